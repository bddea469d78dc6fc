/*
 * Draws an icon button box for a composition, given a Composer and a changed-flags integer. When a
 * minimum touch target size is set, the box sits inside a row layout node whose modifier enforces
 * that minimum and whose arrangement follows isLeft. Otherwise the box takes the modifier
 * directly. Both paths keep a callback built from controller in the slot table and reuse it until
 * the controller instance changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.tasks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.DpSize
import app.support2.ComposeUtils

class IconButtonContent(
    val minTouchTargetSize: DpSize,
    val isLeft: Boolean,
    val modifier: Modifier,
    val controller: HandleController
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // When the low two bits equal 2, no argument changed and the composer may skip; in every
        // other case the body runs.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // For example, a 48 by 48 dp size takes the row path, while DpSize.Unspecified hands
            // the modifier straight to the box.
            if (minTouchTargetSize != DpSize.Unspecified) {
                // Wrap the icon in a row that enforces the minimum touch target size
                composer.startReplaceGroup(3458246)
                val horizontalArrangement = if (isLeft) Arrangement.Start else Arrangement.End
                // Only minimums are set, so content larger than the target still grows the row.
                val sizedModifier = modifier.requiredSizeIn(
                    minWidth = minTouchTargetSize.width,
                    minHeight = minTouchTargetSize.height
                )
                val measurePolicy = rowMeasurePolicy(horizontalArrangement, Alignment.Top, composer, 0)
                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(sizedModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                // A new node is created only while inserting; on recomposition the existing node
                // is reused and its properties are updated below.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The hash is remembered so the setter runs only on first insertion or when the
                // hash differs.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val controllerChanged = composer.changedInstance(controller)
                var callback = composer.rememberedValue()
                // The callback is rebuilt only when the controller instance changed or nothing has
                // been remembered yet, so recompositions keep the same instance.
                if (controllerChanged || callback === Composer.Empty) {
                    callback = HandleControllerCallback(controller, 0)
                    composer.updateRememberedValue(callback)
                }
                // The caller's modifier is already on the row, so the box gets a bare Modifier.
                ComposeUtils.IconButtonBox(Modifier, callback as () -> Any?, isLeft, composer, 6)
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(4389176)
                val controllerChanged = composer.changedInstance(controller)
                var callback = composer.rememberedValue()
                if (controllerChanged || callback === Composer.Empty) {
                    callback = HandleControllerCallback(controller, 1)
                    composer.updateRememberedValue(callback)
                }
                ComposeUtils.IconButtonBox(modifier, callback as () -> Any?, isLeft, composer, 0)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
