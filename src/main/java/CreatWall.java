import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * The Class CreatWall, one spike bar. It rises by the round's speed like the platforms.
 */
public class CreatWall {

	private Gamecanvas g;
	private Sprite sprite;

	/**
	 * Instantiates a new spike bar.
	 * 
	 * @param g
	 *            the gamecanvas
	 * @param ball
	 *            the ball
	 */
	public CreatWall(Gamecanvas g, Ball ball) {
		this.g = g;
		try {
			sprite = new Sprite(Image.createImage("/spike.png"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Raises the spike bar by the round's speed.
	 */
	public void Move() {
		sprite.move(0, -g.speed);
	}

	public Sprite getSprite() {
		return sprite;
	}

	public void setVisible(boolean visible) {
		sprite.setVisible(visible);
	}

	public void setLocation(int x, int y) {
		sprite.setPosition(x, y);
	}

	public int getX() {
		return sprite.getX();
	}

	public int getY() {
		return sprite.getY();
	}
}
