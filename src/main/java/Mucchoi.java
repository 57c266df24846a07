/*
 * Level-selection screen: paint clears the screen to black and calls draw. draw renders a title
 * and four level names, with the selected row in color 10 and the other rows in color 1, and paint
 * then adds two soft-key labels. The up and down codes move curMucchoi with wrap-around and
 * repaint. The fire code passes curMucchoi to midlet.setLevel and shows the SunnetCanvas, while
 * -201 shows it without changing the level.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The Class Mucchoi.
 */
public class Mucchoi extends Canvas {
	
	private RapidRoll midlet;
	/**
	 * Each name's position in the array is the level number passed to setLevel, so reordering the
	 * names changes which level each label selects.
	 */
	private String[] levels = {"Dễ", "Trung Bình", "Khó", "Khó Nhất"};
	private String back = "Quay lại";
	private String ok= "Chọn";
	private String mucchoi = "MỨC CHƠI";
	private Font myFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_LARGE);
	private int color = 0;
	private int curMucchoi=0;
	private int min = 0;
	
	/**
	 * Instantiates a new mucchoi.
	 * 
	 * @param midlet
	 *            the midlet
	 */
	public Mucchoi(RapidRoll midlet) {
		this.midlet = midlet;
		setFullScreenMode(true);
	}
	
	
	
	/**
	 * Draw.
	 * 
	 * @param g
	 *            the g
	 * @param x
	 *            the x
	 * @param y
	 *            the y
	 */
	public void draw(Graphics g, int x, int y){
		g.setFont(myFont);
		// The buffer length of 8 matches the eight characters of mucchoi, and
		// Designer.toBytesIndex is given this buffer before drawing.
		byte[] title = new byte[8];
		Designer.toBytesIndex(this.mucchoi, title);
		Designer.drawString(g, title, 0, 8, (byte) 0,2, getWidth() / 2 - 20, 10);

		for(int i=0;i<4;i++){
			// highlight the selected level
			if(curMucchoi==i){
				color = 10;
			}else{
				color=1;
			}
			byte[] text = new byte[levels[i].length()];
			Designer.toBytesIndex( levels[i] , text);
			// Rows 0 and 2 start 5 pixels left of centre and rows 1 and 3 start 23 pixels left,
			// with rows 16 pixels apart from y - 5. For example, y = 110 puts the rows at 105,
			// 121, 137 and 153.
			if(i==0||i==2){
					Designer.drawString(g, text, 0, levels[i].length(), (byte) 0, color, getWidth() / 2 - 5,y - 5 + i
						* (16));
			}
			if(i==1||i==3){
				Designer.drawString(g, text, 0, levels[i].length(), (byte) 0, color, getWidth() / 2 - 23,y - 5 + i
						* (16));
			}
			Runtime.getRuntime().gc();
		}
		
	}
	/**
	 * Up key.
	 */
	public void upKey() {
		if (curMucchoi>0) {
			curMucchoi--;
		}else{
			// This wraps from the first row to the last, and downKey wraps the other way, so
			// curMucchoi stays within 0..3 and fireKey's default branch is not reached.
			curMucchoi=levels.length-1;
		}
	}
	/**
	 * Down key.
	 */
	public void downKey() {
		if (curMucchoi<levels.length-1) {
			curMucchoi++;
		}else{
			curMucchoi=0;
		}
	}
	/**
	 * Fire key.
	 */
	public void fireKey(){
		switch(curMucchoi){
		case 0:
			midlet.setLevel(0);
			break;
		case 1:
			midlet.setLevel(1);
			break;
		case 2:
			midlet.setLevel(2);
			break;
		case 3:
			midlet.setLevel(3);
			break;
		default:
			break;
		}
	}
	
	
	/* (non-Javadoc)
	 * @see javax.microedition.lcdui.Canvas#paint(javax.microedition.lcdui.Graphics)
	 */
	public void paint(Graphics g) {
		g.setColor(0,0,0);
		g.fillRect(0, 0, getWidth(), getHeight());
		// With a 320-pixel screen and a 20-pixel font, y = (320 - 100) / 2 = 110.
		draw(g, getWidth()/2,(getHeight()-myFont.getHeight()*5)/2);
		byte[] text = new byte[8];
		byte[] okText = new byte[4];
		Designer.toBytesIndex(this.back, text);
		Designer.toBytesIndex(this.ok, okText);
		Designer.drawString(g, text, 0, 8, (byte) 0,5, 2, getHeight() - 15);
		Designer.drawString(g, okText, 0, ok.length(), (byte) 0,5, getWidth()/2 - 10, getHeight() - 15);
	}
	
	/**
	 * Key pressed.
	 * 
	 * @param keyCode
	 *            the key code
	 */
	protected void keyPressed(int keyCode) {
		int key = KeyCodeAdapter.getInstance().adoptKeyCode(keyCode);
		switch(key){
		case 221:
			upKey();
			repaint();
			break;
		case 222:
			downKey();
			repaint();
			break;
		case 225:
			fireKey();
			midlet.display.setCurrent(midlet.getSunnetCanvas());
			break;
		case -201:
			midlet.display.setCurrent(midlet.getSunnetCanvas());
		}
	}

}
