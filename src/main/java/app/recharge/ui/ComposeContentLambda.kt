/*
 * Captures every argument of a recharge amount field. When Compose calls it with a Composer and an
 * int, it replays them into RechargeAmountField in the same order, adds two change-flag words, and
 * returns Unit.
 */
package app.recharge.ui

import components.RechargeAmountField
import focus.ColorSpec
import kotlin.jvm.internal.Lambda
import runtime.ChangedFlags
import androidx.compose.runtime.Composer
import runtime.ValueHolder
import theme.ThemeHolder

class ComposeContentLambda(
    val spacing: Float,
    val enabled: Boolean,
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val label: String,
    val checked: Boolean,
    val selectedState: Boolean,
    val errorType: InputError,
    val loading: Boolean,
    val readOnly: Boolean,
    val onClick: Function3<Any?, Any?, Any?, Any?>,
    val onChange: Function0<Any?>,
    val onAction: Function0<Any?>,
    val colors: ColorSpec,
    val visible: Boolean,
    val textStyle: ValueHolder,
    val labelStyle: ValueHolder,
    val shapeSpec: ThemeHolder,
    val focusable: Boolean,
    val clickable: Boolean,
    changed: Int,
    val maxLines: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Both arguments are cast without checks: p1 must be a Composer and p2 a Number, otherwise a
     * ClassCastException is thrown before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The first flag word is always derived from the constant 1, while the second depends on
        // maxLines, so a different maxLines can give a different second word.
        val flags = ChangedFlags.update(1)
        val flags1 = ChangedFlags.update(maxLines)
        RechargeAmountField(
            spacing,
            enabled,
            horizontalPadding,
            verticalPadding,
            label,
            checked,
            selectedState,
            errorType,
            loading,
            readOnly,
            onClick,
            onChange,
            onAction,
            colors,
            visible,
            textStyle,
            labelStyle,
            shapeSpec,
            focusable,
            clickable,
            composer,
            flags,
            flags1
        )
        return Unit
    }
}
