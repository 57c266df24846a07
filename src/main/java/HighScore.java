/**
 * The Class HighScore, the high-score screen: the five rows of the table, rank, name and score.
 */
public class HighScore extends Huongdan {

	/**
	 * Instantiates a new high score.
	 * 
	 * @param midlet
	 *            the midlet
	 */
	public HighScore(RapidRoll midlet) {
		super(midlet, "KỶ LỤC", rows(midlet.score));
	}

	private static String[] rows(Score_2 score) {
		String[] rows = new String[5];
		for (int i = 0; i < 5; i++) {
			rows[i] = (i + 1) + ". " + score.getNames()[i] + "  " + score.getScores()[i];
		}
		return rows;
	}
}
