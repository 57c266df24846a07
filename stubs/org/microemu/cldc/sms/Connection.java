/*
 * Stand-in for the SMS network, which can't be had here. MicroEmulator's Connector opens it for
 * "sms://<number>". The network bills each message, so it refuses every send as unpaid, unless a
 * test's own call to setPaid lets sends through; it keeps the last message it accepted.
 */
package org.microemu.cldc.sms;

import java.io.IOException;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

public class Connection implements ClosedConnection, MessageConnection {

	private static boolean paid;
	private static String lastNumber;
	private static String lastText;

	private String number;

	/** Lets sends through (true) or refuses them as unpaid (false); for tests only. */
	public static void setPaid(boolean paid) {
		Connection.paid = paid;
	}

	public static String getLastNumber() {
		return lastNumber;
	}

	public static String getLastText() {
		return lastText;
	}

	public javax.microedition.io.Connection open(String name) throws IOException {
		Connection connection = new Connection();
		connection.number = name.substring(name.indexOf("://") + 3);
		return connection;
	}

	public Message newMessage(String type) {
		return new Text();
	}

	public void send(Message msg) throws IOException {
		if (!paid) {
			throw new IOException("SMS refused: unpaid");
		}
		lastNumber = number;
		lastText = ((Text) msg).text;
	}

	public void close() {
	}

	/** A text message of this network. */
	private static class Text implements TextMessage {

		private String text;

		public void setPayloadText(String data) {
			text = data;
		}
	}
}
