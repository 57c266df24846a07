/*
 * Saves and restores a game snapshot in an RMS store through BaseRMS. updateStatus copies wall,
 * heart, ball, life, score, level and tick values from midlet.gamecanvas into three arrays, and
 * updateData writes entry i to record i + 1. loadData reads records 1..23 back in the same order.
 * Each record holds two ints, followed by a boolean only for entries below 15, so the writers and
 * the reader must keep that field order.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class statusGame extends BaseRMS{

	private RapidRoll midlet;
	
	private int[] toado_x;
	private int[] toado_y;
	private boolean[] status;
	
	
	public statusGame(RapidRoll midlet, String title) {
		super(title);
		this.midlet = midlet;
		// There are 23 records. Entries 0..14 are walls with visibility and 15..17 are Wall2
		// walls. 18 and 19 are hearts, 20 is life and score, 21 is the ball, and 22 is level and
		// ticks.
		toado_x = new int[23];
		toado_y = new int[23];
		status = new boolean[15];
		init();
	}
	
	/**
	 * Only opens the store and, when one exists, closes it again; the arrays are filled by
	 * loadData, which this method does not call itself.
	 */
	public void loadStatus() throws Exception {
		open();
		if(this.getRecordStore()!=null)
		close();
	}
	
	public void loadData()throws Exception {

		for (int i = 0; i < 23; i++) {
			// Load each entry.
			byte[] record = getRecordStore().getRecord(i + 1);
			DataInputStream inStream = new DataInputStream(
					new ByteArrayInputStream(record, 0, record.length));
			
			// Reads in the same order the writers use: x, then y, then the visibility flag for
			// walls.
			this.toado_x[i] = inStream.readInt();
			this.toado_y[i] = inStream.readInt();
			// Status
			if(i<15)
			this.status[i] = inStream.readBoolean();
		}
	}
	
	/**
	 * Sets midlet.newGame and appends 23 records built from the current arrays, which after init
	 * hold zeros and false. On a store with no earlier records these get IDs 1..23, the IDs
	 * loadData and updateData address.
	 */
	public void createDefaultData() throws Exception{
		midlet.newGame=true;
		for (int i = 0; i < 23; i++) {
			// 15 is only an initial capacity: a record is 9 bytes for entries below 15 and 8 bytes
			// after that.
			ByteArrayOutputStream b = new ByteArrayOutputStream(15);
			DataOutputStream outStream = new DataOutputStream(b);
			outStream.writeInt(this.toado_x[i]);
			outStream.flush();
			outStream.writeInt(this.toado_y[i]);
			outStream.flush();
			//Status
			if(i<15)
				outStream.writeBoolean(status[i]);
			outStream.flush();
			outStream.close();
			
			byte[] record = b.toByteArray();
			getRecordStore().addRecord(record, 0, record.length);
		}
	}
	
	public void init(){
		for(int i=0; i<23; i++)
		{	
			toado_x[i] = 0;
			toado_y[i] = 0;
			//status
			if(i<15)
			status[i] = false;
			
		}
	}
	
	public void updateData() throws Exception{
		open();
		// Refreshes the arrays from the live canvas first, so whatever the arrays held before is
		// overwritten.
		updateStatus();
		for(int i=0; i<23; i++){
			ByteArrayOutputStream b = new ByteArrayOutputStream(15);
			DataOutputStream outStream = new DataOutputStream(b);
			outStream.writeInt(this.toado_x[i]);
			outStream.flush();
			outStream.writeInt(this.toado_y[i]);
			outStream.flush();
			//Status
			if(i<15)
				outStream.writeBoolean(status[i]);
			outStream.flush();
			outStream.close();
			
			byte[] record = b.toByteArray();
			// setRecord replaces existing records, so records 1..23 must already exist.
			getRecordStore().setRecord(i+1, record, 0, record.length);
		}
		if(this.getRecordStore()!=null)
		close();
	}
	
	public void updateStatus() throws Exception{
		for(int i=0; i<23; i++){
			// Walls
			if(i<15){
			// This requires midlet.gamecanvas to be set; walls 0..14 are read from it by index.
			toado_x[i] = midlet.gamecanvas.getWall(i).getSprite().getX();
			toado_y[i] = midlet.gamecanvas.getWall(i).getSprite().getY();
				if(midlet.gamecanvas.getWall(i).getSprite().isVisible())
					status[i] = true;
					else
				status[i] = false;
			}
			if(i>=15&&i<18){
				toado_x[i]=midlet.gamecanvas.getWall2().getWall(i-15).getX();
				toado_y[i]=midlet.gamecanvas.getWall2().getWall(i-15).getY();
			}
			if(i==18){
				toado_x[i] = midlet.gamecanvas.heart.getSprite1().getX();
				toado_y[i] = midlet.gamecanvas.heart.getSprite1().getY();
			}
			if(i==19){
				toado_x[i] = midlet.gamecanvas.heart.getSprite2().getX();
				toado_y[i] = midlet.gamecanvas.heart.getSprite2().getY();
			}
			if(i==20){
				// Life and score
				toado_x[i] = midlet.gamecanvas.getLife();
				toado_y[i] = midlet.gamecanvas.scor.getScore();
			}
			if(i==21){
			// Ball x, y
				toado_x[i] = midlet.gamecanvas.ball.getSprite().getX();
				toado_y[i] = midlet.gamecanvas.ball.getSprite().getY();
			}
			if(i==22){
				// Level and ticks share one record so that entry 22 carries two ints like the
				// others.
				toado_x[i]=midlet.gamecanvas.level;
				toado_y[i] = midlet.gamecanvas.ticks;
			}
		}
	}
		
	// Getter
		
		/**
		 * Get the X locations.
		 * @return the stored X locations
		 */
		public int[] getX() {
			// Returns the internal array rather than a copy, so callers share this object's state.
			return toado_x;
		}
		
		/**
		 * Get the Y locations.
		 * @return the stored Y locations
		 */
		public int[] getY() {
			return toado_y;
		}
		
		/**
		 * Get the status of walls
		 * @return the status
		 */
		public boolean[] getStatus(){
			return status;
		}
	
}
