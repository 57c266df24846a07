import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The Class Huongdan, the help screen: a title and lines of text, "Quay lại" at the bottom left,
 * and the back key shows the menu again. HighScore shows its rows the same way.
 */
public class Huongdan extends Canvas {

	private RapidRoll midlet;
	private String title;
	private String[] lines;
	private String back = "Quay lại";
	private Font myFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

	/**
	 * Instantiates a new huongdan.
	 * 
	 * @param midlet
	 *            the midlet
	 */
	public Huongdan(RapidRoll midlet) {
		this(midlet, "HƯỚNG DẪN", new String[] { "Trái, phải: lăn bóng.", "Bóng rơi xuống các thanh",
				"và đi lên cùng chúng.", "Chạm gai, chạm đỉnh màn", "hình hay rơi khỏi đáy:",
				"mất một mạng.", "Ăn trái tim: thêm một mạng.", "Phím trái: dừng và lưu ván.",
				"Mỗi ván mới tốn một lượt." });
	}

	/**
	 * Instantiates a new screen of text.
	 * 
	 * @param midlet
	 *            the midlet
	 * @param title
	 *            the title
	 * @param lines
	 *            the lines
	 */
	protected Huongdan(RapidRoll midlet, String title, String[] lines) {
		this.midlet = midlet;
		this.title = title;
		this.lines = lines;
		setFullScreenMode(true);
	}

	public void paint(Graphics g) {
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setFont(myFont);
		Designer.drawText(g, title, 2, (getWidth() - myFont.stringWidth(title)) / 2, 5);
		for (int i = 0; i < lines.length; i++) {
			Designer.drawText(g, lines[i], 1, 5, 10 + (i + 1) * myFont.getHeight());
		}
		Designer.drawText(g, back, 5, 2, getHeight() - 15);
	}

	protected void keyPressed(int keyCode) {
		if (KeyCodeAdapter.getInstance().adoptKeyCode(keyCode) == -201) {
			midlet.display.setCurrent(midlet.getSunnetCanvas());
		}
	}
}
