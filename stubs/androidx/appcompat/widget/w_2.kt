// Facade for androidx.compose.runtime.ProvidedValue, which the shrinker named androidx.appcompat.widget.w_2
// (the code builds arrays of composition-local values with it).
package androidx.appcompat.widget

typealias w_2 = androidx.compose.runtime.ProvidedValue<*>
