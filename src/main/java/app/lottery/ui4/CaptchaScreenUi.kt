/*
 * Declares an interface whose companion gathers small screen helpers that delegate to existing
 * code. They cover persistent-list builders, a password rule row, foundation's Image in plain and
 * composer form, a setter for the games state's selected page and the large-display test. The
 * composer-form Image reads bits of changed1 to fall back to Image's defaults, and image is the
 * same call under another name. isLargeDisplay divides the smaller pixel side by the density to
 * get dp before comparing: a 1200×1920 panel at density 2.0 gives 600.
 */
package app.lottery.ui4

import android.util.DisplayMetrics
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.runtime.GamesInfo
import app.ui.password.TickOrCrossRow
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import screensize.LARGE_SCREEN_MIN_WIDTH_DP

/**
 * One name, two meanings, kept apart by how it is used:
 * - as a type (`app.display.Size2`'s width and height, `image.fetch.resolveDimension`'s receiver) it is
 *   the shrunk copy of Coil's `Dimension` (its cases, `size.Pixels` and the undefined extent, implement it);
 * - through its companion (`CaptchaScreenUi.x(...)`, static for Java callers) it is the merged holder of
 *   screen helpers that the route lambdas, forms and tasks call. Each member hands on to what the tree or
 *   a served library already has; members whose screens stand nowhere in the tree are not here.
 *   The tutorial members (TutorialStep, pageIndicator, and showTintedContent's second meaning, the page
 *   dots with packed colours, apart from the Image one by its arguments) are companion extensions in
 *   CaptchaScreenUiTutorial.kt, out of the build with app/lottery/ui3/JalnoViaUtils.kt that they hand on to.
 */
interface CaptchaScreenUi {
    /**
     * The members sit on the companion so callers reach them through the interface name without an
     * instance.
     */
    companion object {
        /** The legal section's entries (PagerContentLambda), as the immutable list the section takes. */
        fun <T> immutableListOf(vararg elements: T): PersistentList<T> = persistentListOf(*elements)

        /** The register form's validation errors as the state's persistent list. */
        fun <T> toPersistentList(list: Iterable<T>): PersistentList<T> = list.toPersistentList()

        /** One password rule row of the new-password form: the register form's tick-or-cross row. */
        @Composable
        fun PasswordRequirement(
            label: Int,
            satisfied: Boolean,
            modifier: Modifier = Modifier,
            enabled: Boolean = false,
        ) {
            // The enabled flag is passed on as TickOrCrossRow's indented, so by default the row is
            // not indented.
            TickOrCrossRow(label = label, condition = satisfied, modifier = modifier, indented = enabled)
        }

        /** A painter drawn as an image (the recharge result's background and logo): foundation's Image. */
        @Composable
        fun showTintedContent(
            painter: Painter,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            contentScale: ContentScale = ContentScale.Fit,
        ) {
            // A plain pass-through: alignment, alpha and colour filter keep Image's own defaults.
            Image(painter = painter, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
        }

        /**
         * foundation's Image in composer form (painter, contentDescription, modifier, alignment,
         * contentScale, alpha, colorFilter): bits 3-6 of [changed1] are its default mask, a set bit
         * takes Image's own default for that argument.
         */
        fun drawPainterWithFilter(
            painter: Painter,
            contentDescription: String?,
            modifier: Modifier?,
            alignment: Alignment?,
            contentScale: ContentScale?,
            alpha: Float,
            composer: Composer,
            @Suppress("UNUSED_PARAMETER") changed: Int,
            changed1: Int,
        ) {
            // The block runs through composeCall with the passed composer, as every composer-form
            // helper in these files does.
            r2.composeCall(composer) {
                // Each argument falls back to Image's default when its mask bit is set or, for the
                // nullable ones, when it is null. For example, changed1 = 0x24 gives Modifier and
                // alpha 1.0 but keeps the passed alignment and scale. No colorFilter is passed, so
                // Image's default applies.
                Image(
                    painter = painter,
                    contentDescription = contentDescription,
                    modifier = if (changed1 and 0x4 != 0 || modifier == null) Modifier else modifier,
                    alignment = if (changed1 and 0x8 != 0 || alignment == null) Alignment.Center else alignment,
                    contentScale = if (changed1 and 0x10 != 0 || contentScale == null) ContentScale.Fit else contentScale,
                    alpha = if (changed1 and 0x20 != 0) 1.0f else alpha,
                )
            }
        }

        /** The same composer-form Image under the name the personal area and feed call it by. */
        fun image(
            painter: Painter,
            contentDescription: String?,
            modifier: Modifier?,
            alignment: Alignment?,
            contentScale: ContentScale?,
            alpha: Float,
            composer: Composer,
            changed: Int,
            changed1: Int,
        ) {
            // Forwards every argument unchanged, both change words included, so the mask is read
            // in one place only.
            drawPainterWithFilter(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, changed1)
        }

        /** Hands the page to the games state (instead of scrolling to it). */
        @JvmStatic
        fun ReapplyState(state: GamesInfo, page: Int) {
            // Only the selected index is set; any scrolling is left to whatever reads that state.
            state.setSelectedIndex(page)
        }

        /**
         * Whether the display is a tablet's: its smallest width is at least the large-screen width
         * (the same rule as `screensize.isLargeScreen`). The callers' second value (a font scale or a
         * spacing) does not enter the rule.
         */
        fun isLargeDisplay(metrics: DisplayMetrics, @Suppress("UNUSED_PARAMETER") scale: Float): Boolean =
            app.lottery.ui4.isLargeDisplay(metrics, scale)
    }
}

/** Top-level form of [CaptchaScreenUi.Companion.isLargeDisplay] (LotteryScreenUtils imports it). */
fun isLargeDisplay(metrics: DisplayMetrics, @Suppress("UNUSED_PARAMETER") scale: Float): Boolean =
    minOf(metrics.widthPixels, metrics.heightPixels) / metrics.density >= LARGE_SCREEN_MIN_WIDTH_DP
