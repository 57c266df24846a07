import javax.microedition.rms.RecordStoreException;

/**
 * The Class GoldItem, what a paid purchase delivers: the 50 turns that the purchase form
 * promises.
 */
public class GoldItem {

	private RapidRoll midlet;

	/**
	 * Instantiates a new gold item.
	 * 
	 * @param midlet
	 *            the midlet
	 */
	public GoldItem(RapidRoll midlet) {
		this.midlet = midlet;
	}

	/**
	 * Adds the 50 turns.
	 * 
	 * @throws RecordStoreException
	 *             the record store exception
	 */
	public void deliver() throws RecordStoreException {
		midlet.turnManager.upDateTimes(50);
	}
}
