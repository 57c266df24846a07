import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The Class SunnetFlash, the start screen: the logo on black for about two seconds, then the
 * menu.
 */
public class SunnetFlash extends Canvas implements Runnable {

	/** True while the start screen runs. Once destroyApp clears it, the menu is not shown. */
	public boolean isDisplay = true;
	private RapidRoll midlet;
	private Image logo;

	/**
	 * Instantiates a new sunnet flash and starts its thread.
	 * 
	 * @param midlet
	 *            the midlet
	 * @throws IOException
	 *             Signals that the logo could not be read.
	 */
	public SunnetFlash(RapidRoll midlet) throws IOException {
		this.midlet = midlet;
		setFullScreenMode(true);
		logo = Image.createImage("/logo.png");
		new Thread(this).start();
	}

	public void run() {
		// Twenty steps of 100 ms, so that a cleared isDisplay ends the wait early.
		for (int i = 0; i < 20 && isDisplay; i++) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}
		}
		if (isDisplay) {
			isDisplay = false;
			midlet.display.setCurrent(midlet.getSunnetCanvas());
		}
	}

	protected void paint(Graphics g) {
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.drawImage(logo, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
	}
}
