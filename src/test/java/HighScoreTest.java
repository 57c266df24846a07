/*
 * Checks the high-score table two ways. One test ends a round with 120 points, types "An" into the
 * form that shows, and reads the "Score" store back. The other drives updateScores directly.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.TextField;

import org.junit.Test;

public class HighScoreTest extends Phone {

	@Test
	public void nameTypedAtTheRoundsEndIsSaved() throws Exception {
		Gamecanvas g = round(0);
		g.scor.setScore(120);
		endRound(g);
		myForm form = (myForm) waitFor(myForm.class);
		((TextField) field(form, "tf")).setString("An");
		answer(form, "save");
		waitFor(HighScore.class);
		Score_2 again = new Score_2("Score");
		again.loadScores();
		assertEquals("An", again.getNames()[0]);
		assertEquals(120, again.getScores()[0]);
	}

	@Test
	public void tableKeepsTheFiveBestInOrder() throws Exception {
		Score_2 table = midlet.score;
		// A fresh table holds five scores of 0, and isHighScore needs a strictly higher score, so
		// 0 does not enter.
		assertFalse(table.isHighScore(0));
		int[] scores = { 50, 80, 30, 60, 10 };
		for (int i = 0; i < 5; i++) {
			table.updateScores(scores[i], "N" + scores[i]);
		}
		// Each insert shifts the lower entries down, so 50, 80, 30, 60, 10 end up sorted as 80,
		// 60, 50, 30, 10.
		assertArrayEquals(new int[] { 80, 60, 50, 30, 10 }, table.getScores());
		assertFalse(table.isHighScore(10));
		assertTrue(table.isHighScore(11));
		// 5 does not beat the lowest, 10, so the table is unchanged.
		table.updateScores(5, "X");
		assertArrayEquals(new int[] { 80, 60, 50, 30, 10 }, table.getScores());
		// 70 beats 60 at index 1, so 60, 50 and 30 move down and 10 drops off.
		table.updateScores(70, "Y");
		// updateScores leaves the store open, so it is closed before a second Score_2 reopens it.
		table.close();
		String[] names = { "N80", "Y", "N60", "N50", "N30" };
		assertArrayEquals(names, table.getNames());
		Score_2 again = new Score_2("Score");
		again.loadScores();
		assertArrayEquals(names, again.getNames());
		assertArrayEquals(new int[] { 80, 70, 60, 50, 30 }, again.getScores());
	}
}
