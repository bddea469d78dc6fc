/*
 * Event that carries one text, kept in both label and the inherited description. Equality and
 * hashing add these two to the parent's state. On write the description goes out unless it is
 * empty, in which case the label is used, and on read the one stored string is put into both
 * fields, so a round trip leaves them equal.
 */
package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;
import java.util.Objects;

public final class ContentEvent extends BaseEvent {
    public double serialVersion;
    public String label;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o != null) {
                Class otherClass = o.getClass();
                if (ContentEvent.class == otherClass && super.equals(o)) {
                    ContentEvent other = (ContentEvent) o;
                    // Both strings are compared null-safely after the exact-class and parent
                    // checks.
                    if (Objects.equals(this.label, other.label) && Objects.equals(this.description, other.description)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 31;
        String label = this.label;
        int labelHash;
        if (label != null) {
            labelHash = label.hashCode();
        } else {
            labelHash = 0;
        }

        // A null label hashes as 0.
        result = (result + labelHash) * 31;
        return result + this.description.hashCode();
    }

    @Override
    public final void readExternal(ObjectInput input) {
        super.readExternal(input);
        try {
            ((Double) input.readObject()).getClass();
            // The preceding version value is read only to advance the stream; the single string
            // that follows fills both fields.
            String description = (String) input.readObject();
            this.description = description;
            this.label = description;
        } catch (Exception e) {
            SdkManager.instance.getClass();
        }
    }

    @Override
    public final void writeExternal(ObjectOutput output) throws IOException {
        super.writeExternal(output);
        output.writeObject(this.serialVersion);
        // Example: description "" and label "Promo" writes "Promo", which reads back as both
        // description and label.
        String description = !this.description.equals("") ? this.description : this.label;
        output.writeObject(description);
    }

    public ContentEvent(String name, Hashtable properties, WebServiceCallback callback) {
        super(name, properties, callback);
    }

    public ContentEvent() {
    }
}
