/*
 * Exposes one shared instance of a CommonUtils subclass through INSTANCE.
 */
package app.balance;

import app.support.CommonUtils;

public final class BalanceSingleton extends CommonUtils {
    public static final BalanceSingleton INSTANCE = new BalanceSingleton();
}
