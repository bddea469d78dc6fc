/*
 * Event that reports opt-in and opt-out flags on top of the base event, with equality and hashing
 * adding both flags. It writes version 4.0, the opt-in flag as an object and the opt-out flag as a
 * primitive. Reading takes only the fields that the stored version includes and leaves the others
 * at their current values, false after the no-argument constructor.
 */
package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

public final class SetInfoEvent extends BaseEvent {
    public double serialVersion;
    public boolean optIn;
    public boolean optOut;

    public SetInfoEvent() {
        // The no-argument form fixes the name to SetInfo and sets type, which the three-argument
        // form does not.
        super("SetInfo", null, null);
        // Both constructors set the version, which is what gets written.
        this.serialVersion = 4.0;
        this.optIn = false;
        this.type = EventType.SetInfo;
    }

    public SetInfoEvent(String name, Hashtable properties, WebServiceCallback callback) {
        super(name, properties, callback);
        this.serialVersion = 4.0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o != null) {
                Class otherClass = o.getClass();
                if (SetInfoEvent.class == otherClass && super.equals(o)) {
                    SetInfoEvent other = (SetInfoEvent) o;
                    if (this.optIn == other.optIn && this.optOut == other.optOut) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 1 or 0 with a factor of 31; for parent hash h, optIn true and optOut
        // false give (h*31+1)*31.
        return (super.hashCode() * 31 + (this.optIn ? 1 : 0)) * 31 + (this.optOut ? 1 : 0);
    }

    @Override
    public final void readExternal(ObjectInput input) {
        super.readExternal(input);

        try {
            double version = ((Double) input.readObject()).doubleValue();
            // Fields were added in later serialization versions
            if (version >= 1.41) {
                this.optIn = (Boolean) input.readObject();
            }

            if (version >= 1.5) {
                // optOut is a primitive boolean, so it must be read with readBoolean to match
                // writeBoolean, or the stream would be misaligned. Example: a stream marked 1.45
                // yields optIn but leaves optOut unchanged.
                this.optOut = input.readBoolean();
            }

        } catch (Exception e) {
            SdkManager.instance.getClass();
        }
    }

    @Override
    public final void writeExternal(ObjectOutput output) throws IOException {
        super.writeExternal(output);
        output.writeObject(this.serialVersion);
        // Both flags are always written, and the 4.0 version passes both checks on reading.
        output.writeObject(this.optIn);
        output.writeBoolean(this.optOut);
    }
}
