import javax.microedition.lcdui.Graphics;

/**
 * The Class Designer, the text renderer. A string is kept as the indexes of its characters in a
 * table, and drawn back with the Graphics' current font.
 */
public class Designer {

	/** The Vietnamese letters, lower case then upper case; they follow the printable ASCII ones. */
	private static final String VIETNAMESE = "àáảãạăằắẳẵặâầấẩẫậèéẻẽẹêềếểễệìíỉĩịòóỏõọôồốổỗộơờớởỡợùúủũụưừứửữựỳýỷỹỵđ"
			+ "ÀÁẢÃẠĂẰẮẲẴẶÂẦẤẨẪẬÈÉẺẼẸÊỀẾỂỄỆÌÍỈĨỊÒÓỎÕỌÔỒỐỔỖỘƠỜỚỞỠỢÙÚỦŨỤƯỪỨỬỮỰỲÝỶỸỴĐ";

	/** The 95 printable ASCII characters from the space on, then the Vietnamese letters. */
	private static final char[] TABLE = new char[95 + VIETNAMESE.length()];

	/** The palette: 1 white, 2 the title colour, 5 the soft-key colour, 10 the highlight. */
	private static final int[] PALETTE = { 0x000000, 0xFFFFFF, 0xFFCC00, 0xFF3333, 0x33CC33, 0x66CCFF,
			0x999999, 0xFF8800, 0x3366FF, 0xFF66CC, 0x33FF33 };

	static {
		for (int i = 0; i < 95; i++) {
			TABLE[i] = (char) (32 + i);
		}
		VIETNAMESE.getChars(0, VIETNAMESE.length(), TABLE, 95);
	}

	/**
	 * Writes, for each character of s that fits in out, its index in the table. A character that
	 * is not in the table becomes '?'.
	 * 
	 * @param s
	 *            the string
	 * @param out
	 *            the indexes
	 */
	public static void toBytesIndex(String s, byte[] out) {
		for (int i = 0; i < s.length() && i < out.length; i++) {
			char c = s.charAt(i);
			int index = c - 32;
			if (c < 32 || c > 126) {
				index = VIETNAMESE.indexOf(c);
				index = index < 0 ? '?' - 32 : index + 95;
			}
			out[i] = (byte) index;
		}
	}

	/**
	 * Draws length characters of text from offset, top left at x, y, in palette entry color.
	 * 
	 * @param g
	 *            the g
	 * @param text
	 *            the indexes written by toBytesIndex
	 * @param offset
	 *            the first index
	 * @param length
	 *            the number of characters
	 * @param font
	 *            the font (the Graphics' current font is used)
	 * @param color
	 *            the palette entry
	 * @param x
	 *            the x
	 * @param y
	 *            the y
	 */
	public static void drawString(Graphics g, byte[] text, int offset, int length, byte font,
			int color, int x, int y) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			chars[i] = TABLE[text[offset + i] & 0xFF];
		}
		g.setColor(PALETTE[color]);
		g.drawChars(chars, 0, length, x, y, Graphics.TOP | Graphics.LEFT);
	}

	/**
	 * Draws a whole string through toBytesIndex and drawString.
	 * 
	 * @param g
	 *            the g
	 * @param s
	 *            the string
	 * @param color
	 *            the palette entry
	 * @param x
	 *            the x
	 * @param y
	 *            the y
	 */
	public static void drawText(Graphics g, String s, int color, int x, int y) {
		byte[] text = new byte[s.length()];
		toBytesIndex(s, text);
		drawString(g, text, 0, text.length, (byte) 0, color, x, y);
	}
}
