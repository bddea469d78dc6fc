// Facades for androidx.lifecycle types that Kotlin code names under the shrinker's names in androidx.lifecycle.
package androidx.lifecycle

/** HasDefaultViewModelProviderFactory. */
typealias l_2 = HasDefaultViewModelProviderFactory

/** Lifecycle. */
typealias r_2 = Lifecycle

/** LifecycleOwner. */
typealias x_2 = LifecycleOwner
