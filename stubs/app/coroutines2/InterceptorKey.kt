// Facade: app.coroutines2.InterceptorKey is kotlin.coroutines.ContinuationInterceptor's context key.
package app.coroutines2

import kotlin.coroutines.ContinuationInterceptor

object InterceptorKey {
    @JvmField
    val INSTANCE: ContinuationInterceptor.Key = ContinuationInterceptor.Key
}
