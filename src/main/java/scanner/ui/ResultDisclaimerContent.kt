package scanner.ui

import app.util3.parseBoldMarkup
import androidx.compose.ui.res.stringResource
import app.screens.CenteredLoadingDots
import app.screens.LoadingDots
import ui.theme.AppColors
import ui.theme.Dimens
import ui.theme.FontStyles
import app.sheet.u7_2
import es.valrelor.juegosonce.mobile.R
import androidx.compose.runtime.Composer
import f2.ComposerImpl
import m4.k_2
import androidx.compose.ui.Modifier

/**
 * One composable lambda class whose behaviour is picked by variant; the first constructor argument
 * is never read.
 */
class ResultDisclaimerContent(
    ignored: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    /**
     * Always builds variant 0, the bold-marked disclaimer text; variant 1 and others need the
     * primary constructor.
     */
    constructor(arity: Int) : this(arity, 0)

    override fun invoke(
        p0: Composer,
        p1: Int,
    ) {
        when (variant) {
            0 ->
                if ((p1 and 0xb) == 2 && (p0 as ComposerImpl).skipping) {
                    p0.skipToGroupEnd()
                } else {
                    u7_2.c(
                        stringResource(p0, R.string.scanner_result_disclaimer).parseBoldMarkup(),
                        androidx.compose.foundation.layout.a_2.l(Modifier, 18f, Dimens.contentPadding),
                        AppColors.textSecondary,
                        0L,
                        0L,
                        k_2(5),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        FontStyles.bodyText,
                        p0,
                        0,
                        0,
                        130552,
                    )
                }

            // Passes a changed value of 1 so the callee recomposes instead of skipping.
            1 -> LoadingDots(p0, f2.b_2.E(1))

            else -> CenteredLoadingDots(p0, f2.b_2.E(1))
        }
    }

    companion object {
        /**
         * Built through the secondary constructor, so this shared instance is variant 0 despite
         * the argument 2.
         */
        @JvmField
        val DISCLAIMER = ResultDisclaimerContent(2)
    }
}
