/*
 * Holds a push notification payload that Gson fills from the JSON keys Subject, MessageKey and
 * Data into public, mutable fields.
 */
package fr.ixsator.fleetme.presentation.pushdata;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class NotificationData {

	/**
	 * Shared fallback with an empty subject and key but a null data map, so readers of data must
	 * check for null.
	 */
	public static NotificationData EMPTY = new NotificationData("", "", null);

	@SerializedName("Subject")
	public String subject;

	@SerializedName("MessageKey")
	public String messageKey;

	@SerializedName("Data")
	public Map<String, String> data;

	public NotificationData(String subject, String messageKey, Map<String, String> data) {
		this.subject = subject;
		this.messageKey = messageKey;
		this.data = data;
	}

}
