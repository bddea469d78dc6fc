package app.support

import dagger.hilt.EntryPoints

/**
 * Static helpers merged into one class. [resolveComponent] is Hilt's entry-point lookup.
 * The same name is also the base of the request failures in app.balance and of the consent
 * values in app.result (ApiError, SessionError ..., TextValue ...), so it is an open class whose
 * helpers stand in its companion.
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
