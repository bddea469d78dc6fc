/*
 * Renders a settings header item inside a ConstraintLayoutScope supplied by the caller. When
 * checked, it shows an icon and a label in a row pinned top-left. Otherwise it shows a plain label
 * followed by an underlined, clickable action text. Content first saves the scope's helper hash
 * and resets the scope, then creates references and lays out the children, and last compares the
 * hash to decide whether to call onToggle.
 */
package app.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.constraints.MetricsConstraint
import app.constraints.RefConstraint
import app.labels.PairSemantics
import app.links.PairActionSemantics
import ui.theme.FontStyles
import app.widgets.HeaderIcon

class SettingsItemContent(
    private val constraintScope: ConstraintLayoutScope,
    private val onToggle: () -> Unit,
    private val checked: Boolean,
    private val labelPair: Pair<String, String>,
    private val onClick: () -> Unit,
    private val metrics: android.util.DisplayMetrics,
    private val padding: Float,
) {
    @Composable
    fun Content() {
        // This must be read before reset and before any constraints are added, so that the
        // comparison at the end reflects only the changes made in this composition.
        val previousHelpersHashCode = constraintScope.helpersHashCode
        constraintScope.reset()
        // Only the checked branch constrains rowRef, and only the other branch constrains labelRef
        // and actionRef. anchorRef is only handed to RefConstraint.
        val (labelRef, actionRef, anchorRef, rowRef) = listOf(
            constraintScope.createRef(),
            constraintScope.createRef(),
            constraintScope.createRef(),
            constraintScope.createRef(),
        )

        with(constraintScope) {
            if (checked) {
                // Traversal indices set the reading order in this subtree: the row gets 0.2f, and
                // inside it the icon (0.22f) is read before the text (0.26f).
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .constrainAs(rowRef, SemanticsModifier.CONSTRAIN_ALIGNMENT)
                        .semantics(properties = SemanticsModifier.ALPHA_020)
                        .padding(top = (3).dp),
                ) {
                    HeaderIcon(Modifier.semantics(properties = SemanticsModifier.ALPHA_022))
                    Text(
                        text = labelPair.first,
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .semantics(properties = SemanticsModifier.ALPHA_026),
                        color = y2.r_2.e,
                        style = FontStyles.labelStyle,
                    )
                }
            } else {
                // Because of the remember keys, the semantics object is rebuilt only when
                // labelPair changes, and the constraint only when anchorRef differs.
                val labelSemantics = remember(labelPair) { PairSemantics(labelPair, 26) }
                val labelConstraint = remember(anchorRef) { RefConstraint(anchorRef, 2) }
                // clearAndSetSemantics drops the Text's own semantics, so accessibility sees only
                // what labelSemantics sets.
                Text(
                    text = labelPair.first,
                    modifier = Modifier
                        .clearAndSetSemantics(labelSemantics)
                        .constrainAs(labelRef, labelConstraint),
                    color = y2.r_2.e,
                    style = FontStyles.labelStyle,
                )
                val actionSemantics = remember(labelPair, onClick) { PairActionSemantics(28, labelPair, onClick) }
                val style = FontStyles.labelStyle.copy(fontWeight = f4.r_2.j)
                // The action text's placement comes from a MetricsConstraint, which is given
                // padding, the display metrics and labelRef.
                Text(
                    text = labelPair.second,
                    modifier = Modifier
                        .clickable(onClick = onClick)
                        .clearAndSetSemantics(actionSemantics)
                        .constrainAs(actionRef, MetricsConstraint(padding, 1, metrics, labelRef)),
                    color = y2.r_2.e,
                    textDecoration = TextDecoration.Underline,
                    style = style,
                )
            }
        }

        // Notify when the layout helpers changed during this composition.
        if (constraintScope.helpersHashCode != previousHelpersHashCode) {
            onToggle()
        }
    }
}
