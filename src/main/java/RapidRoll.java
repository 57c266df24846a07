import java.io.IOException;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;


/**
 * The Class RapidRoll.
 */
public class RapidRoll extends MIDlet implements CommandListener {

	/** The sunnet flash. */
	public static SunnetFlash sunnetFlash;
	/** The display. */
	public Display display;
	/** The gamecanvas. */
	public Gamecanvas gamecanvas;
	private SunnetCanvas sunnetCanvas;
	/** The score. */
	public Score_2 score;
	private Mucchoi mucchoi;
	/** The level. */
	private int level = 0;
	/** The statusgame. */
	public statusGame statusgame;
	/** The new game. */
	public boolean newGame = false;

	private Form ssForm;

	/** The message type. */
	public int messageType; // 0: resume game, 1: menu, 2: high score

	private int yourScore;
	private Command submit;
	private Command cancel;

	private String yourname;
	private TextField textfield;

	/** The closed cmd. */
	private Command closedCmd;

	/** The slogan type. */
	public int sloganType;
	/** The turn manager. */
	public TurnManager turnManager;

	/**
	 * Start app.
	 */
	public void startApp() {
		// The instance is not kept.
		new a(this);
		display = Display.getDisplay(this);
		// Setup order is TurnManager, sunnetCanvas, score, statusgame, sunnetFlash. An exception
		// stops the remaining steps and is only printed.
		try {

			turnManager = new TurnManager();
			CreateSunnetCanvas_1();
			
			 
			score = new Score_2("Score");
			score.loadScores();
			statusgame = new statusGame(this, "OldGame");

			sunnetFlash = new SunnetFlash(this);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		display.setCurrent(sunnetFlash);

	}

	/**
	 * Show huongdan.
	 */
	protected void showHuongdan() {

		Huongdan huongdan = new Huongdan(this);
		display.setCurrent(huongdan);
	}

	/**
	 * Show high score.
	 */
	protected void showHighScore() {
		try {
			HighScore hs = new HighScore(this);
			display.setCurrent(hs);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Creat gamecanvas.
	 * 
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public void creatGamecanvas() throws IOException {
		// The level is read only here, so setLevel must be called before this for a new choice to
		// take effect.
		gamecanvas = new Gamecanvas(this, getLevel(), newGame);
		gamecanvas.start();
	}

	/**
	 * Gamecanvas show.
	 * 
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public void gamecanvasShow() throws IOException {

		display.setCurrent(gamecanvas);
	}

	/**
	 * Show mucchoi.
	 */
	public void showMucchoi() {
		// A new Mucchoi is built each time, so the highlight always starts on the first level.
		mucchoi = new Mucchoi(this);
		display.setCurrent(mucchoi);
	}

	public void pauseApp() {
		Runtime.getRuntime().gc();
	}

	/**
	 * isDisplay is cleared before the flash reference is dropped, and notifyDestroyed comes last.
	 */
	public void destroyApp(boolean unconditional) {
		display = null;
		if (sunnetFlash != null) {
			sunnetFlash.isDisplay = false;
			sunnetFlash = null;
		}
		Runtime.getRuntime().gc();
		notifyDestroyed();
	}

	/**
	 * Gets the sunnet canvas.
	 * 
	 * @return the sunnet canvas
	 */
	public SunnetCanvas getSunnetCanvas() {
		return sunnetCanvas;
	}

	/**
	 * Creates the sunnet canvas_1.
	 */
	public void CreateSunnetCanvas_1() {
		sunnetCanvas = new SunnetCanvas(this);
	}

	/**
	 * Creat sunnet canvas_2.
	 */
	public void CreatSunnetCanvas_2() {
		// This replaces the canvas built with this midlet by one built without it.
		sunnetCanvas = new SunnetCanvas();
	}

	/**
	 * Start.
	 */
	public void start() {
		// An IOException from start is ignored.
		try {
			gamecanvas.start();
		} catch (IOException e) {
		}
	}

	/**
	 * Stop.
	 */
	public void stop() {
		gamecanvas.stop();
	}

	/**
	 * Sets the level.
	 * 
	 * @param level
	 *            the new level
	 */
	public void setLevel(int level) {
		this.level = level;
	}

	/**
	 * Gets the level.
	 * 
	 * @return the level
	 */
	public int getLevel() {
		return level;
	}

	/**
	 * Old game.
	 */
	public void oldGame() {
		try {
			statusgame.loadStatus();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void commandAction(Command c, Displayable d) {
		// Only branch 0 reads textfield, so it expects the form built by upScore. The other branch
		// uses no text field, which matches the form built by askTimes.
		if (sloganType == 0) {
			try {
				// Closing or dismissing keeps the typed name but sends nothing.
				if (c == closedCmd || c == Alert.DISMISS_COMMAND) {
					yourname = textfield.getString();

					moveToCanvas();
					return;
				}
				if (c == submit) { // submit button pressed
					yourname = textfield.getString();
					if(yourname.length()>0)
					{
						// '+' separates the fields of the message body. "Van An" with score 120
						// gives "HCJ Van_An+36+120+".
						yourname = yourname.replace('+', '_');
						yourname = yourname.replace(' ', '_');
					}
					
					SendMessageItem sendSMS = new SendMessageItem(
							"HCJ " + yourname + "+36+" + yourScore + "+", "6511", null);
					// Sending runs on its own thread, so the command callback returns without
					// waiting.
					Thread myThread = new Thread(sendSMS);
					myThread.start();


					moveToCanvas();
					return;
				}
				else {
					yourname = textfield.getString();
					moveToCanvas();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return;
		} else {
			try {
				if (c == closedCmd || c == Alert.DISMISS_COMMAND) {
					// Every path in this branch sets messageType to 1, so moveToCanvas always
					// shows the SunnetCanvas.
					messageType = 1;
					moveToCanvas();
					return;
				}
				if (c == submit) { // submit button pressed
					// Unlike the score message, this one carries a GoldItem built with this
					// midlet.
					SendMessageItem sendSMS = new SendMessageItem("QQRapid",
							"6711", new GoldItem(this));
					Thread myThread = new Thread(sendSMS);
					myThread.start();
					messageType = 1;
					moveToCanvas();

				}
				else {
					messageType = 1;
					moveToCanvas();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return;
		}
	}

	/**
	 * Ask times.
	 */
	public void askTimes() {
		ssForm = new Form("Thêm lượt chơi");
		// submit and cancel are replaced with each new form, and commandAction compares against
		// the latest pair.
		submit = new Command("Đồng ý", Command.OK, 0);
		cancel = new Command("Hủy", Command.CANCEL, 0);
		ssForm
				.append("Bạn đã hết số lượt chơi thử. Ban có muốn mua thêm lượt? Nếu bạn đồng ý chúng tôi sẽ thêm cho bạn 50 lượt chơi. Giá mua: 15000VNĐ");
		ssForm.addCommand(submit);
		ssForm.addCommand(cancel);
		ssForm.setCommandListener(this);
		display.setCurrent(ssForm);
	}

	/**
	 * Up score.
	 * 
	 * @param name
	 *            the name
	 * @param score
	 *            the score
	 */
	public void upScore(String name, int score) {
		System.out.println("cai gi the nay");
		yourname = name;
		yourScore = score;
		
		ssForm = new Form("So sánh kỷ lục");
		submit = new Command("Đồng ý", Command.OK, 0);
		cancel = new Command("Hủy", Command.CANCEL, 0);

		// The limit is 30 characters, and setString with a longer name throws
		// IllegalArgumentException.
		textfield = new TextField("Tên:", "", 30, TextField.ANY);

		ssForm.append("Điểm của bạn: " + score);
		textfield.setString(yourname);

		ssForm.append(textfield);
		ssForm
				.append(
						"Bạn có muốn so sánh kỷ lục với cộng đồng game RapidRoll không? Nếu đồng ý chúng tôi sẽ gửi tin nhắn thông báo vị trí của bạn. Giá: 5.000VNĐ");

		ssForm.addCommand(submit);
		ssForm.addCommand(cancel);
		ssForm.setCommandListener(this);
		display.setCurrent(ssForm);
	}

	/**
	 * Move to canvas.
	 * 
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 * @throws Exception
	 *             the exception
	 */
	public void moveToCanvas() throws IOException, Exception {
		// messageType picks the screen: 0 resumes gamecanvas with gameover cleared, 1 shows the
		// SunnetCanvas, and 2 records yourScore and shows high scores. Other values do nothing.
		switch (messageType) {
		case 0:
			gamecanvas.gameover = false;
			gamecanvas.draw = true;
			display.setCurrent(gamecanvas);

			break;
		case 1:
			display.setCurrent(sunnetCanvas);
			break;
		case 2:
			// newGame is set even when yourScore does not qualify.
			newGame = true;
			if (score.isHighScore(yourScore)) {

				score.updateScores(yourScore, yourname);
				score.close();
			}
			showHighScore();
			break;
		default:
			break;
		}
	}

	/**
	 * This repeats startApp's setup without constructing `a`, and the parameter is not used.
	 */
	public void startAppBackup(RapidRoll midlet) {
		display = Display.getDisplay(this);
		try {

			turnManager = new TurnManager();
			CreateSunnetCanvas_1();
			score = new Score_2("Score");
			score.loadScores();
			statusgame = new statusGame(this, "OldGame");

			sunnetFlash = new SunnetFlash(this);

		} catch (Exception e) {
			e.printStackTrace();
		}

		display.setCurrent(sunnetFlash);
	}

}
