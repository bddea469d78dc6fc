/*
 * Packs one of three composable calls into a single two-argument function: an info list, a phone
 * number or a warning message. Each secondary constructor fixes mode and stores its arguments in
 * the shared payload, extra and flags fields. invoke therefore has to cast them back to the types
 * that constructor took. The composer comes in as the first argument, and the second is converted
 * to an int and discarded.
 */
package app.lottery

import actions.InfoAction
import kotlin.jvm.internal.Lambda
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import app.home.ui.UiComponents
import app.codec.ContactDao
import app.codec.FontSpec
import titles.TitleText
import androidx.compose.ui.Modifier

class ActionLambda private constructor(
    val mode: Int,
    val startMillis: Long,
    val endMillis: Long,
    val payload: Any?,
    val extra: Any?,
    val flags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Only the constructors set mode to 0 or 1. Any other value, including 2, takes the
     * warning-message branch.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? = when (mode) {
        0 -> {
            val id = p0 as Composer
            (p1 as Number).toInt()
            val list = payload as ArrayList<*>
            val action = extra as InfoAction
            // Mode 0 passes a fixed constant through updateChangedFlags and hands the stored flags
            // to showInfoList as an ordinary argument.
            val flag = ComposeUtils.updateChangedFlags(221193)
            TitleText.showInfoList(list, flags, action, startMillis, endMillis, id, flag)
            Unit
        }
        1 -> {
            val id = p0 as Composer
            (p1 as Number).toInt()
            val modifier = payload as Modifier
            val name = extra as String
            // Here the stored changed value is OR-ed with 1 before the update, so a stored 4
            // becomes 5.
            val flag = ComposeUtils.updateChangedFlags(flags or 1)
            UiComponents.showPhoneNumber(modifier, name, startMillis, endMillis, id, flag)
            Unit
        }
        else -> {
            val id = p0 as Composer
            (p1 as Number).toInt()
            val text = payload as ContactDao
            val title = extra as FontSpec
            val flag = ComposeUtils.updateChangedFlags(1)
            // In mode 2, flags holds the constructor's defaults value and is passed last, after
            // the fixed changed value of 1.
            val style = flags
            UiComponents.showWarningMessage(startMillis, endMillis, text, title, id, flag, style)
            Unit
        }
    }

    // The first long and the last int are accepted but not kept.
    constructor(
        list: ArrayList<*>,
        flags: Int,
        action: InfoAction,
        ignoredTime: Long,
        start: Long,
        end: Long,
        ignoredFlags: Int,
    ) : this(
        mode = 0,
        startMillis = start,
        endMillis = end,
        payload = list,
        extra = action,
        flags = flags,
    )

    constructor(modifier: Modifier, name: String, start: Long, end: Long, changed: Int) : this(
        mode = 1,
        startMillis = start,
        endMillis = end,
        payload = modifier,
        extra = name,
        flags = changed,
    )

    // The first int is accepted but not kept.
    constructor(start: Long, end: Long, text: ContactDao, style: FontSpec, changed: Int, defaults: Int) : this(
        mode = 2,
        startMillis = start,
        endMillis = end,
        payload = text,
        extra = style,
        flags = defaults,
    )
}
