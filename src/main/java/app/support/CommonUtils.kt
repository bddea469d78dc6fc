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
    }
}
