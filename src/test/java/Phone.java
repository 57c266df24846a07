import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import org.junit.After;
import org.junit.Before;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * The game started by MicroEmulator's headless launcher with an empty record store, worked as the
 * phone works it, for each test: keys through the screens' keyPressed, commands through commandAction.
 */
abstract class Phone {

	RapidRoll midlet;

	@Before
	public void startPhone() {
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "RapidRoll" });
		midlet = (RapidRoll) MIDletBridge.getCurrentMIDlet();
	}

	/** Waits up to five seconds for a screen of the given class to show, and returns it. */
	Displayable waitFor(Class type) throws InterruptedException {
		for (int i = 0; i < 100 && !type.isInstance(midlet.display.getCurrent()); i++) {
			Thread.sleep(50);
		}
		assertTrue("shown: " + midlet.display.getCurrent(), type.isInstance(midlet.display.getCurrent()));
		return midlet.display.getCurrent();
	}

	/** Chooses entry k of the menu: 0 "Chơi mới" to 5 "Thoát". */
	void menu(int k) throws Exception {
		SunnetCanvas menu = (SunnetCanvas) waitFor(SunnetCanvas.class);
		for (int i = (k - ((Integer) field(menu, "curMenu")).intValue() + 6) % 6; i > 0; i--) {
			menu.keyPressed(-2);
		}
		menu.keyPressed(-5);
	}

	/** A round from the menu entry k, its thread stopped before its first tick, for the test to step. */
	Gamecanvas round(int k) throws Exception {
		menu(k);
		midlet.gamecanvas.stop();
		return (Gamecanvas) waitFor(Gamecanvas.class);
	}

	/** Ends the round by its own rule: its last life falls out at the bottom. */
	static void endRound(Gamecanvas g) throws Exception {
		for (int i = 0; i < 15; i++) {
			g.getWall(i).setVisible(false);
		}
		g.setLife(1);
		g.ball.getSprite().setPosition(0, g.getHeight() - 2);
		g.tick();
	}

	/** Answers the form that the listener built with its command of that field. */
	void answer(CommandListener listener, String command) throws Exception {
		listener.commandAction((Command) field(listener, command), midlet.display.getCurrent());
	}

	static Object field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/** Stops a round left running. */
	@After
	public void stopRound() {
		if (midlet.gamecanvas != null) {
			midlet.gamecanvas.stop();
		}
	}
}
