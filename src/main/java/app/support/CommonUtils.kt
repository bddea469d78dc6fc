package app.support

import dagger.hilt.EntryPoints

/**
 * The base of the app's request error results (ApiError, SessionError, SocketTimeoutException ...),
 * with static helpers merged into the same class. [resolveComponent] is Hilt's entry-point lookup.
 */
abstract class CommonUtils {
    companion object {
        /**
         * The component of [holder] (a component, or a holder that makes one) as [entryPoint].
         */
        @JvmStatic
        fun <T> resolveComponent(entryPoint: Class<T>, holder: Any): T = EntryPoints.get(holder, entryPoint)

        /**
         * The text logged for a request error: the error result as it prints itself (its kind and
         * fields, the code and message of an ApiError).
         */
        @JvmStatic
        fun getErrorStringForCode(failure: CommonUtils): String = failure.toString()
    }
}
