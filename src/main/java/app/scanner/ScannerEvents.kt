/*
 * Builds scanner states for dispatch: reading the reset event gives the shared IdleState instance,
 * while the loading and result events make a new object on each call.
 */
package app.scanner

/*
 * The scanner screen's events under the names its delayed actions (ViewModelSuspendLambda cases 22
 * and 23) dispatch them by: back to idle before the next read, the loader shown or hidden, and the
 * code read.
 */
val ScannerResetEvent: ScannerState
    get() = IdleState.INSTANCE

fun ScannerLoadingEvent(show: Boolean): ScannerState = LoadingState2(show)

fun ScannerResultEvent(code: String): ScannerState = FeedState(code)
