// Facade for androidx.lifecycle.Observer under the shrinker's name androidx.lifecycle.j0_2 (Java code names
// it, and Java can't see a type alias, so it is an interface extending the real Observer).
package androidx.lifecycle

fun interface j0_2<T> : Observer<T>
