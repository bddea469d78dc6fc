/*
 * A JalnoViaUtils subclass that adds no fields or behaviour of its own.
 */
package app.cache;

import app.lottery.ui3.JalnoViaUtils;

public final class EmptyResult extends JalnoViaUtils {
}
