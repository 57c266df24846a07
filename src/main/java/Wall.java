import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Wall {
	private Image image;
	private Sprite sprite ;
	private Gamecanvas gamecanvas;
	public int width;
	public int height;
	
	/**
	 * Instantiates a new wall.
	 * 
	 * @param gamecanvas
	 * 		the gamecanvas
	 */
	public Wall(Gamecanvas gamecanvas) {
		this.gamecanvas = gamecanvas;
		int screen = gamecanvas.getScreen();
		// Screens -1 and 0 use bat.png, screen 1 uses bat2.png, and any other value uses bat3.png.
		// width and height are set by hand, not read from the image, so each pair must match its
		// picture.
		if(screen == -1 || screen == 0){
			try {
				this.image= Image.createImage("/bat.png");
				this.sprite = new Sprite(image) ;
				this.width = 52;
				this.height = 9;
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else if(screen == 1){
			try {
				this.image= Image.createImage("/bat2.png");
				this.sprite = new Sprite(image) ;	
				this.width = 37;
				this.height = 6;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}else {
			try {
				this.image= Image.createImage("/bat3.png");
				this.sprite = new Sprite(image) ;
				this.width = 20;
				this.height = 3;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	
	/**
	 * Gets the sprite.
	 * 
	 * @return the sprite
	 */
	public Sprite getSprite() {
		return sprite;
	}

	
	/**
	 * Sets the visible.
	 * 
	 * @param visible
	 *            the new visible
	 */
	public void setVisible(boolean visible) {
		this.sprite.setVisible(visible);
	}

	
	/**
	 * Sets the location.
	 * 
	 * @param x
	 *            the x
	 * @param y
	 *            the y
	 */
	public void setLocation(int x, int y) {
		this.sprite.setPosition(x, y);
	}
	
	

}
