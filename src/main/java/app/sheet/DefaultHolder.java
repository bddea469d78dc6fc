/*
 * Holds one shared StateHolder built around a Key created with 7.
 */
package app.sheet;

import foundation.Key;
import runtime.StateHolder;

public abstract class DefaultHolder {
    public static final StateHolder defaultValue = new StateHolder(new Key(7));
}
