import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

/**
 * The Class Gamecanvas, the round: 15 platforms rise, with three spike bars and now and then a
 * heart, and the ball falls onto them.
 */
public class Gamecanvas extends GameCanvas implements Runnable {

	/** The gameover. */
	public boolean gameover = false;
	/** While true the round is painted. */
	public boolean draw = true;
	/** The scor. */
	public score scor;
	/** The ball. */
	public Ball ball;
	/** The heart. */
	public Heart heart;
	/** The level, 0 to 3. */
	public int level;
	/** The ticks of the round. */
	public int ticks = 0;
	/** The top edge of the play area; the lives and the score show above it. */
	public int hight = 20;
	/** How far the platforms, spike bars and hearts rise in a tick. */
	int speed = 1;

	private RapidRoll midlet;
	private Wall[] walls = new Wall[15];
	private Wall2 wall2;
	/** The two hearts of heart. */
	private Sprite[] hearts;
	private int life = 3;
	/** -1 while left is held, 1 while right is held. */
	private int dx = 0;
	/** The distance from one platform to the next. */
	private int gap;
	private Random rand = new Random();
	private boolean running;
	private Font myFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

	/**
	 * Instantiates a new gamecanvas: a new round, or the saved one in midlet.statusgame.
	 * 
	 * @param midlet
	 *            the midlet
	 * @param level
	 *            the level
	 * @param newGame
	 *            false to put the saved round back
	 * @throws IOException
	 *             Signals that a picture could not be read.
	 */
	public Gamecanvas(RapidRoll midlet, int level, boolean newGame) throws IOException {
		super(false);
		setFullScreenMode(true);
		this.midlet = midlet;
		this.level = level;
		ball = new Ball(this);
		heart = new Heart();
		hearts = new Sprite[] { heart.getSprite1(), heart.getSprite2() };
		scor = new score(ball, this);
		for (int i = 0; i < 15; i++) {
			walls[i] = new Wall(this);
		}
		wall2 = new Wall2(this, ball);
		gap = (getHeight() - hight) / 6;
		if (newGame) {
			ball.setLocation();
			int y = ball.getSprite().getY() + ball.getSprite().getHeight();
			for (int i = 1; i < 15; i++) {
				placeWall(i, y + i * gap);
			}
			// The first platform lies under the ball.
			walls[0].setLocation((getWidth() - walls[0].width) / 2, y);
			walls[0].setVisible(true);
			for (int i = 0; i < 3; i++) {
				wall2.setLocation(i);
			}
		} else {
			// statusGame's order: 0 to 14 the platforms, 15 to 17 the spike bars, 18 and 19 the
			// hearts, 20 the life and the score, 21 the ball, 22 the level and ticks.
			int[] x = midlet.statusgame.getX();
			int[] y = midlet.statusgame.getY();
			for (int i = 0; i < 15; i++) {
				walls[i].setLocation(x[i], y[i]);
				walls[i].setVisible(midlet.statusgame.getStatus()[i]);
			}
			for (int i = 0; i < 3; i++) {
				wall2.getWall(i).setLocation(x[15 + i], y[15 + i]);
			}
			for (int i = 0; i < 2; i++) {
				hearts[i].setPosition(x[18 + i], y[18 + i]);
				hearts[i].setVisible(y[18 + i] > hight);
			}
			life = x[20];
			scor.setScore(y[20]);
			ball.getSprite().setPosition(x[21], y[21]);
			this.level = x[22];
			ticks = y[22];
		}
		for (int i = 0; i < 3; i++) {
			wall2.getWall(i).setVisible(true);
		}
	}

	/**
	 * Puts platform i at y, at a random x inside the screen, shown or hidden at random. Now and
	 * then a hidden heart comes to ride on a shown one.
	 */
	private void placeWall(int i, int y) {
		walls[i].setLocation(rand.nextInt(getWidth() - walls[i].width), y);
		walls[i].setVisible(rand.nextInt(4) != 0);
		Sprite h = hearts[0].isVisible() ? hearts[1] : hearts[0];
		if (walls[i].getSprite().isVisible() && !h.isVisible() && rand.nextInt(8) == 0) {
			h.setPosition(walls[i].getSprite().getX() + (walls[i].width - h.getWidth()) / 2, y - h.getHeight());
			h.setVisible(true);
		}
	}

