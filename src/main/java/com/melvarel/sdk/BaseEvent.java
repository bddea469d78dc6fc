/*
 * Serializable base for SDK events, carrying a type, timestamp, random UUID, name, description and
 * property table. writeExternal emits a format header of 4.5 and then the fields in a fixed order.
 * readExternal reads them back in that same order and uses the header to skip fields that older
 * streams lack. Equality and hashing cover the identity fields but not version, status or context.
 */
package com.melvarel.sdk;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;
import java.util.Objects;
import java.util.UUID;

public abstract class BaseEvent implements Externalizable
{

    public EventType type;
    public int version;
    /**
     * Set to 2 by the creating constructor and to 1 at the end of readExternal, so it separates
     * fresh events from deserialized ones.
     */
    public int status;
    public UUID uuid;     // Unique id
    public long timestamp; // ms from Epoch
    public String name;
    public String description;
    public Hashtable properties;
    public WebServiceCallback context;


    /**
     * paramString must be non-null because equals is called on it. An empty string keeps the
     * default name SLGNT_CUSTOM_EVENT.
     */
    public BaseEvent(String paramString, Hashtable paramHashtable, WebServiceCallback paramEventContext)
    {
        version = 1;
        status = 2;
        uuid = UUID.randomUUID();
        name = "SLGNT_CUSTOM_EVENT";
        description = "";
        type = EventType.UserCustomEvent;
        properties = paramHashtable;
        context = paramEventContext;
        timestamp = System.currentTimeMillis();

        if (!paramString.equals("")) {
            name = paramString;
        }
    }

    /**
     * Externalizable deserialization needs this public no-arg constructor: it instantiates the
     * object, then calls readExternal. Until then the fields hold Java defaults such as null.
     */
    public BaseEvent() {

    }
    public boolean equals(Object obj){

        //check for self-comparison
        if ( this == obj ) {
            return true;
        }

        if ((obj == null) || (this.getClass() != obj.getClass())) {
            return false;
        }

        //cast to native object is now safe
        BaseEvent paramObj = (BaseEvent)obj;
        //now a proper field-by-field evaluation can be made
        return (timestamp == paramObj.timestamp) &&
                (type == paramObj.type) &&
                Objects.equals(uuid, paramObj.uuid) &&
                name.equals(paramObj.name) &&
                description.equals(paramObj.description) &&
                Objects.equals(properties, paramObj.properties);
    }



    public  int hashCode(){
        final int prime = 31;
        int result = 0;
        // Long's hash folds the high and low halves: (int)(timestamp ^ (timestamp >>> 32)).
        result = prime * result + Long.valueOf(timestamp).hashCode();
        result = prime * result + type.hashCode();
        result = prime * result + ((properties == null) ? 0 : properties.hashCode());
        result = prime * result + uuid.hashCode();
        result = prime * result + ((name).hashCode());
        result = prime * result + ((description).hashCode());
        return result;
    }


    @Override
    public void readExternal(ObjectInput paramObjectInput)
    {
        try
        {
            // The first object is the writer's format header, a Double. It must be read first
            // because each optional read below is gated on it.
            Object localObject = paramObjectInput.readObject();
            double paramClassObj = (Double)localObject;
            type = ((EventType)paramObjectInput.readObject());
            properties = ((Hashtable)paramObjectInput.readObject());
            timestamp = ((Long)paramObjectInput.readObject());

            // Example: a header of 1.43 reads version but not uuid, name or description, which
            // stay null from the no-arg constructor. A header of 4.5 reads all of them.
            if (paramClassObj >= 1.43) {
                version = ((Integer)paramObjectInput.readObject());
            }

			if(paramClassObj>=4.0) {
				 uuid = ((UUID)paramObjectInput.readObject());
				name = ((String)paramObjectInput.readObject());
			}

			if(paramClassObj>=4.5) {
				description = ((String)paramObjectInput.readObject());
			}

        } catch (Exception e) {
            // A read or cast failure stops reading early. Fields read so far are kept, and status
            // is still set below.
            SdkManager sdkManager = SdkManager.instance;
        }
        status = 1;

    }

    @Override
    public void writeExternal(ObjectOutput paramObjectOutput) throws IOException
    {
        // The header is autoboxed to Double to match the cast in readExternal. The field order
        // below must stay in step with that method.
        paramObjectOutput.writeObject(4.5);

        paramObjectOutput.writeObject(type);
        paramObjectOutput.writeObject(properties);
        paramObjectOutput.writeObject(timestamp);
        paramObjectOutput.writeObject(version);
		paramObjectOutput.writeObject(uuid);
		paramObjectOutput.writeObject(name);
		paramObjectOutput.writeObject(description);
    }
}
