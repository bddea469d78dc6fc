/*
 * In-app content item parsed from a JSON object, which may be wrapped under an "sm" key. Items
 * compare by tag. Instances are written through Externalizable with a leading format number that
 * readExternal uses to decide which trailing fields exist. The image is held only as a Bitmap in
 * memory and is stored as JPEG bytes at the end of the stream.
 */
package com.melvarel.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.OptionalDataException;
import java.util.Hashtable;

import org.json.JSONObject;

public final class InAppContent extends SdkMessage implements Externalizable {
    public String category;
    public long creation;
    public DisplayMode displayMode;
    public long expiration;
    /**
     * Set from the cache or by InAppImageCallback after a download. writeExternal stores it as
     * JPEG bytes and readExternal decodes it back.
     */
    public transient Bitmap image;
    public InAppLinkBase[] links;
    public boolean dismissed;
    public boolean preload;
    public InAppMessageType type;

    /**
     * JSON keys map as title to id, body to name and id to tag. Any exception is caught, so the
     * fields read before it stay set and the rest keep the defaults assigned above.
     */
    public InAppContent(String jsonString) {
        this.type = null;
        this.category = "";
        this.creation = 0L;
        this.expiration = 0L;
        this.displayMode = null;
        this.links = null;
        this.dismissed = false;
        this.preload = false;
        this.image = null;
        Gson gson = new Gson();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // When an "sm" object is present, every field is read from it instead of from the
            // outer object.
            if (!jsonObject.isNull("sm")) {
                jsonObject = jsonObject.getJSONObject("sm");
            }
            if (!jsonObject.isNull("title")) {
                this.id = jsonObject.getString("title");
            }
            if (!jsonObject.isNull("body")) {
                this.name = jsonObject.getString("body");
            }
            if (!jsonObject.isNull("id")) {
                this.tag = jsonObject.getString("id");
            }
            if (!jsonObject.isNull("type")) {
                this.type = (InAppMessageType) gson.fromJson(jsonObject.get("type").toString(), InAppMessageType.class);
            }
            if (!jsonObject.isNull("category")) {
                this.category = jsonObject.getString("category");
            }
            // Timestamps arrive either as numbers or as strings. Any numeric value, Integer or
            // Long, is taken as a number.
            if (!jsonObject.isNull("creation")) {
                Object value = jsonObject.get("creation");
                if (value instanceof Number) {
                    this.creation = ((Number) value).longValue();
                } else {
                    // A value that is neither a number nor a string fails the cast. That ends
                    // parsing through the outer catch, so mode is not set.
                    long parseTimestamp = SdkMessage.parseTimestamp((String) value);
                    this.creation = parseTimestamp;
                }
            }
            if (!jsonObject.isNull("expiration")) {
                Object value2 = jsonObject.get("expiration");
                if (value2 instanceof Number) {
                    this.expiration = ((Number) value2).longValue();
                } else {
                    long parseTimestamp2 = SdkMessage.parseTimestamp((String) value2);
                    this.expiration = parseTimestamp2;
                }
            }
            // Either spelling is accepted. When both are present, display-mode wins.
            if (!jsonObject.isNull("display-mode") || !jsonObject.isNull("display_mode")) {
                DisplayMode parsedMode = jsonObject.isNull("display-mode") ? gson.fromJson(jsonObject.getString("display_mode"), DisplayMode.class) : gson.fromJson(jsonObject.get("display-mode").toString(), DisplayMode.class);
                this.displayMode = parsedMode;
            }
            if (!jsonObject.isNull("data")) {
                String string = jsonObject.getString("data");
                // An empty data string leaves properties as they were.
                if (!string.equals("")) {
                    this.properties = (Hashtable) gson.fromJson(string, new HashtableTypeToken().getType());
                }
            }
            if (!jsonObject.isNull("lnks") || !jsonObject.isNull("links")) {
                // When both keys are present, links wins over lnks.
                String string2 = jsonObject.isNull("links") ? jsonObject.getString("lnks") : jsonObject.getString("links");
                if (!string2.equals("")) {
                    this.links = (InAppLinkBase[]) gson.fromJson(string2, InAppLinkBase[].class);
                }
            }
            if (!jsonObject.isNull("download")) {
                // Only a download value of exactly 1 marks the item for preloading. Any other
                // integer gives false.
                this.preload = jsonObject.getInt("download") == 1;
            }
            // mode is set only when every earlier step succeeded.
            this.mode = NotificationType.inAppContent;
        } catch (Exception e) {
            e.getMessage();
            SdkManager sdkManager = SdkManager.instance;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equality needs the exact same class and the same tag. tag must be non-null here and in
        // hashCode.
        return object != null && InAppContent.class == object.getClass() && this.tag.equals(((InAppContent) object).tag);
    }

    @Override
    public final int hashCode() {
        return this.tag.hashCode();
    }

    @Override // java.io.Externalizable
    public final void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException {
        Bitmap bitmap;
        // The first object in the stream is the format number that gates the reads below.
        double doubleValue = ((Double) objectInput.readObject()).doubleValue();
        this.id = (String) objectInput.readObject();
        this.name = (String) objectInput.readObject();
        this.tag = (String) objectInput.readObject();
        this.type = (InAppMessageType) objectInput.readObject();
        this.category = (String) objectInput.readObject();
        this.creation = ((Long) objectInput.readObject()).longValue();
        this.expiration = ((Long) objectInput.readObject()).longValue();
        this.mode = (NotificationType) objectInput.readObject();
        this.displayMode = (DisplayMode) objectInput.readObject();
        this.dismissed = ((Boolean) objectInput.readObject()).booleanValue();
        this.properties = (Hashtable) objectInput.readObject();
        this.links = (InAppLinkBase[]) objectInput.readObject();
        // The preload flag and the image were added in format 1.5
        if (doubleValue >= 1.5d) {
            this.preload = ((Boolean) objectInput.readObject()).booleanValue();
            try {
                byte[] bytes = (byte[]) objectInput.readObject();
                // A null or empty byte array gives a null image.
                if (bytes != null && bytes.length > 0) {
                    int length = bytes.length;
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, length);
                } else {
                    bitmap = null;
                }
                this.image = bitmap;
            } catch (OptionalDataException e) {
                // An end-of-stream signal in place of the image leaves the image unchanged. Any
                // other optional-data condition is rethrown.
                if (!e.eof) {
                    throw e;
                }
            }
        }
    }

    @Override // java.io.Externalizable
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        // The write order below must match the read order in readExternal exactly, field by field.
        objectOutput.writeObject(Double.valueOf(3.4d));
        objectOutput.writeObject(this.id);
        objectOutput.writeObject(this.name);
        objectOutput.writeObject(this.tag);
        objectOutput.writeObject(this.type);
        objectOutput.writeObject(this.category);
        objectOutput.writeObject(Long.valueOf(this.creation));
        objectOutput.writeObject(Long.valueOf(this.expiration));
        objectOutput.writeObject(this.mode);
        objectOutput.writeObject(this.displayMode);
        objectOutput.writeObject(Boolean.valueOf(this.dismissed));
        objectOutput.writeObject(this.properties);
        objectOutput.writeObject(this.links);
        objectOutput.writeObject(Boolean.valueOf(this.preload));
        byte[] bytes = null;
        Bitmap bitmap = this.image;
        if (bitmap != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // JPEG at quality 100 is used, so the stored bytes carry no alpha channel.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            bytes = byteArrayOutputStream.toByteArray();
        }
        // null is written when there is no image, and readExternal turns that back into a null
        // image.
        objectOutput.writeObject(bytes);
    }
}
