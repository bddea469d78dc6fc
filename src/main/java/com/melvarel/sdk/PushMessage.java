package com.melvarel.sdk;

import android.os.Bundle;

import androidx.work.Data;

// Left out of the build (another version's callback hub, see the decryption below):
// import app.callbacks.MessageBuilderHolder;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

import org.json.JSONObject;

/**
 * Push Notification of the Melvarel SDK.
 */
public class PushMessage extends InAppMessageBase {
	/**
	 * Title of the notification.
	 */
	public String title = "";

	/**
	 * Body of the notification.
	 */
	public String body = "";

	/**
	 * Badge of the notification.
	 */
	public int badge = 0;

	/**
	 * Sound of the notification.
	 */
	public String sound = "";

	/**
	 * Media type of the notification.
	 */
	public String mediaType = "";

	/**
	 * Media url of the notification.
	 */
	public String mediaUrl = "";

	/**
	 * Buttons of the notification.
	 */
	public PushButton[] buttons2;

	/**
	 * Main button of the notification.
	 */
	public PushButton mainButton;

	/**
	 * Set when the message is encrypted and no key is available.
	 */
	public boolean isEncrypted = false;


	/**
	 * Display mode of the notification.
	 * If a <code>null</code> no specific display mode are associated to the notification.
	 *
	 */
	public NotificationDisplayMode displayMode;

	/**
	 * Creates a new Push Notification instance.
	 */
	public PushMessage(Bundle data) {
		// A missing or malformed aps field gives null and the getJSONObject call below throws,
		// leaving defaults.
		JSONObject obj = parseJson(data.getString("aps"));
		String pushType = data.getString("pushType") != null ? data.getString("pushType") : null;
		String sb = data.getString("btn");
		JSONObject media = parseJson(data.getString("pushMedia"));
		String str = data.getString("mainAction");
		JSONObject json = parseJson(data.getString("sm"));


		Gson gson = new Gson();
		try {
			JSONObject alert = obj.getJSONObject("alert");
			if (!alert.isNull("title")) {
				this.title = alert.getString("title");
			}

			if (!alert.isNull("body")) {
				this.body = alert.getString("body");
			}

			if (!obj.isNull("badge")) {
				this.badge = obj.getInt("badge");
			}

			if (!obj.isNull("sound")) {
				this.sound = obj.getString("sound");
			}

			if(sb!=null && !sb.equals(""))
			    this.buttons2 = gson.fromJson(sb,PushButton[].class);

			if (media != null) {
				this.mediaUrl = media.getString("url");

				try {
					mediaType = String.valueOf(media.getInt("type"));
				} catch (Exception ex) {
				    media.toString();
				}
			}

			if(str!=null && !str.equals("")) {
			    PushButton button = gson.fromJson(str, PushButton.class);
				// A simple main button is discarded, leaving mainButton null.
				if (button.type != LinkType.simple)
					this.mainButton = button;
			}


			if(pushType!=null && !pushType.equals(""))
			{
				int type = Integer.parseInt(pushType);
				switch(type)
				{
					case 0:
						this.displayMode = NotificationDisplayMode.NotificationOnly;
						break;
					case 1:
						this.displayMode = NotificationDisplayMode.ShowInApp;
						break;
					case -1:
						this.displayMode = NotificationDisplayMode.Hidden;
						break;
				}
			}


			// Must run before the id and name fallbacks, which override or read what it sets.
			parseJson(json);
			// Without a title in sm, the alert title becomes the id; an empty title then takes the
			// id.
			if(json.isNull("title") && this.title != null && !this.title.equals("")){
				this.id = this.title;
			}

			if(!this.id.equals("") && this.title != null && this.title.equals("")){
				this.title = this.id;
			}


			if(json.isNull("body") && this.body != null && !this.body.equals("")){
				this.name = this.body;
			}

			// Decrypt
			if(!json.isNull("encrypt")) {
				JSONObject encrypt = json.getJSONObject("encrypt");

				// Decryption needs both the token and a non-empty key; otherwise fields are masked
				// and isEncrypted is set.
				if (!encrypt.isNull("token")){
					if (SdkManager.encryptionKey != null && !SdkManager.encryptionKey.isEmpty()) {
						try {
							// Left out of the build (another version's decryption through the callback hub MessageBuilderHolder, whose case stands nowhere in the tree; SdkManager.encryptionKey is set nowhere in this version, so this branch is not reached):
// 						    MessageBuilderHolder builder = new MessageBuilderHolder(23);
// 							builder.initialize(SdkManager.encryptionKey, encrypt.getString("token"));

// 							this.title = builder.decrypt(this.title);
// 							this.body = builder.decrypt(this.body);

// 							PushButton[] legacyActions = this.buttons2;

// 							if (this.mainButton != null)
// 								this.mainButton.value = builder.decrypt(this.mainButton.value);

// 							if (legacyActions != null) {

// 								for (PushButton a : legacyActions) {
// 									a.text = builder.decrypt(a.text);
// 									a.value = builder.decrypt(a.value);
// 								}

// 							}

// 							this.id = builder.decrypt(this.id);
// 							this.name = builder.decrypt(this.name);

// 							if(this.buttons != null) {
// 								for (PushButton button : super.buttons) {
// 									button.text = builder.decrypt(button.text);
// 									button.value = builder.decrypt(button.value);
// 								}

// 							}

						}catch (Exception e){
							maskEncryptedFields();
						}

					} else{
					    isEncrypted = true;

						maskEncryptedFields();
					}
				}
			}

		} catch (Exception e) {
			// A parse failure keeps whatever fields were filled before it.
			e.getMessage();
		}

		// Set after the try so mode is push even when parsing fails.
		this.mode = NotificationType.push;

	}

