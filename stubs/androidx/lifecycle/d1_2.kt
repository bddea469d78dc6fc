// Facade for androidx.lifecycle.ViewModel under the shrinker's name androidx.lifecycle.d1_2: Java view models
// extend it, and Java can't see a type alias, so it is an empty subclass of the real ViewModel.
package androidx.lifecycle

abstract class d1_2 : ViewModel()
