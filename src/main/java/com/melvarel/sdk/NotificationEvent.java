/*
 * Extends the base event with a text and a notification kind. These are appended to the base
 * serialized form behind a second header of 1.4. readExternal and writeExternal both handle the
 * superclass part first, so the two headers and their field groups must stay in that order.
 */
package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;
import java.util.UUID;

public abstract class NotificationEvent extends BaseEvent {

    public final double formatVersion = 1.4;
    public String text;
    public NotificationType kind;

    /**
     * The implicit no-arg super call leaves the fields unset, so the same defaults as the base
     * constructor are assigned here, with context always null. paramString becomes text, not name.
     */
    public NotificationEvent(String paramString, NotificationType kind, Hashtable paramHashtable)
    {
        version = 1;
        status = 2;
        uuid = UUID.randomUUID();
        name = "SLGNT_CUSTOM_EVENT";
        description = "";
        type = EventType.UserCustomEvent;
        properties = paramHashtable;
        context = null;
        timestamp = System.currentTimeMillis();
        text = paramString;
        this.kind = kind;
    }

    public boolean equals(Object obj){
        //check for self-comparison
        if ( this == obj ){
            return true;
        }

        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }

        // BaseEvent checks the shared fields; kind and text are compared only when those match.
        if (!super.equals(obj)){
            return false;
        }

        NotificationEvent paramObj = (NotificationEvent)obj;
        return (kind == paramObj.kind) && text.equals(paramObj.text);
    }

    @Override
    public  int hashCode(){
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((text).hashCode());
        // Extends the base hash with the same two fields that equals compares, keeping equal
        // events at equal hashes.
        result = prime * result + kind.hashCode();
        return result;
    }



    @Override
    public void readExternal(ObjectInput paramObjectInput){
        super.readExternal(paramObjectInput);

        double paramClassObj;
        Object localObject;

        try {

            localObject = paramObjectInput.readObject();
            paramClassObj = (Double)localObject;
            text = ((String)paramObjectInput.readObject());

            // Headers below 1.4 stored a Boolean instead of the enum. true maps to inAppMessage
            // and false to push, so an old stream holding false yields push.
            if (paramClassObj >= 1.4) {
                kind = (NotificationType) paramObjectInput.readObject();
            }
            else {
                kind = (Boolean) paramObjectInput.readObject() ? NotificationType.inAppMessage : NotificationType.push;
            }
        }
        catch (Exception e) {
            // A failure leaves text or kind as far as they were read, possibly still null.
            SdkManager sdkManager = SdkManager.instance;
        }

    }

    @Override
    public void writeExternal(ObjectOutput paramObjectOutput) throws IOException
    {
        super.writeExternal(paramObjectOutput);

        // Autoboxed to Double, matching the cast in readExternal.
        paramObjectOutput.writeObject(formatVersion);

        paramObjectOutput.writeObject(text);
        paramObjectOutput.writeObject(kind);
    }
}
