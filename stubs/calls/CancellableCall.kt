// Facade: calls.CancellableCall is OkHttp's Call (Coil's fetcher callback cancels it and asks whether it was
// cancelled); canceled is its isCanceled().
package calls

typealias CancellableCall = okhttp3.Call

val okhttp3.Call.canceled: Boolean
    get() = isCanceled()
