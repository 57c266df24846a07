import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The Class Score_2, the table of the five best scores, best first: a record each, a name and a
 * score.
 */
public class Score_2 extends BaseRMS {

	private String[] names = new String[5];
	private int[] scores = new int[5];

	/**
	 * Instantiates a new score_2.
	 * 
	 * @param rmsName
	 *            the record store's name
	 */
	public Score_2(String rmsName) {
		super(rmsName);
	}

	/**
	 * Reads the table into memory; a new store gets five empty entries of score 0.
	 * 
	 * @throws Exception
	 *             the exception
	 */
	public void loadScores() throws Exception {
		open();
		close();
	}

	/**
	 * Checks if a score enters the table.
	 * 
	 * @param score
	 *            the score
	 * @return true when score beats the lowest of the five
	 */
	public boolean isHighScore(int score) {
		return score > scores[4];
	}

	/**
	 * Puts a score that beats the lowest in its place, moves the lower ones down, and writes the
	 * table back. The store is left open for the caller to close.
	 * 
	 * @param score
	 *            the score
	 * @param name
	 *            the name
	 * @throws Exception
	 *             the exception
	 */
	public void updateScores(int score, String name) throws Exception {
		open();
		for (int i = 0; i < 5; i++) {
			if (score > scores[i]) {
				for (int j = 4; j > i; j--) {
					scores[j] = scores[j - 1];
					names[j] = names[j - 1];
				}
				scores[i] = score;
				names[i] = name;
				break;
			}
		}
		for (int i = 0; i < 5; i++) {
			byte[] record = record(i);
			getRecordStore().setRecord(i + 1, record, 0, record.length);
		}
	}

	public void loadData() throws Exception {
		for (int i = 0; i < 5; i++) {
			byte[] record = getRecordStore().getRecord(i + 1);
			DataInputStream inStream = new DataInputStream(new ByteArrayInputStream(record));
			names[i] = inStream.readUTF();
			scores[i] = inStream.readInt();
		}
	}

	public void createDefaultData() throws Exception {
		for (int i = 0; i < 5; i++) {
			names[i] = "";
			scores[i] = 0;
			byte[] record = record(i);
			getRecordStore().addRecord(record, 0, record.length);
		}
	}

	private byte[] record(int i) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream outStream = new DataOutputStream(b);
		outStream.writeUTF(names[i]);
		outStream.writeInt(scores[i]);
		outStream.close();
		return b.toByteArray();
	}

	/**
	 * Gets the names, best first.
	 * 
	 * @return the names
	 */
	public String[] getNames() {
		return names;
	}

	/**
	 * Gets the scores, best first.
	 * 
	 * @return the scores
	 */
	public int[] getScores() {
		return scores;
	}
}
