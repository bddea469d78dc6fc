/*
 * A CommonUtils subtype carrying an IntValue, which the constructor stores as given, null
 * included.
 */
package app.result;

import app.support.CommonUtils;

public final class ValueResult extends CommonUtils {

    public final IntValue value;

    public ValueResult(IntValue value) {
        this.value = value;
    }

}
