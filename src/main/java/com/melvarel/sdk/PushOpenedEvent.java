/*
 * Event recorded when a push is opened, adding a display mode to the notification fields. It
 * writes version 1.4 after the parent's data, followed by the display mode; on reading it takes
 * the display mode only from streams marked 1.4 or later, so older data leaves content null.
 */
package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

public final class PushOpenedEvent extends NotificationEvent {
    public final double serialVersion;
    public DisplayMode content;

    public PushOpenedEvent() {
        this(null, null, null);
    }

    public PushOpenedEvent(String name, NotificationType mode, Hashtable properties) {
        super(name, mode, properties);
        // The version written on every save; readExternal compares the stored value against 1.4.
        this.serialVersion = 1.4;
        this.type = EventType.PushOpened;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o != null) {
                Class otherClass = o.getClass();
                if (PushOpenedEvent.class == otherClass && super.equals(o)) {
                    // The display modes are compared by reference after the exact-class and parent
                    // checks.
                    if (this.content == ((PushOpenedEvent) o).content) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A null content hashes as 0.
        return super.hashCode() * 31 + (this.content != null ? this.content.hashCode() : 0);
    }

    @Override
    public final void readExternal(ObjectInput input) {
        super.readExternal(input);

        try {
            double version = ((Double) input.readObject()).doubleValue();
            // The display mode is only stored from version 1.4 on
            if (version >= 1.4) {
                this.content = (DisplayMode) input.readObject();
            }
        } catch (Exception e) {
            SdkManager.instance.getClass();
        }

    }

    @Override
    public final void writeExternal(ObjectOutput output) throws IOException {
        // The parent is written first and readExternal reads it first, so these writes must stay
        // in step with that read order.
        super.writeExternal(output);
        output.writeObject(this.serialVersion);
        output.writeObject(this.content);
    }
}
