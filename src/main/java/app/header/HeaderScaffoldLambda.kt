@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.semantics
import app.toolbar.CollapsingToolbarScaffoldScope
import app.ui.components.VerticalSpacer
/* Left out of the build (the import of another version's case 3, below):
import app.ui.semantics.ToolbarSemantics
*/
import ui.theme.AppColors
import kotlin.jvm.internal.Lambda

/**
 * HeaderScaffoldLambda — una clase adaptadora que actúa como
 * lambda (puntero de función); [index] elige el contenido que se dibuja
 */
class HeaderScaffoldLambda(val content: ComposableLambda, val index: Int) :
    Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * Arguments arrive untyped as receiver scope, Composer and changed flags. Each branch casts
     * them to what its index expects, so a caller passing other types fails with
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {

        when (index) {

            0 -> {

                val scope      = p1 as CollapsingToolbarScaffoldScope

                val composer   = p2 as Composer

                (p3 as Number).toInt()


                // The incoming flags are read but not forwarded. Content always receives 8, and
                // this branch has no skip check of its own.
                content.invoke(scope, composer, 8)

            }


            1 -> {

                val scope      = p1 as ColumnScope

                val composer   = p2 as Composer

                var changed    = (p3 as Number).toInt()

                // marca si el receptor cambió antes de decidir si se salta el grupo
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // Skip only when the composer allows it and the flags report no change. Otherwise
                // content runs with just the receiver's bits (0xe).
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {

                    content.invoke(scope, composer, changed and 0xe)

                }

            }


            2 -> {

                val scope      = p1 as ColumnScope

                val composer   = p2 as Composer

                var changed    = (p3 as Number).toInt()

                // Same receiver check and skip rule as index 1.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {

                    content.invoke(scope, composer, changed and 0xe)

                }

            }


/* Left out of the build (another version's case 3, the header's column with the toolbar's semantics: constructed nowhere in the tree (HeaderLayout builds case 0, ToolbarContentLambda case 2); names app.ui.semantics.ToolbarSemantics, which stands nowhere in the tree):
            3 -> {

                val scope      = p1 as CollapsingToolbarScaffoldScope

                val composer   = p2 as Composer

                (p3 as Number).toInt()


                val background = AppColors.headerBackground

                val shape = RectangleShape

                val modifier = Modifier
                    .background(background, shape)
                    .semantics(false, ToolbarSemantics.Default)

                // columna desplegada a mano: política de medida, nodo y actualizaciones
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)

                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()

                val localMap = composer.currentCompositionLocalMap

                val materialized = composer.materializeModifier(modifier)

                val factory = ComposeUiNode.Constructor

                // The existing node is reused on recomposition and a new one is created only while
                // inserting. The endNode call below must close it after the children.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }

                Updater(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)

                Updater(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)

                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is pushed to the node only when inserting or when it differs from
                // the remembered one. This avoids an apply on every pass.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setKeyHash)
                }

                Updater(composer).set(materialized, ComposeUiNode.SetModifier)

                // Spacer and content are emitted before endNode, so they become children of this
                // column. Content gets ColumnScopeInstance, not the incoming scaffold scope.
                VerticalSpacer(5, composer, 6)


                content.invoke(ColumnScopeInstance, composer, 6)

                composer.endNode()

            }


*/
            4 -> {

                val scope      = p1 as RowScope

                val composer   = p2 as Composer

                val changed    = (p3 as Number).toInt()

                // Indices 4 and 5 ignore the receiver scope; content takes only the composer and
                // flags.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {

                    content.invoke(composer, 0)

                }

            }


            5 -> {

                val scope      = p1 as ColumnScope

                val composer   = p2 as Composer

                val changed    = (p3 as Number).toInt()

                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {

                    content.invoke(composer, 0)

                }

            }


            6 -> {

                val scope      = p1 as CollapsingToolbarScaffoldScope

                val composer   = p2 as Composer

                (p3 as Number).toInt()


                content.invoke(scope, composer, 8)

            }

            else -> {

                val scope      = p1 as CollapsingToolbarScaffoldScope

                val composer   = p2 as Composer

                (p3 as Number).toInt()


                content.invoke(composer, 0)

            }
        }
    }
}
