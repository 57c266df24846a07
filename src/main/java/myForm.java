/*
 * Name-entry form that becomes the current screen as soon as it is constructed. Its save command
 * stores the canvas score under the typed name in the score table, closes that store and then
 * shows the high-score screen; any exception is only printed.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.TextField;

class myForm extends Form implements CommandListener{
	private TextField tf;
	private Command save;
	private RapidRoll midlet;
	private Gamecanvas gc;
	
	
	public myForm(String title, RapidRoll midlet, Gamecanvas gc){
		super(title);
		this.midlet = midlet;
		this.gc = gc;
		// The initial text is a single space and input is capped at 10 characters.
		tf = new TextField("Nhập Tên", " ", 10, TextField.ANY);
		tf.setLayout(Item.LAYOUT_CENTER);
		this.append(tf);
		save = new Command("Lưu", Command.BACK, 1);
		this.addCommand(save);
		this.setCommandListener(this);
		this.midlet.display.setCurrent(this);
	}

	public void commandAction(Command c, Displayable d) {
		if(tf.getString() !=null && c == save){
			try {
				this.midlet.score.updateScores(this.gc.scor.getScore(), tf.getString());
				this.midlet.score.close();
				this.midlet.showHighScore();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
