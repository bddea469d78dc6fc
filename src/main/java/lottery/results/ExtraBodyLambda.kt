package lottery.results

import androidx.compose.runtime.Composer
import f2.ComposerImpl
import f2.updateChangedFlags
import f2.updaterSet
import androidx.compose.foundation.layout.Arrangement
import g1.columnMeasurePolicy
import kotlin.jvm.internal.Lambda
import app.ui.composables.VerticalSpacer
import on.TitleText
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import r2.materializeModifier
import x0.setCompositeKeyHash
import ui.theme.Dimens

/**
 * Variant 0 re-runs renderDetails, 1 draws the title with a spacer below, any other value a column
 * with a spacer above the title.
 */
class ExtraBodyLambda(
    val variant: Int,
    val extraModel: CombinationResult
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Restart lambda of renderDetails; the changed flags it is given are not kept.
    constructor(extraModel: CombinationResult, changed: Int) : this(0, extraModel)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                // The changed flags from the secondary constructor are dropped; each restart uses
                // the same fixed flags.
                val dirty = updateChangedFlags(9)
                extraModel.renderDetails(composer, dirty)
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                // Bits 0xb equal to 2 with a skipping composer mean no input changed, so drawing
                // is skipped.
                if ((((p2 as Number).toInt() and 0xb) == 2) && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TitleText(
                        extraModel.titleText,
                        extraModel.titleArrow, extraModel.titlePoint,
                        extraModel.titleFontStyle, null, composer, 0
                    )
                    VerticalSpacer(10, composer, 6)
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if ((((p2 as Number).toInt() and 0xb) == 2) && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Column holding a spacer above the title.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, Modifier)
                    val factory = ComposeUiNode.Constructor
                    // The node is created on first composition and reused afterwards; end(true)
                    // below must match this start or the node tree goes out of step.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // Writes the key hash on insertion or when it differs from the remembered one,
                    // so unchanged nodes are not updated each pass.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    // Placed before the title inside the column so the gap sits on top; variant 1
                    // instead puts a fixed 10 spacer below.
                    VerticalSpacer(Dimens.titleTopSpacing, composer, 0)
                    TitleText(
                        extraModel.titleText,
                        extraModel.titleArrow, extraModel.titlePoint,
                        extraModel.titleFontStyle, null, composer, 0
                    )
                    composerImpl.end(true)
                }
                return Unit
            }
        }
    }
}
