/*
 * Memberless base type for the scanner states EmptyState, IdleState and LoadingState2.
 */
package app.scanner;

public abstract class ScannerState {
}
