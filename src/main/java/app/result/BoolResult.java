/*
 * A CommonUtils subtype carrying one immutable boolean value.
 */
package app.result;

import app.support.CommonUtils;

public final class BoolResult extends CommonUtils {

    public final boolean value;

    public BoolResult(boolean value) {
        this.value = value;
    }

}
