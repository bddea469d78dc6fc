/*
 * Holds two arguments, a flags value and a kind. When invoked with a ComposeContext, it calls the
 * composable function that kind selects, casting first and second to the types that function
 * takes. Kinds 0 to 11 each name one function, and any other kind, negative ones included, goes to
 * DialogContent. The secondary constructors fix the kind and place their arguments into first and
 * second, so callers of those five kinds never pick the number. The Int passed to invoke is never
 * read.
 */
package app.ui.compose

import android.content.Context
import combinations.CombinationList
import app.home.ui.ComposeScreens
import app.home.ui.FormFieldsKt
import app.home.ui.UiComponents
import app.runtime.ComposeContext
import composition.ComposeUtils
import content.ContentBlock
import deeplinks.ContextComposables
import deeplinks.DeepLinkRegistrar
import app.dialog.DialogRenderer
import dialogstate.DialogState
import display.DisplayComposables
import app.coroutines3.DividerComposables
import functions.ActionCallback
import items.DisplayModel
import kotlin.jvm.internal.Lambda
import app.lottery.JalnoViaKt
import modifiers.ModifierChain
import lottery.results.ResultItem
import app.lottery.ui3.ScreenComposables
import slots.SlotComposables
import titles.TitleText

class ComposableWrapper(
    private val first: Any?,
    private val second: Any?,
    private val flags: Int,
    private val kind: Int,
) : Lambda<Unit>(2),
    Function2<ComposeContext, Int, Unit> {
    /**
     * For most kinds, flags goes through updateChangedFlags with its lowest bit set: 6 becomes 7,
     * and 7 stays 7. Kinds 6 and 8 instead pass flags as a plain argument and send
     * updateChangedFlags(1).
     */
    override fun invoke(
        value1: ComposeContext,
        value2: Int,
    ) {
        when (this.kind) {
            0 -> DisplayComposables.DisplayModelContent(
                first as ModifierChain,
                second as DisplayModel,
                value1,
                ComposeUtils.updateChangedFlags(flags or 1)
            )
            1 -> DeepLinkRegistrar.DeepLinkPrompt(
                first as ActionCallback,
                second as ActionCallback,
                value1,
                ComposeUtils.updateChangedFlags(flags or 1)
            )
            2 -> ContextComposables.ContextContent(
                first as Context,
                second as Function1<Any?, Unit>,
                value1,
                ComposeUtils.updateChangedFlags(flags or 1)
            )
            3 -> SlotComposables.SlotContent(
                first as ContentBlock,
                second as Function2<*, *, *>,
                value1,
                ComposeUtils.updateChangedFlags(flags or 1)
            )
            // Title takes its text first, so second, which holds the text for kind 4, is passed
            // before first.
            4 -> TitleText.Title(
                second as String,
                first as ModifierChain,
                value1,
                ComposeUtils.updateChangedFlags(flags or 1)
            )
            5 -> ScreenComposables.ResultItemContent(
                first as ResultItem,
                second as Function1<Any?, Unit>,
                value1,
                ComposeUtils.updateChangedFlags(flags or 1)
            )
            6 -> DialogRenderer.CombinationDialog(
                flags,
                first as CombinationList,
                second as Function1<Any?, Unit>,
                value1,
                ComposeUtils.updateChangedFlags(1)
            )
            7 -> JalnoViaKt.LotteryContent(
                first as ModifierChain,
                second as Function2<*, *, *>,
                value1,
                ComposeUtils.updateChangedFlags(flags or 1)
            )
            8 -> DividerComposables.LabeledDivider(
                first as String,
                second as String,
                flags,
                value1,
                ComposeUtils.updateChangedFlags(1)
            )
            9 -> UiComponents.showScanButton(
                first as ModifierChain,
                second as ActionCallback,
                value1,
                ComposeUtils.updateChangedFlags(flags or 1)
            )
            10 -> FormFieldsKt.ErrorMessage(
                first as String,
                second as ActionCallback,
                value1,
                ComposeUtils.updateChangedFlags(flags or 1)
            )
            11 -> ComposeScreens.VerifyIdentityAlert(
                first as ActionCallback,
                second as ActionCallback,
                value1,
                ComposeUtils.updateChangedFlags(flags or 1)
            )
            else -> DialogRenderer.DialogContent(
                first as DialogState,
                second as ContentBlock,
                value1,
                ComposeUtils.updateChangedFlags(flags or 1)
            )
        }
    }

    /**
     * Context goes to first and the callback to second, matching the casts of kind 2.
     */
    constructor(
        flags: Int,
        context: Context,
        callback: Function1<Any?, Unit>,
    ) : this(context, callback, flags, 2)

    /**
     * The trailing Int is dropped. Flags is kept and later passed to CombinationDialog as its
     * first argument.
     */
    constructor(
        flags: Int,
        combinations: CombinationList,
        callback: Function1<Any?, Unit>,
        ignored: Int,
    ) : this(combinations, callback, flags, 6)

    /**
     * The middle Int is dropped. The two strings become first and second of kind 8, and flags is
     * passed to LabeledDivider between them.
     */
    constructor(
        text: String,
        flags: Int,
        ignored: Int,
        secondText: String,
    ) : this(text, secondText, flags, 8)

    /**
     * The modifier is stored as first and the text as second, the reverse of the parameter order;
     * kind 4 swaps them back when it calls Title.
     */
    constructor(
        text: String,
        modifier: ModifierChain,
        flags: Int,
    ) : this(modifier, text, flags, 4)

    /**
     * Both callbacks keep their order for DeepLinkPrompt, which is kind 1.
     */
    constructor(
        firstCallback: ActionCallback,
        secondCallback: ActionCallback,
        flags: Int,
    ) : this(firstCallback, secondCallback, flags, 1)
}
