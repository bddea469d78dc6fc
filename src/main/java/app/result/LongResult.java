/*
 * A CommonUtils subtype carrying one boxed Long value, which may be null.
 */
package app.result;

import app.support.CommonUtils;

public final class LongResult extends CommonUtils {

    public final Long value;

    public LongResult(Long value) {
        this.value = value;
    }

}
