/*
 * Sealed with out variance, so Error and Failure, as DataState<Nothing>, fit any DataState<T>, and
 * a when over the three cases needs no else.
 */
package app.flow

/**
 * Outcome of one request as the recharge view model tells them apart: Success carries the body,
 * Error the server's answer to a refused request (its error code or text), Failure an exception
 * thrown before any answer came back.
 */
sealed class DataState<out T> {
    class Success<T>(val data: T) : DataState<T>()
    class Error(val error: String?) : DataState<Nothing>()
    class Failure(val exception: Throwable) : DataState<Nothing>()
}
