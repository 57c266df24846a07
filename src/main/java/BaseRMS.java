import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The Class BaseRMS keeps a class's data in the record store of the given name.
 */
public abstract class BaseRMS {

	private String rmsName;
	private RecordStore recordStore;

	/**
	 * Instantiates a new base rms.
	 * 
	 * @param rmsName
	 *            the record store's name
	 */
	public BaseRMS(String rmsName) {
		this.rmsName = rmsName;
	}

	/**
	 * Opens the store, creating it: an empty one gets createDefaultData, else loadData reads it.
	 * 
	 * @throws Exception
	 *             the exception
	 */
	public void open() throws Exception {
		recordStore = RecordStore.openRecordStore(rmsName, true);
		if (recordStore.getNumRecords() == 0) {
			createDefaultData();
		} else {
			loadData();
		}
	}

	/**
	 * Closes the store.
	 * 
	 * @throws RecordStoreException
	 *             the record store exception
	 */
	public void close() throws RecordStoreException {
		if (recordStore != null) {
			recordStore.closeRecordStore();
			recordStore = null;
		}
	}

	/**
	 * Gets the record store.
	 * 
	 * @return the open store, or null once closed
	 */
	public RecordStore getRecordStore() {
		return recordStore;
	}

	/**
	 * Reads the data from the open store.
	 * 
	 * @throws Exception
	 *             the exception
	 */
	public abstract void loadData() throws Exception;

	/**
	 * Writes the first data into the new, empty store.
	 * 
	 * @throws Exception
	 *             the exception
	 */
	public abstract void createDefaultData() throws Exception;
}
