package app.ui.compose

/** The dispose actions chosen by tag ([DisposableCallback]) under the name app.callbacks3.SwitchLambda imports them by (its case 16: tag 7). */
typealias DisposeCallback = DisposableCallback
