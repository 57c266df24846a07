/**
 * The Class KeyCodeAdapter turns the phone's key codes into the game's: up 221, down 222, left
 * 223, right 224, fire 225, left soft key -201, right soft key -202.
 */
public class KeyCodeAdapter {

	private static KeyCodeAdapter instance;

	/** The phone's codes: up, down, left, right, select and the two soft keys. */
	private static final int[] PHONE = { -1, -2, -3, -4, -5, -6, -7 };
	private static final int[] GAME = { 221, 222, 223, 224, 225, -201, -202 };

	private KeyCodeAdapter() {
	}

	/**
	 * Gets the instance.
	 * 
	 * @return the instance
	 */
	public static KeyCodeAdapter getInstance() {
		if (instance == null) {
			instance = new KeyCodeAdapter();
		}
		return instance;
	}

	/**
	 * Adopt key code.
	 * 
	 * @param keyCode
	 *            the phone's key code
	 * @return the game's key code, or keyCode itself when it has none
	 */
	public int adoptKeyCode(int keyCode) {
		for (int i = 0; i < PHONE.length; i++) {
			if (PHONE[i] == keyCode) {
				return GAME[i];
			}
		}
		return keyCode;
	}
}
