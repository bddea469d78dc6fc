// Facade for Dagger's DoubleCheck (provider caching), under the name the wiring gives it.
package provider

import dagger.internal.DoubleCheck
import dagger.internal.Provider

object Providers {
    /** The provider that builds its value once, on the first get, and hands the same one after. */
    @JvmStatic
    fun <T> cached(delegate: Provider<T>): Provider<T> = DoubleCheck.provider(delegate)
}
