// Facade: a shrinker-merged helper class (string and remember helpers; tier 3 owns its other members).
// Here only y, which the generated JsonAdapters' toString calls: a StringBuilder of the given capacity
// holding the text, checked not null under the expression name given.
package com.google.android.gms.internal.mlkit_common

object a_2 {
    @JvmStatic
    fun y(text: String, capacity: Int, expression: String): String {
        val result = StringBuilder(capacity).append(text).toString()
        checkNotNull(result) { expression }
        return result
    }
}
