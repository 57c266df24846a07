import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The Class SunnetCanvas, the main menu.
 */
public class SunnetCanvas extends Canvas {

	private RapidRoll midlet;
	/** The entries, in the order of the cases of fireKey. */
	private String[] menu = { "Chơi mới", "Chơi tiếp", "Mức chơi", "Kỷ lục", "Hướng dẫn", "Thoát" };
	private String title = "RAPID ROLL";
	private String ok = "Chọn";
	private Font myFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	private int curMenu = 0;

	/**
	 * Instantiates a new sunnet canvas with no midlet.
	 */
	public SunnetCanvas() {
		setFullScreenMode(true);
	}

	/**
	 * Instantiates a new sunnet canvas.
	 * 
	 * @param midlet
	 *            the midlet
	 */
	public SunnetCanvas(RapidRoll midlet) {
		this();
		this.midlet = midlet;
	}

	public void paint(Graphics g) {
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setFont(myFont);
		int y = (getHeight() - myFont.getHeight() * (menu.length + 2)) / 2;
		Designer.drawText(g, title, 2, (getWidth() - myFont.stringWidth(title)) / 2, y);
		for (int i = 0; i < menu.length; i++) {
			Designer.drawText(g, menu[i], curMenu == i ? 10 : 1,
					(getWidth() - myFont.stringWidth(menu[i])) / 2, y + (i + 2) * myFont.getHeight());
		}
		Designer.drawText(g, ok, 5, getWidth() / 2 - 10, getHeight() - 15);
	}

	/**
	 * A new round, behind the turn check: with no turn left the purchase form shows instead.
	 */
	private void newRound() throws Exception {
		if (midlet.turnManager.getTimes() == 0) {
			midlet.sloganType = 1;
			midlet.askTimes();
			return;
		}
		midlet.turnManager.upDateTimes(-1);
		midlet.newGame = true;
		midlet.creatGamecanvas();
		midlet.gamecanvasShow();
	}

	/**
	 * Fire key: does what the chosen entry says.
	 */
	private void fireKey() throws Exception {
		switch (curMenu) {
		case 0:
			newRound();
			break;
		case 1:
			// With no saved round, oldGame leaves newGame true, and a new round starts.
			midlet.oldGame();
			if (midlet.newGame) {
				newRound();
			} else {
				midlet.creatGamecanvas();
				midlet.gamecanvasShow();
			}
			break;
		case 2:
			midlet.showMucchoi();
			break;
		case 3:
			midlet.showHighScore();
			break;
		case 4:
			midlet.showHuongdan();
			break;
		default:
			midlet.destroyApp(true);
		}
	}

	protected void keyPressed(int keyCode) {
		switch (KeyCodeAdapter.getInstance().adoptKeyCode(keyCode)) {
		case 221:
			curMenu = (curMenu + menu.length - 1) % menu.length;
			repaint();
			break;
		case 222:
			curMenu = (curMenu + 1) % menu.length;
			repaint();
			break;
		case 225:
			try {
				fireKey();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
