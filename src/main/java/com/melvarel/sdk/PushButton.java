/*
 * Externalizable push button that writes a version number of 4.0 before its fields. It can also
 * read records of older versions, which store the link type as an int code and not as a LinkType.
 */
package com.melvarel.sdk;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

/**
 * Button representation of a Push Notification
 */
public class PushButton implements Externalizable {
	/**
	 * Text of the button.
	 */
	public String text;

	/**
	 * Unique id of the button.
	 */
	public String buttonId;


	/**
	 * Index of the button.
	 */
	public int index;

	/**
	 * Type of the button.
	 */
	public LinkType type;


	/**
	 * Value of the button.
	 */
	public String value;

	/**
	 * Additional params of the button.
	 */
	public Hashtable params;

	@Override
	public final void readExternal(ObjectInput in)
			throws IOException, ClassNotFoundException {
		// The version must be read first because it decides how the type is decoded, and each
		// field must be read in the order writeExternal writes it.
		double version = (double)in.readObject();
		this.text = (String)in.readObject();
		this.buttonId = (String)in.readObject();
		this.index = (int)in.readObject();

		if(version >= 4d)
		{
			this.type = (LinkType)in.readObject();
		}
		else{
			// Codes with no case below, such as 8 or 12, leave the type null.
			int v = (int)in.readObject();

			switch(v)
			{
				case 0:
					this.type = LinkType.simple;
					break;
				case 1:
					this.type = LinkType.phone;
					break;
				case 2:
					this.type = LinkType.sms;
					break;
				case 3:
					this.type = LinkType.mail;
					break;
				case 4:
					this.type = LinkType.url;
					break;
				case 5:
					this.type = LinkType.externalApp;
					break;
				case 6:
					this.type = LinkType.rateApp;
					break;
				case 7:
					this.type = LinkType.broadcastEvent;
					break;
				case 11:
					this.type = LinkType.passbook;
					break;
				case 13:
					this.type = LinkType.deeplink;
					break;
				default:
					this.type = null;
					break;
			}
		}
		this.value = (String)in.readObject();
		this.params = (Hashtable)in.readObject();
	}

	@Override
	public final void writeExternal(ObjectOutput out) throws IOException {
		// Boxed as a Double, which matches the double cast in readExternal, and version 4 or more
		// makes readers take the type as a LinkType object.
		out.writeObject(4.0);
		out.writeObject(this.text);
		out.writeObject(this.buttonId);
		out.writeObject(this.index);
		out.writeObject(this.type);
		out.writeObject(this.value);
		out.writeObject(this.params);
	}
}
