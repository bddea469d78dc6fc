/*
 * A c_2 subclass whose constructor only passes its int to the superclass.
 */
package app.util2;

import cl.c_2;

public final class RetainedIntHolder extends c_2 {
    public RetainedIntHolder(int value) {
        super(value);
    }
}
