/*
 * Stateless scanner state; callers share its single INSTANCE.
 */
package app.scanner;

public final class EmptyState extends ScannerState {
    public static final EmptyState INSTANCE = new EmptyState();

    public EmptyState() {
        super();
    }
}
