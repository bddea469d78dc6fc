/*
 * Stateless scanner state; callers share its single INSTANCE value.
 */
package app.scanner;

public final class IdleState extends ScannerState {
    public static final IdleState INSTANCE = new IdleState();

    public IdleState() {
        super();
    }
}