	public static JSONObject parseJson(String data){
		if (data == null || data.equals(""))
			return null;
		try {
			return new JSONObject(data);
		}catch (Exception ignored){

		}
		return null;
	}

	public static Data.Builder toWorkDataBuilder(Bundle bundle){
		Data.Builder builder = new Data.Builder();
		builder.putString("aps", bundle.getString("aps"));
		builder.putString("pushType", bundle.getString("pushType"));
		builder.putString("pushMedia", bundle.getString("pushMedia"));
		builder.putString("btn", bundle.getString("btn"));
		builder.putString("mainAction", bundle.getString("mainAction"));
		builder.putString("sm", bundle.getString("sm"));
		return builder;
	}



	/**
	 * buttons2 values stay as they are; only their text is masked.
	 */
	public final void maskEncryptedFields(){
		this.title = "(Encrypted)";
		this.body = "(Encrypted)";

		if (this.buttons2 != null){
			for (int i = 0; i < this.buttons2.length; i++) {
				this.buttons2[i].text = "(Encrypted)";
			}
		}

		this.id = "(Encrypted)";
		this.name = "(Encrypted)";

		if(this.buttons != null){
			for (PushButton iter : this.buttons) {
				iter.text = "(Encrypted)";
				iter.value = "(Encrypted)";
			}
		}
	}

	@Override
	public final void readExternal(ObjectInput in) {
		try {
			double version = (double) in.readObject();
			title = (String) in.readObject();
			body = (String) in.readObject();
			id = (String) in.readObject();
			name = (String) in.readObject();
			tag = (String) in.readObject();
			type = (InAppMessageType) in.readObject();
			priority = (long) in.readObject();
			buttons = (PushButton[]) in.readObject();
			properties = (Hashtable) in.readObject();



			// Before 1.5 an extra boolean precedes sound and badge to give the mode.
			if (version < 1.5d) {
				boolean b = (boolean) in.readObject();
				this.mode = b ? NotificationType.inAppMessage : NotificationType.push;

			}

			sound = (String) in.readObject();
			badge = (int) in.readObject();

			// For 1.4 both the boolean and the enum are read, the enum overriding.
			if (version >= 1.4d) {
				this.mode = (NotificationType) in.readObject();
			}

			if (version >= 1.5d) {
				this.mediaUrl = (String) in.readObject();
				this.mediaType = (String) in.readObject();
				this.buttons2 = (PushButton[]) in.readObject();
				this.mainButton = (PushButton) in.readObject();
				this.displayMode = (NotificationDisplayMode) in.readObject();
			}

			if(version>=3.4d){
				this.contents = (SerializableBase[])in.readObject();
			}

			if(version>=4.5d){
				this.profile = (String)in.readObject();
				this.metadata = (String)in.readObject();
				this.tags = (String[])in.readObject();
			}
		} catch (Exception ignored) {

		}

	}

	@Override
	public final void writeExternal(ObjectOutput out) throws IOException {
		// The write order must match readExternal for version 4.5.
		out.writeObject(4.5);
		out.writeObject(this.title);
		out.writeObject(this.body);
		out.writeObject(this.id);
		out.writeObject(this.name);
		out.writeObject(this.tag);
		out.writeObject(this.type);
		out.writeObject(this.priority);
		out.writeObject(this.buttons);
		out.writeObject(this.properties);
		out.writeObject(this.sound);
		out.writeObject(this.badge);
		out.writeObject(this.mode);

		out.writeObject(this.mediaUrl);
		out.writeObject(this.mediaType);
		out.writeObject(this.buttons2);
		out.writeObject(this.mainButton);
		out.writeObject(this.displayMode);
		out.writeObject(this.contents);
		out.writeObject(this.profile);
		out.writeObject(this.metadata);
		out.writeObject(this.tags);
	}
}