	/**
	 * One tick of the round.
	 * 
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public void tick() throws IOException {
		ticks++;
		speed = 1 + level + ticks / 600;
		Sprite b = ball.getSprite();
		for (int i = 0; i < 2; i++) {
			if (hearts[i].isVisible()) {
				hearts[i].move(0, -speed);
				if (hearts[i].getY() <= hight) {
					hearts[i].setVisible(false);
				} else if (b.collidesWith(hearts[i], true)) {
					life++;
					hearts[i].setVisible(false);
					hearts[i].setPosition(0, 0);
				}
			}
		}
		for (int i = 0; i < 15; i++) {
			walls[i].getSprite().move(0, -speed);
		}
		for (int i = 0; i < 15; i++) {
			if (walls[i].getSprite().getY() <= hight) {
				int lowest = 0;
				for (int j = 0; j < 15; j++) {
					lowest = Math.max(lowest, walls[j].getSprite().getY());
				}
				placeWall(i, lowest + gap);
			}
		}
		for (int i = 0; i < 3; i++) {
			wall2.Move(i);
		}
		wall2.Collision();
		ball.Move(dx);
		if (b.isVisible() && (b.getY() <= hight || b.getY() >= getHeight())) {
			setLife(life - 1);
			ball.setLocation();
		}
		scor.update();
		if (life == 0) {
			end();
		}
	}

	/**
	 * The end of the round: a high score opens myForm, any other the score form.
	 */
	private void end() {
		gameover = true;
		running = false;
		midlet.newGame = true;
		if (midlet.score.isHighScore(scor.getScore())) {
			new myForm("Kỷ lục mới", midlet, this);
		} else {
			midlet.sloganType = 0;
			midlet.messageType = 2;
			midlet.upScore("", scor.getScore());
		}
	}

	private void render(Graphics g) {
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, getWidth(), getHeight());
		for (int i = 0; i < 15; i++) {
			walls[i].getSprite().paint(g);
		}
		for (int i = 0; i < 3; i++) {
			wall2.getWall(i).getSprite().paint(g);
		}
		hearts[0].paint(g);
		hearts[1].paint(g);
		ball.getSprite().paint(g);
		ball.getSprite2().paint(g);
		g.setColor(0x333333);
		g.fillRect(0, 0, getWidth(), hight);
		g.setFont(myFont);
		Designer.drawText(g, "Mạng: " + life, 1, 2, 2);
		Designer.drawText(g, "Điểm: " + scor.getScore(), 1, getWidth() / 2, 2);
	}

	public void run() {
		Graphics g = getGraphics();
		// The wait comes first, so that a stop right after start ends the thread before a tick.
		while (true) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
			}
			if (!running || gameover) {
				break;
			}
			try {
				tick();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (draw) {
				render(g);
				flushGraphics();
			}
		}
	}

	/**
	 * Runs the round on its own thread.
	 * 
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public void start() throws IOException {
		running = true;
		new Thread(this).start();
	}

	/**
	 * Ends the round's thread.
	 */
	public void stop() {
		running = false;
	}

	protected void keyPressed(int keyCode) {
		switch (KeyCodeAdapter.getInstance().adoptKeyCode(keyCode)) {
		case 223:
			dx = -1;
			break;
		case 224:
			dx = 1;
			break;
		case -201:
			// Pause: the round is saved, and the menu's "Chơi tiếp" brings it back.
			try {
				midlet.statusgame.updateData();
			} catch (Exception e) {
				e.printStackTrace();
			}
			midlet.newGame = false;
			midlet.stop();
			midlet.display.setCurrent(midlet.getSunnetCanvas());
		}
	}

	protected void keyReleased(int keyCode) {
		int key = KeyCodeAdapter.getInstance().adoptKeyCode(keyCode);
		if (key == 223 || key == 224) {
			dx = 0;
		}
	}

	/**
	 * Gets the screen class: -1 for a screen 320 or more pixels wide, 0 for 240 or more, 1 for 176
	 * or more, 2 below.
	 * 
	 * @return the screen class
	 */
	public int getScreen() {
		int w = getWidth();
		return w >= 320 ? -1 : w >= 240 ? 0 : w >= 176 ? 1 : 2;
	}

	/**
	 * Gets the base under which a new spike bar is placed: the bottom of the screen.
	 * 
	 * @return the base
	 */
	public int getHightY() {
		return getHeight();
	}

	public Wall getWall(int i) {
		return walls[i];
	}

	public Wall2 getWall2() {
		return wall2;
	}

	public int getLife() {
		return life;
	}

	public void setLife(int life) {
		this.life = life;
	}
}
