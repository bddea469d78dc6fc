package app.support

import dagger.hilt.EntryPoints

/**
 * Static helpers merged into one class. [resolveComponent] is Hilt's entry-point lookup.
 */
object CommonUtils {
    /**
     * The component of [holder] (a component, or a holder that makes one) as [entryPoint].
     */
    @JvmStatic
    fun <T> resolveComponent(entryPoint: Class<T>, holder: Any): T = EntryPoints.get(holder, entryPoint)
}
