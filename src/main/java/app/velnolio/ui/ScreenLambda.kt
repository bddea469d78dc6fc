/*
 * Packs every argument of one of two screen calls into a single two-argument function object,
 * chosen by kind. The private primary constructor stores the values in shared, loosely typed
 * fields, and each public constructor fixes kind and hands its arguments over in its own order,
 * casting content and innerContent to Lambda. When invoked, the fields are cast back to the exact
 * types the chosen screen function takes and passed on with the composer from the first argument.
 */
package app.velnolio.ui

import androidx.lifecycle.ViewModel
import es.valrelor.juegosonce.mobile.features.lotery.ui.LotteryViewModel
import es.valrelor.juegosonce.mobile.features.velnolio.ui.VelnolioViewModel
import kotlin.jvm.internal.Lambda
import jalnovia.LotteryScreens

// Kind 0 shows the velnolio screen, kind 1 the lottery screen.
class ScreenLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val viewModel: ViewModel,
    @JvmField val content: Lambda<*>,
    @JvmField val onClick: Function1<*, *>,
    @JvmField val innerContent: Lambda<*>,
    @JvmField val onAction: Function0<*>,
    @JvmField val enabled: Boolean,
    @JvmField val state: g1.e1_2,
    @JvmField val payload: Any,
    @JvmField val callback: Function0<*>,
    @JvmField val extra: Function<*>,
    @JvmField val onDismiss: Any,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Lottery constructor: kind becomes 1, payload keeps its b2.a4_2 type and extra stays a
     * Function0, which the non-zero branch casts back. content and innerContent must be Kotlin
     * Lambda instances, or the cast here throws a ClassCastException.
     */
    constructor(
        viewModel: LotteryViewModel,
        content: Function1<*, *>,
        onClick: Function1<*, *>,
        innerContent: Function0<*>,
        onAction: Function0<*>,
        enabled: Boolean,
        state: g1.e1_2,
        payload: b2.a4_2,
        callback: Function0<*>,
        extra: Function0<*>,
        onDismiss: Function0<*>,
        changed: Int,
    ) : this(
        1,
        viewModel,
        content as Lambda<*>,
        onClick,
        innerContent as Lambda<*>,
        onAction,
        enabled,
        state,
        payload,
        callback,
        extra,
        onDismiss,
    )

    /**
     * Only kinds 0 and 1 can reach here, since the primary constructor is private and the two
     * public ones set just those values; any non-zero kind takes the lottery branch.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): kotlin.Unit {
        when (kind) {
            0 -> {
                // p1 must be the composer and p2 a Number, or these casts throw; the integer from
                // p2 is not forwarded.
                val composer = p1 as f2.o_2
                (p2 as Number).toInt()
                val changed = f2.b_2.E(1)
                // The argument order differs from the field order: content goes first as a
                // Function0, onAction comes before onClick, and payload and extra are cast to
                // Function1, matching the Velnolio constructor's shapes.
                VelnolioComposables.screen(
                    viewModel as VelnolioViewModel,
                    content as Function0<*>,
                    onAction,
                    onClick,
                    enabled,
                    state,
                    payload as Function1<*, *>,
                    extra as Function1<*, *>,
                    innerContent as Function0<*>,
                    onDismiss as Function0<*>,
                    callback,
                    composer,
                    changed,
                )
                return kotlin.Unit
            }
            else -> {
                val composer = p1 as f2.o_2
                (p2 as Number).toInt()
                // Here content becomes a Function1 and extra a Function0, unlike the kind 0
                // branch, and the changed value comes from a different constant passed to
                // f2.b_2.E.
                val changed = f2.b_2.E(16777217)
                LotteryScreens.screen(
                    viewModel as LotteryViewModel,
                    content as Function1<*, *>,
                    onClick,
                    innerContent as Function0<*>,
                    onAction,
                    enabled,
                    state,
                    payload as b2.a4_2,
                    callback,
                    extra as Function0<*>,
                    onDismiss as Function0<*>,
                    composer,
                    changed,
                )
                return kotlin.Unit
            }
        }
    }

    /**
     * Velnolio constructor: it sets kind to 0, and content, payload and extra keep the
     * Velnolio-specific function shapes that the kind 0 branch casts back.
     */
    constructor(
        viewModel: VelnolioViewModel,
        content: Function0<*>,
        onAction: Function0<*>,
        onClick: Function1<*, *>,
        enabled: Boolean,
        state: g1.e1_2,
        payload: Function1<*, *>,
        extra: Function1<*, *>,
        innerContent: Function0<*>,
        onDismiss: Function0<*>,
        callback: Function0<*>,
        changed: Int,
    ) : this(
        0,
        viewModel,
        content as Lambda<*>,
        onClick,
        innerContent as Lambda<*>,
        onAction,
        enabled,
        state,
        payload,
        callback,
        extra,
        onDismiss,
    )
}
