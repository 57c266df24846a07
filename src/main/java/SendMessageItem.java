import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * The Class SendMessageItem sends one SMS, on the thread that runs it. Only when the send went
 * through does it hand on to its GoldItem.
 */
public class SendMessageItem implements Runnable {

	private String text;
	private String number;
	private GoldItem item;

	/**
	 * Instantiates a new send message item.
	 * 
	 * @param text
	 *            the message's text
	 * @param number
	 *            the number to send to
	 * @param item
	 *            what the send delivers, or null
	 */
	public SendMessageItem(String text, String number, GoldItem item) {
		this.text = text;
		this.number = number;
		this.item = item;
	}

	public void run() {
		MessageConnection conn = null;
		try {
			conn = (MessageConnection) Connector.open("sms://" + number);
			TextMessage message = (TextMessage) conn.newMessage(MessageConnection.TEXT_MESSAGE);
			message.setPayloadText(text);
			conn.send(message);
			if (item != null) {
				item.deliver();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
