/**
 * The Class a. RapidRoll.startApp builds one and keeps no reference to it; nothing else in the
 * program uses it.
 */
class a {

	/**
	 * Instantiates a new a.
	 * 
	 * @param midlet
	 *            the midlet
	 */
	a(RapidRoll midlet) {
	}
}
