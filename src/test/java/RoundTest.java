/*
 * Drives single rounds of the game from the menu with the round's own thread stopped, so each test
 * advances play by calling tick itself and checks the effect of each step. clearRound empties the
 * field so that only the ball, and platform 0 if kept, take part. The tests then place spike bars,
 * hearts and platforms by hand next to the ball and read back lives, score, positions and
 * visibility. One test pauses a round and resumes it from the menu, checking that the walls, bars,
 * heart, ball, lives, score, level and tick count come back as they were.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.game.Sprite;

import org.junit.Test;

public class RoundTest extends Phone {

	private Gamecanvas g;
	private Sprite ball;

	/** A new round from the menu with nothing in the ball's way but platform 0, if kept. */
	private void clearRound(boolean keepPlatform) throws Exception {
		g = round(0);
		ball = g.ball.getSprite();
		// Starting the loop at 1 leaves platform 0 as the only visible platform.
		for (int i = keepPlatform ? 1 : 0; i < 15; i++) {
			g.getWall(i).setVisible(false);
		}
		for (int i = 0; i < 3; i++) {
			// The three spike bars are moved far below the ball rather than hidden.
			g.getWall2().getWall(i).setLocation(0, 1000);
		}
		g.heart.getSprite1().setVisible(false);
		g.heart.getSprite2().setVisible(false);
	}

	@Test
	public void roundCountsPointsTakesLivesAndEnds() throws Exception {
		clearRound(false);
		// Twelve ticks of falling with nothing below are enough to earn a score above zero.
		for (int i = 0; i < 12; i++) {
			g.tick();
		}
		assertTrue(g.scor.getScore() > 0);
		Sprite heart = g.heart.getSprite1();
		// A heart four pixels under the ball is caught on the next tick: lives go from 3 to 4 and
		// the heart is hidden.
		heart.setPosition(ball.getX(), ball.getY() + 4);
		heart.setVisible(true);
		g.tick();
		assertEquals(4, g.getLife());
		assertFalse(heart.isVisible());
		// A spike bar five pixels below costs a life on the next tick, 4 to 3.
		g.getWall2().getWall(0).setLocation(ball.getX(), ball.getY() + 5);
		g.tick();
		assertEquals(3, g.getLife());
		// Twenty more ticks bring the ball back after its burst, so the fall in endRound is what
		// ends the round.
		for (int i = 0; i < 20; i++) {
			g.tick();
		}
		endRound(g);
		assertTrue(g.gameover);
		assertTrue(midlet.newGame);
		waitFor(myForm.class);
	}

	@Test
	public void pausedRoundComesBackAsSaved() throws Exception {
		// Level 2 is set before the round starts and level 0 before resuming, so a level of 2
		// after resuming can only come from the saved round.
		midlet.setLevel(2);
		g = round(0);
		for (int i = 0; i < 40; i++) {
			g.tick();
		}
		g.heart.getSprite1().setPosition(50, 100);
		g.heart.getSprite1().setVisible(true);
		// A flipped wall, a placed heart, score 77 and 2 lives differ from a fresh round, so
		// getting them back shows they were saved.
		g.getWall(3).setVisible(!g.getWall(3).getSprite().isVisible());
		g.scor.setScore(77);
		g.setLife(2);
		// Soft key -6 leaves the round for the menu without ending it, so newGame stays false.
		g.keyPressed(-6);
		waitFor(SunnetCanvas.class);
		assertFalse(midlet.newGame);
		midlet.setLevel(0);
		// Menu entry 1 resumes the saved round in a new Gamecanvas.
		Gamecanvas back = round(1);
		assertTrue(back != g);
		for (int i = 0; i < 15; i++) {
			assertSamePlace(g.getWall(i).getSprite(), back.getWall(i).getSprite());
			assertEquals(g.getWall(i).getSprite().isVisible(), back.getWall(i).getSprite().isVisible());
		}
		for (int i = 0; i < 3; i++) {
			assertSamePlace(g.getWall2().getWall(i).getSprite(), back.getWall2().getWall(i).getSprite());
		}
		assertSamePlace(g.heart.getSprite1(), back.heart.getSprite1());
		assertTrue(back.heart.getSprite1().isVisible());
		assertEquals(g.heart.getSprite2().isVisible(), back.heart.getSprite2().isVisible());
		assertSamePlace(g.ball.getSprite(), back.ball.getSprite());
		assertEquals(2, back.getLife());
		assertEquals(g.scor.getScore(), back.scor.getScore());
		assertEquals(2, back.level);
		assertEquals(g.ticks, back.ticks);
	}

	/** The same place on the screen. */
	private static void assertSamePlace(Sprite expected, Sprite actual) {
		assertEquals(expected.getX(), actual.getX());
		assertEquals(expected.getY(), actual.getY());
	}

	@Test
	public void ballLandsRisesRollsAndFalls() throws Exception {
		clearRound(true);
		Sprite platform = g.getWall(0).getSprite();
		// After one tick the ball rests on platform 0, its bottom edge level with the platform's
		// top.
		g.tick();
		assertEquals(platform.getY(), ball.getY() + ball.getHeight());
		int y = ball.getY();
		int x = ball.getX();
		// While -4 is held, each tick moves the ball 3 right and, riding the platform, 1 up.
		g.keyPressed(-4);
		g.tick();
		assertEquals(y - 1, ball.getY());
		assertEquals(x + 3, ball.getX());
		g.keyReleased(-4);
		// With the platform hidden the ball falls 4 per tick, from y - 1 to y + 3, and no longer
		// moves sideways once the key is released.
		platform.setVisible(false);
		g.tick();
		assertEquals(y + 3, ball.getY());
		assertEquals(x + 3, ball.getX());
		// A platform the ball has fallen past does not take it back up.
		platform.setVisible(true);
		g.tick();
		assertEquals(y + 7, ball.getY());
		// From x 1 a move of 3 left would reach -2; the ball stops at 0 instead.
		ball.setPosition(1, ball.getY());
		g.keyPressed(-3);
		g.tick();
		assertEquals(0, ball.getX());
	}

	@Test
	public void topAndBottomEdgesCostALife() throws Exception {
		clearRound(true);
		int middle = ball.getY();
		// Just past g.hight, with platform 0 under it, the ball costs a life (3 to 2), returns to
		// its starting height and clears statusBall.
		g.getWall(0).getSprite().setPosition(ball.getX(), g.hight + ball.getHeight() + 1);
		ball.setPosition(ball.getX(), g.hight + 1);
		g.tick();
		assertEquals(2, g.getLife());
		assertEquals(middle, ball.getY());
		assertFalse(g.ball.statusBall);
		g.getWall(0).setVisible(false);
		// With no platform, a ball two pixels above the bottom goes out on the next tick: lives go
		// 2 to 1 and the ball goes back to its starting height.
		ball.setPosition(ball.getX(), g.getHeight() - 2);
		g.tick();
		assertEquals(1, g.getLife());
		assertEquals(middle, ball.getY());
	}

	@Test
	public void risenPlatformGoesUnderTheLowest() throws Exception {
		g = round(0);
		// The starting spacing between platforms 0 and 1 is the gap expected below the lowest
		// platform once platform 0 rises past g.hight and is moved.
		int gap = g.getWall(1).getSprite().getY() - g.getWall(0).getSprite().getY();
		Sprite platform = g.getWall(0).getSprite();
		platform.setPosition(0, g.hight + 1);
		g.tick();
		int lowest = 0;
		for (int i = 1; i < 15; i++) {
			lowest = Math.max(lowest, g.getWall(i).getSprite().getY());
		}
		assertEquals(lowest + gap, platform.getY());
		assertTrue(platform.getX() >= 0 && platform.getX() + platform.getWidth() <= g.getWidth());
	}

	@Test
	public void spikeBarBurstsThenTheBallComesBack() throws Exception {
		clearRound(false);
		// A spike bar five pixels below costs a life and swaps the ball for its burst sprite on
		// tick 1. The burst shows through tick 4, the ball stays hidden through tick 19, and on
		// tick 20 it returns centred, at (width - ball width) / 2, with no further life lost.
		g.getWall2().getWall(1).setLocation(ball.getX(), ball.getY() + 5);
		Sprite burst = g.ball.getSprite2();
		g.tick();
		assertEquals(2, g.getLife());
		assertTrue(burst.isVisible());
		assertFalse(ball.isVisible());
		for (int i = 2; i < 20; i++) {
			g.tick();
			assertEquals(i < 5, burst.isVisible());
			assertFalse(ball.isVisible());
		}
		g.tick();
		assertTrue(ball.isVisible());
		assertEquals((g.getWidth() - ball.getWidth()) / 2, ball.getX());
		assertEquals(2, g.getLife());
	}
}
