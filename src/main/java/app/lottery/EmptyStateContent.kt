/*
 * A shared composable that shows a loading indicator tinted with AppColors.indicatorColor. It
 * skips to the group end instead when the changed bits masked with 0xB equal 2 and the composer
 * can skip.
 */
package app.lottery

import kotlin.jvm.internal.Lambda
import material.LoadingIndicator
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import ui.theme.AppColors

class EmptyStateContent(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val id = p0 as Composer

        if ((p1 as Number).toInt() and 0xB != 2 || !(p0 as ComposerImpl).canSkip()) {
            val style = LoadingIndicator.instance
            val color = AppColors.indicatorColor
            style.show(1, 432, 1, color, id, null)
        } else {
            (id as ComposerImpl).skipToGroupEnd()
        }

        return Unit
    }

    companion object {
        @JvmField val Instance = EmptyStateContent(2)
    }
}
