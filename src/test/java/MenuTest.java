/*
 * Walks the menus. The start screen clears isDisplay as it hands over to the menu, entries 2 to 4
 * open their screens, and the left soft key returns. A pause saves the round, and Mucchoi sets the
 * level a round is built with.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MenuTest extends Phone {

	@Test
	public void startScreenGivesWayToTheMenu() throws Exception {
		SunnetFlash flash = (SunnetFlash) waitFor(SunnetFlash.class);
		assertTrue(flash.isDisplay);
		waitFor(SunnetCanvas.class);
		assertFalse(flash.isDisplay);
	}

	@Test
	public void eachEntryOpensItsScreenAndBackComesBack() throws Exception {
		Class[] screens = { Mucchoi.class, HighScore.class, Huongdan.class };
		for (int i = 0; i < 3; i++) {
			menu(i + 2);
			// Key -6 maps to -201, which these screens treat as back to the menu.
			press(waitFor(screens[i]), -6);
			waitFor(SunnetCanvas.class);
		}
		// No saved round yet: "Chơi tiếp" starts a new one, as "Chơi mới" does.
		round(1);
		assertTrue(midlet.newGame);
		// -6 in a round pauses it: the round is saved, newGame turns false and the menu shows.
		midlet.gamecanvas.keyPressed(-6);
		round(0);
		midlet.gamecanvas.keyPressed(-6);
		// Entry 5 is "Thoát", which calls destroyApp.
		menu(5);
		assertNull(midlet.display);
	}

	@Test
	public void mucchoiWrapsAndFireSetsTheLevel() throws Exception {
		menu(2);
		Mucchoi mucchoi = (Mucchoi) waitFor(Mucchoi.class);
		// -1 maps to up and -5 to fire; from the starting entry, up is expected to give level 3.
		mucchoi.keyPressed(-1);
		mucchoi.keyPressed(-5);
		assertEquals(3, midlet.getLevel());
		menu(2);
		mucchoi = (Mucchoi) waitFor(Mucchoi.class);
		mucchoi.keyPressed(-2);
		// Backing out with -6 leaves the level as it was.
		mucchoi.keyPressed(-6);
		assertEquals(3, midlet.getLevel());
		menu(2);
		mucchoi = (Mucchoi) waitFor(Mucchoi.class);
		for (int i = 0; i < 5; i++) {
			mucchoi.keyPressed(-2);
		}
		mucchoi.keyPressed(-5);
		assertEquals(1, midlet.getLevel());
		// A new round takes the level just chosen.
		assertEquals(1, round(0).level);
	}

	private static void press(Object screen, int keyCode) {
		if (screen instanceof Huongdan) {
			((Huongdan) screen).keyPressed(keyCode);
		} else {
			((Mucchoi) screen).keyPressed(keyCode);
		}
	}
}
