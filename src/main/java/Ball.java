import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * The Class Ball: the ball, and the burst shown where it hit a spike bar.
 */
public class Ball {

	/** How far the ball falls in a tick. */
	private static final int FALL = 4;
	/** How far the ball rolls in a tick while left or right is held. */
	private static final int ROLL = 3;

	/** False after a respawn, until score has taken the first drop, which earns nothing. */
	public boolean statusBall = false;
	private Gamecanvas g;
	private Sprite sprite;
	private Sprite sprite2;
	private boolean moving = true;

	/**
	 * Instantiates a new ball.
	 * 
	 * @param g
	 *            the gamecanvas
	 * @throws IOException
	 *             Signals that a picture could not be read.
	 */
	public Ball(Gamecanvas g) throws IOException {
		this.g = g;
		sprite = new Sprite(Image.createImage("/ball.png"));
		sprite2 = new Sprite(Image.createImage("/burst.png"));
		sprite2.setVisible(false);
	}

	/**
	 * One tick: the ball rolls by dx inside the screen, rests on a shown platform it lands on and
	 * rises with it, else falls. It stays still while moving is false.
	 * 
	 * @param dx
	 *            -1 to the left, 1 to the right, 0 not at all
	 */
	public void Move(int dx) {
		if (!moving) {
			return;
		}
		int x = Math.max(0, Math.min(g.getWidth() - sprite.getWidth(), sprite.getX() + dx * ROLL));
		int bottom = sprite.getY() + sprite.getHeight();
		int y = sprite.getY() + FALL;
		for (int i = 0; i < 15; i++) {
			Sprite w = g.getWall(i).getSprite();
			// The platform has already risen by the speed this tick.
			if (w.isVisible() && x + sprite.getWidth() > w.getX() && x < w.getX() + w.getWidth()
					&& bottom <= w.getY() + g.speed && bottom + FALL >= w.getY()) {
				y = w.getY() - sprite.getHeight();
			}
		}
		sprite.setPosition(x, y);
	}

	/**
	 * Puts the ball back in the middle of the play area to drop again.
	 */
	public void setLocation() {
		sprite.setPosition((g.getWidth() - sprite.getWidth()) / 2, (g.hight + g.getHeight()) / 2);
		statusBall = false;
	}

	/**
	 * Sets whether the ball moves; false holds it still while the burst shows.
	 * 
	 * @param moving
	 *            true to let the ball move
	 */
	public void setMoving(boolean moving) {
		this.moving = moving;
	}

	/**
	 * Gets the sprite.
	 * 
	 * @return the ball
	 */
	public Sprite getSprite() {
		return sprite;
	}

	/**
	 * Gets the sprite2.
	 * 
	 * @return the burst
	 */
	public Sprite getSprite2() {
		return sprite2;
	}
}
