/*
 * Captures seventeen values and, each time it is invoked with a composer, passes them in
 * declaration order to NavHostBuilder.Content. The flags passed on come from
 * ComposeUtils.updateChangedFlags with a fixed constant rather than from changed.
 */
package app.actions

import app.codec.FontSpec
import graphics.TextStyle2
import input.InputFilter
import interaction.UseCase
import keyboard.InputActions
import keyboard.InputOptions
import kotlin.jvm.internal.Lambda
import nav.NavHostBuilder
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Field order mirrors the parameter order of NavHostBuilder.Content. Reordering fields or the
 * call's arguments changes which value lands in which parameter, since the call is purely
 * positional.
 */
class SettingsComposable(
    @JvmField val value: Modifier,
    @JvmField val func: String,
    @JvmField val target: Function1<Any?, Any?>,
    @JvmField val args: Boolean,
    @JvmField val tag: FontSpec,
    @JvmField val outerState: Function2<Any?, Any?, Any?>,
    @JvmField val layoutState: InputFilter,
    @JvmField val content: InputOptions,
    @JvmField val label: InputActions,
    @JvmField val onClick: Int,
    @JvmField val enabled: UseCase,
    @JvmField val interactionSource: TextStyle2,
    @JvmField val shape: Boolean,
    @JvmField val colors: Function1<Any?, Any?>,
    @JvmField val elevation: Function1<Any?, Any?>,
    @JvmField val border: Function2<Any?, Any?, Any?>,
    @JvmField val index: Boolean,
    flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        NavHostBuilder.Content(
            this.value,
            this.func,
            this.target,
            this.args,
            this.tag,
            this.outerState,
            this.layoutState,
            this.content,
            this.label,
            this.onClick,
            this.enabled,
            this.interactionSource,
            this.shape,
            this.colors,
            this.elevation,
            this.border,
            this.index,
            composer,
            ComposeUtils.updateChangedFlags(806879233)
        )
    }
}
