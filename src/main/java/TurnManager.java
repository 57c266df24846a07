/*
 * Keeps a turn counter as decimal text in record 1 of an RMS store, creating the store and seeding
 * it with 3 when it has no records. getTimes parses that record, and upDateTimes adds a signed
 * amount and writes the result back, so the constructor must succeed before either can be used.
 */
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

class TurnManager {

	
	RecordStore rc;
	String  rcName = "RapidRollTimesss";
	
	
	public TurnManager() throws RecordStoreException 
	{
		rc = RecordStore.openRecordStore(rcName,true);
		// first run: store the initial number of turns
		if(rc.getNumRecords() == 0)
		{
			String times = "3";
			byte[] temp = times.getBytes();
			System.out.println("test "+ temp.toString());
			rc.addRecord(temp, 0, temp.length);
		}
	}
	
	public void upDateTimes(int amount) throws RecordStoreNotOpenException, RecordStoreException
	{
		byte[] temp = new byte[rc.getRecord(1).length];
		rc.getRecord(1,temp,0);
		
		String str = new String(temp,0,temp.length);
		
		int times = Integer.parseInt(str);
		
		// Totals below zero clamp to 0: times 2 with amount -5 stores 0.
		if (times + amount >= 0) {
			times+= amount;
		}
		else
		{
			times = 0;
		}
		str = Integer.toString(times);
		temp = str.getBytes();
		rc.setRecord(1, temp, 0, temp.length);
		
	}
	
	public int getTimes() throws RecordStoreNotOpenException, InvalidRecordIDException, RecordStoreException
	{
		byte[] temp = new byte[rc.getRecord(1).length];
		rc.getRecord(1, temp, 0);
		String str = new String(temp,0,temp.length);
		// A record that is not a decimal integer makes parseInt throw NumberFormatException.
		int times = Integer.parseInt(str);
		return times ;
	}
	
	public void close() throws RecordStoreNotOpenException, RecordStoreException
	{
		rc.closeRecordStore();
	}
	
	
	
}
