// Facade for androidx.fragment.app.FragmentActivity under the shrinker's name androidx.fragment.app.k0_2.
package androidx.fragment.app

typealias k0_2 = FragmentActivity
