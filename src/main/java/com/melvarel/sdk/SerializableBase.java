package com.melvarel.sdk;

import java.io.Externalizable;

/**
 * Base class of the externalizable message contents.
 */
public abstract class SerializableBase implements Externalizable {
}
