/*
 * A CommonUtils subtype carrying one immutable int value.
 */
package app.result;

import app.support.CommonUtils;

public final class IntResult extends CommonUtils {

    public final int value;

    public IntResult(int value) {
        this.value = value;
    }

}
