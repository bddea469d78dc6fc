/*
 * Base for in-app messages. It holds buttons, contents, timing, priority and context fields, and
 * parseJson fills them from a message JSON object. Each key is optional: an absent or null key
 * leaves the field at its constructor default.
 */
package com.melvarel.sdk;

import com.google.gson.Gson;

import java.io.Externalizable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class InAppMessageBase extends SdkMessage implements Externalizable {
    public PushButton[] buttons;
    public long creation;
    public long expiration;
    public String profile;
    public SerializableBase[] contents;
    public String metadata;

    public InAppMessageType type;
    public long priority;
    public String[] tags;

    /**
     * Defaults: null arrays, zero numbers, and empty strings for profile and metadata.
     */
    public InAppMessageBase() {
        this.buttons = null;
        this.priority = 0L;
        this.contents = null;
        this.creation = 0L;
        this.expiration = 0L;
        this.profile = "";
        this.metadata = "";
        this.tags = null;
    }

    /**
     * Unlike the no-argument constructor, this one leaves every field at its Java default, so
     * profile and metadata are null rather than empty.
     */
    public InAppMessageBase(int i) {
    }

    public final void parseJson(JSONObject messageJson) throws JSONException {
        Gson gson = new Gson();
        if (!messageJson.isNull("title")) {
            this.id = messageJson.getString("title");
        }
        if (!messageJson.isNull("body")) {
            this.name = messageJson.getString("body");
            // Messages of type 4 carry their contents as JSON in the body
            if (!this.name.isEmpty() && !messageJson.isNull("type") && (messageJson.get("type") instanceof Integer) && messageJson.getInt("type") == 4) {
                this.contents = (SerializableBase[]) gson.fromJson(this.name, SerializableBase[].class);
                this.name = "";
            }
        }
        if (!messageJson.isNull("id")) {
            this.tag = messageJson.getString("id");
        }
        if (!messageJson.isNull("type")) {
            // The same type value is parsed again by Gson, independently of the contents check
            // above.
            this.type = gson.fromJson(messageJson.get("type").toString(), InAppMessageType.class);
        }
        if (!messageJson.isNull("data")) {
            String data = messageJson.get("data").toString();
            if (!data.equals("")) {
                this.properties = gson.fromJson(data, new HashtableTypeToken().getType());
            }
        }
        if (!messageJson.isNull("btn") || !messageJson.isNull("links")) {
            // When both keys are present, links wins over btn.
            String btns = messageJson.isNull("links") ? messageJson.get("btn").toString() : messageJson.get("links").toString();
            if (!btns.equals("")) {
                this.buttons = gson.fromJson(btns, PushButton[].class);
            }
        }
        if (!messageJson.isNull("creation")) {
            Object creationObj = messageJson.get("creation");
            // A numeric timestamp of any number type is taken as a long.
            if (creationObj instanceof Number) {
                this.creation = ((Number) creationObj).longValue();
            } else {
                // Any value that is neither a number nor a string throws ClassCastException out of
                // parseJson to its caller.
                this.creation = SdkMessage.parseTimestamp((String) creationObj);
            }
        }
        if (!messageJson.isNull("expiration")) {
            Object expirationObj = messageJson.get("expiration");
            if (expirationObj instanceof Number) {
                this.expiration = ((Number) expirationObj).longValue();
            } else {
                this.expiration = SdkMessage.parseTimestamp((String) expirationObj);
            }
        }
        if (!messageJson.isNull("context")) {
            // context must be a JSON object, or getJSONObject throws. Its metadata, tags and
            // profile keys are each optional.
            JSONObject contextJson = messageJson.getJSONObject("context");
            if (!contextJson.isNull("metadata")) {
                this.metadata = contextJson.getString("metadata");
            }
            if (!contextJson.isNull("tags")) {
                String tagsJson = contextJson.get("tags").toString();
                if (!tagsJson.equals("")) {
                    this.tags = gson.fromJson(tagsJson, String[].class);
                }
            }
            if (!contextJson.isNull("profile")) {
                this.profile = contextJson.getString("profile");
            }
        }
    }
}
