/*
 * Event recorded when a notification button is clicked, carrying a button id, a label and a
 * parameter table on top of the notification fields. Equality and hashing cover the inherited
 * state plus these three fields, each tolerant of null. Serialization writes the parent's data
 * first, then a version number and the three fields, and reading must consume them in that same
 * order.
 */
package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

public final class ClickButtonEvent extends NotificationEvent {
    /**
     * Written as a Double ahead of the button fields; readExternal reads it back but does not
     * branch on it.
     */
    public final double serialVersion = 1.3;
    public String buttonId;
    public String buttonLabel;
    public Hashtable parameters;

    public ClickButtonEvent() {
        // All fields start as null, while the other constructor still sets type to ClickButton.
        this(null, null, null, null, null, null);
    }

    public ClickButtonEvent(String buttonId, String buttonLabel, String name, NotificationType mode, Hashtable properties, Hashtable parameters) {
        super(name, mode, properties);
        // The type is fixed here, whatever name or mode the caller passes.
        this.type = EventType.ClickButton;
        this.buttonId = buttonId;
        this.buttonLabel = buttonLabel;
        this.parameters = parameters;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o != null) {
                Class otherClass = o.getClass();
                if (ClickButtonEvent.class == otherClass && super.equals(o)) {
                    ClickButtonEvent other = (ClickButtonEvent) o;
                    String id = this.buttonId;
                    String otherId = other.buttonId;
                    if (id != null) {
                        if (!id.equals(otherId)) {
                            return false;
                        }
                    } else if (otherId != null) {
                        return false;
                    }

                    String label = this.buttonLabel;
                    String otherLabel = other.buttonLabel;
                    if (label != null) {
                        if (!label.equals(otherLabel)) {
                            return false;
                        }
                    } else if (otherLabel != null) {
                        return false;
                    }

                    Hashtable params = this.parameters;
                    Hashtable otherParams = other.parameters;
                    if (params != null) {
                        return params.equals(otherParams);
                    }

                    return otherParams == null;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds each field in with a factor of 31, nulls as 0. With parent hash h and all three
        // fields null the result is h*31*31*31 = h*29791, so equal objects get equal hashes.
        int result = super.hashCode() * 31;
        String id = this.buttonId;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        String label = this.buttonLabel;
        result = (result + (label != null ? label.hashCode() : 0)) * 31;
        Hashtable params = this.parameters;
        return result + (params != null ? params.hashCode() : 0);
    }

    @Override
    public final void readExternal(ObjectInput input) {
        super.readExternal(input);

        // Any read or cast failure is swallowed, leaving the fields not yet read at their prior
        // values.
        try {
            // Serialization version marker
            ((Double) input.readObject()).doubleValue();
            // The version value above is read only to move past it in the stream.
            this.buttonId = (String) input.readObject();
            this.buttonLabel = (String) input.readObject();
            this.parameters = (Hashtable) input.readObject();
        } catch (Exception e) {
            SdkManager.instance.getClass();
        }

    }

    @Override
    public final void writeExternal(ObjectOutput output) throws IOException {
        super.writeExternal(output);
        // Autoboxed to a Double, matching the cast in readExternal.
        output.writeObject(this.serialVersion);
        output.writeObject(this.buttonId);
        output.writeObject(this.buttonLabel);
        output.writeObject(this.parameters);
    }
}
