// Facade for androidx.compose.ui.semantics.SemanticsProperties under the shrinker's name y3.u_2 (only the keys the code reads), and SemanticsPropertyReceiver.set as g.
package y3

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsProperties

object u_2 {
    /** Text: the key whose value is a list of AnnotatedString. */
    @JvmField
    val A = SemanticsProperties.Text
}

/** set(key, value). */
fun <T> SemanticsPropertyReceiver.g(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
