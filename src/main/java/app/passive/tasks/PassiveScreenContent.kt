/*
 * Holds every argument of one GameResultContent call, including the nested content lambda, and
 * replays that call against the composer it is invoked with. The count, label, weight, state
 * flags, handlers, theme, colours and content reach GameResultContent unchanged and in the same
 * order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.passive.tasks

import androidx.compose.runtime.Composer
import f2.updateChangedFlags
import components.ScreenNames
import app.game.GameDropdownModel
import kotlin.jvm.internal.Lambda
import passive.game.content.BooleanStateHandler
import passive.game.content.JackpotActionLambda
import style.ColorSpec

/**
 * Every constructor property is read only by invoke, which passes them on.
 */
class PassiveScreenContent(
    private val count: Int,
    private val label: String,
    private val weight: Float,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val primaryAction: BooleanStateHandler,
    private val secondaryAction: BooleanStateHandler,
    private val theme: GameDropdownModel,
    private val callback: JackpotActionLambda,
    private val textStyle: ColorSpec,
    private val active: Boolean,
    private val background: ColorSpec,
    private val content: Function2<Composer, Int, Unit>,
    changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p0: Composer, p1: Int) {
        // A fixed value of 1 goes through updateChangedFlags; neither p1 nor the constructor's
        // changed value is used.
        val force = updateChangedFlags(1)
        ScreenNames.GameResultContent(
            this.count, this.label, this.weight, this.enabled, this.selected, this.primaryAction,
            this.secondaryAction, this.theme, this.callback, this.textStyle, this.active,
            this.background, this.content, p0, force
        )
    }
}
