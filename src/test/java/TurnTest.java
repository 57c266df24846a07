/*
 * Checks paid turns and the score message, both sent as SMS through Connection, whose static paid
 * flag decides whether a send succeeds. Three rounds leave no turns, so the next new game shows a
 * form whose submit command sends a purchase: unpaid it adds nothing, paid it adds 50 turns. The
 * flag is reset after each test because it is shared.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.After;
import org.junit.Test;
import org.microemu.cldc.sms.Connection;

public class TurnTest extends Phone {

	@After
	public void close() {
		Connection.setPaid(false);
	}

	@Test
	public void threeRoundsThenOnlyAPaidPurchaseAddsTurns() throws Exception {
		for (int i = 0; i < 3; i++) {
			// Each round is left at once with -6.
			round(0).keyPressed(-6);
		}
		menu(0);
		waitFor(Form.class);
		answer(midlet, "submit");
		waitFor(SunnetCanvas.class);
		// Gives the send time to run before checking that nothing went out and turns stay 0.
		Thread.sleep(500);
		assertNull(Connection.getLastNumber());
		assertEquals(0, midlet.turnManager.getTimes());
		Connection.setPaid(true);
		menu(0);
		waitFor(Form.class);
		answer(midlet, "submit");
		// The paid send finishes off the test thread, so turns are polled for up to 2.5 seconds.
		for (int i = 0; i < 50 && midlet.turnManager.getTimes() == 0; i++) {
			Thread.sleep(50);
		}
		assertEquals(50, midlet.turnManager.getTimes());
		assertEquals("6711", Connection.getLastNumber());
		assertEquals("QQRapid", Connection.getLastText());
	}

	@Test
	public void scoreMessageCarriesTheNameAndScore() throws Exception {
		Gamecanvas g = round(0);
		for (int i = 0; i < 5; i++) {
			midlet.score.updateScores(1000, "A");
		}
		midlet.score.close();
		g.scor.setScore(120);
		endRound(g);
		waitFor(Form.class);
		((TextField) field(midlet, "textfield")).setString("Van An");
		Connection.setPaid(true);
		answer(midlet, "submit");
		waitFor(HighScore.class);
		for (int i = 0; i < 50 && Connection.getLastText() == null; i++) {
			Thread.sleep(50);
		}
		assertEquals("6511", Connection.getLastNumber());
		// The space in the name becomes an underscore, and the score 120 is sent.
		assertEquals("HCJ Van_An+36+120+", Connection.getLastText());
	}

	@Test
	public void turnsStopAtZero() throws Exception {
		// Taking 5 from no turns stops at 0 rather than going negative.
		midlet.turnManager.upDateTimes(-5);
		assertEquals(0, midlet.turnManager.getTimes());
	}
}
