/*
 * Contract for an executor that reports whether it runs and stops on request.
 */
package app.network3;

public interface ManagedExecutor {
    boolean isRunning();

    void shutdown();
}
