/*
 * A JalnoViaUtils subclass that carries one length value, fixed at construction.
 */
package app.cache;

import app.lottery.ui3.JalnoViaUtils;

public final class SizedResult extends JalnoViaUtils {
    public final int length;

    public SizedResult(int length) {
        this.length = length;
    }
}
