import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * The Class Heart: two hearts to pick up, hidden until one rides up on a platform.
 */
public class Heart {

	private Sprite sprite1;
	private Sprite sprite2;

	/**
	 * Instantiates a new heart.
	 * 
	 * @throws IOException
	 *             Signals that the picture could not be read.
	 */
	public Heart() throws IOException {
		Image image = Image.createImage("/heart.png");
		sprite1 = new Sprite(image);
		sprite2 = new Sprite(image);
		sprite1.setVisible(false);
		sprite2.setVisible(false);
	}

	public Sprite getSprite1() {
		return sprite1;
	}

	public Sprite getSprite2() {
		return sprite2;
	}
}
