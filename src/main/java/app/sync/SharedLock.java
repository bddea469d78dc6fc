/*
 * Provides one static Object that callers can synchronize on as a common monitor.
 */
package app.sync;

public abstract class SharedLock {

    public static final Object lock = new Object();

}
