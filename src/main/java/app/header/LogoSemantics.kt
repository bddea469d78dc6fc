/*
 * Builds a logo's accessibility semantics as a semantics lambda. It sets the content description
 * from a string resource formatted with logoName and puts the node at traversalIndex 0f.
 */
package app.header

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.traversalIndex
import es.valrelor.juegosonce.mobile.R

class LogoSemantics(
    private val context: android.content.Context,
    private val logoName: String,
    private val kind: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // All three branches set the same two properties, so any kind value, including ones above
        // 1, gives the same result.
        when (kind) {
            0 -> {
                val desc = context.getString(R.string.semantics_logo_description, logoName)
                p1.contentDescription = desc
                p1.traversalIndex = 0f
            }
            1 -> {
                val desc = context.getString(R.string.semantics_logo_description, logoName)
                p1.contentDescription = desc
                p1.traversalIndex = 0f
            }
            else -> {
                val desc = context.getString(R.string.semantics_logo_description, logoName)
                p1.contentDescription = desc
                p1.traversalIndex = 0f
            }
        }
    }
}
