/*
 * In-app message built either from JSON through parseJson or by copying another InAppMessageBase.
 * messageId mirrors tag and title mirrors id, and equality and hashing use messageId only.
 * Instances are written through Externalizable with format number 4.5, and readExternal reads
 * progressively more fields as the stored number rises.
 */
package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

import org.json.JSONObject;

public final class InAppMessage extends InAppMessageBase {
    public String messageId;
    public String title;
    public boolean closed;
    public boolean shown;
    /**
     * When the message was first received (ms since the epoch), set and read by InAppCache. Kept in
     * memory only: this version's stored format (4.5) has no slot for it.
     */
    public long receivedTime;
    /**
     * Always 4.5. It is written first so that readExternal can tell which fields follow.
     */
    public final double version;

    public InAppMessage(String jsonString) {
        this.version = 4.5d;
        this.messageId = "";
        this.title = "";
        this.shown = false;
        this.closed = false;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (!jsonObject.isNull("sm")) {
                jsonObject = jsonObject.getJSONObject("sm");
            }
            // parseJson may throw part way through. The catch below keeps whatever was parsed
            // before the failure.
            parseJson(jsonObject);
        } catch (Exception e) {
            e.getMessage();
            SdkManager sdkManager = SdkManager.instance;
        }
        // These assignments run even after a parse failure, so mode is always inAppMessage.
        // messageId and title take whatever tag and id hold at this point.
        this.mode = NotificationType.inAppMessage;
        this.messageId = this.tag;
        this.title = this.id;
        this.shown = false;
        this.closed = false;
    }

    /**
     * Copies references, so the arrays and the properties map are shared with the source. shown,
     * closed and receivedTime are not copied and start at false, false and 0.
     */
    public InAppMessage(InAppMessageBase inAppMessageBase) {
        this.version = 4.5d;
        this.messageId = "";
        this.title = "";
        this.shown = false;
        this.closed = false;
        String str = inAppMessageBase.tag;
        this.tag = str;
        this.messageId = str;
        String str2 = inAppMessageBase.id;
        this.id = str2;
        this.title = str2;
        this.name = inAppMessageBase.name;
        this.buttons = inAppMessageBase.buttons;
        this.properties = inAppMessageBase.properties;
        this.mode = inAppMessageBase.mode;
        this.contents = inAppMessageBase.contents;
        this.priority = inAppMessageBase.priority;
        this.type = inAppMessageBase.type;
        this.expiration = inAppMessageBase.expiration;
        this.creation = inAppMessageBase.creation;
        this.profile = inAppMessageBase.profile;
        this.metadata = inAppMessageBase.metadata;
        this.tags = inAppMessageBase.tags;
    }

    @Override
    public final boolean equals(Object object) {
        // Any two InAppMessage objects with equal messageId are equal, whatever their other fields
        // hold. messageId must be non-null.
        return (object instanceof InAppMessage) && this.messageId.equals(((InAppMessage) object).messageId);
    }

    @Override
    public final int hashCode() {
        return this.messageId.hashCode();
    }

    @Override // java.io.Externalizable
    public final void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException {
        // Fields are gated by the stored number. A stream below 3.4 yields only messageId and
        // title, 3.4 adds the main fields, 3.5 adds closed, and 4.5 adds profile, metadata and
        // tags. For example, 3.5 reads through closed and leaves profile, metadata and tags
        // unchanged.
        double doubleValue = ((Double) objectInput.readObject()).doubleValue();
        String str = (String) objectInput.readObject();
        this.messageId = str;
        this.tag = str;
        String str2 = (String) objectInput.readObject();
        this.title = str2;
        this.id = str2;
        if (doubleValue >= 3.4d) {
            this.name = (String) objectInput.readObject();
            this.type = (InAppMessageType) objectInput.readObject();
            this.priority = ((Long) objectInput.readObject()).longValue();
            this.buttons = (PushButton[]) objectInput.readObject();
            this.properties = (Hashtable) objectInput.readObject();
            this.mode = (NotificationType) objectInput.readObject();
            this.contents = (SerializableBase[]) objectInput.readObject();
            this.creation = ((Long) objectInput.readObject()).longValue();
            this.expiration = ((Long) objectInput.readObject()).longValue();
            this.shown = ((Boolean) objectInput.readObject()).booleanValue();
        }
        if (doubleValue >= 3.5d) {
            this.closed = ((Boolean) objectInput.readObject()).booleanValue();
        }
        if (doubleValue >= 4.5d) {
            this.profile = (String) objectInput.readObject();
            this.metadata = (String) objectInput.readObject();
            this.tags = (String[]) objectInput.readObject();
        }
    }

    @Override // java.io.Externalizable
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        // Every field is written unconditionally in the order readExternal expects for 4.5.
        // Inserting a field anywhere other than the end would shift every later read.
        objectOutput.writeObject(Double.valueOf(this.version));
        objectOutput.writeObject(this.messageId);
        objectOutput.writeObject(this.title);
        objectOutput.writeObject(this.name);
        objectOutput.writeObject(this.type);
        objectOutput.writeObject(Long.valueOf(this.priority));
        objectOutput.writeObject(this.buttons);
        objectOutput.writeObject(this.properties);
        objectOutput.writeObject(this.mode);
        objectOutput.writeObject(this.contents);
        objectOutput.writeObject(Long.valueOf(this.creation));
        objectOutput.writeObject(Long.valueOf(this.expiration));
        objectOutput.writeObject(Boolean.valueOf(this.shown));
        objectOutput.writeObject(Boolean.valueOf(this.closed));
        objectOutput.writeObject(this.profile);
        objectOutput.writeObject(this.metadata);
        objectOutput.writeObject(this.tags);
    }
}
