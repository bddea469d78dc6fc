/*
 * Thin wrappers over android.os.Trace that report whether tracing is on and set a named counter.
 */
package app.trace;

import android.os.Trace;

public abstract class TraceHelper {
    public static boolean isTracing() {
        return Trace.isEnabled();
    }

    /**
     * Argument order is swapped relative to Trace.setCounter, which takes the name first.
     */
    public static void setCounter(int i, String tag) {
        Trace.setCounter(tag, i);
    }
}
