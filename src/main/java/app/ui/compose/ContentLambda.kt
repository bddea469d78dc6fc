/*
 * Renders one of five composable bodies, chosen by the kind fixed at construction, each time the
 * object is invoked with a composer and an int mask. The target field is cast to a different type
 * in each branch, so the caller must pair each kind with a matching target, or the cast throws
 * ClassCastException. Kinds 1 to 3 and the fallback first test the mask and the composer, and
 * either render or call U() instead. Kind 0 renders on every call.
 */
package app.ui.compose

import android.content.Context
import compositionlocals.AndroidCompositionLocals_androidKt
import app.sheet.u7_2
import app.sheet.x2_2
import app.coupon.ui.CouponButtonsLambda
import dialog.DialogRenderer
import app.home.ui.CatalogItem
import app.home.ui.UiComponents
import kotlin.jvm.internal.Lambda
import app.recharge.ui.SemanticsLambda
import androidx.compose.ui.draw.DrawResult
import screens.ScreenNames
import sheet.SheetRenderer
import ui.theme.AppColors
import ui.theme.FontStyles
import f2.D
import f2.O
import f2.U
import f2.b0
import f2.g
import f2.j
import f2.l0
import f2.p

// Composable content shared by several screens; kind selects which body runs.
class ContentLambda : Lambda<Unit>, (f2.o_2, Int) -> Unit {
    /**
     * Picks the branch in invoke. Kinds 0 to 3 have their own bodies, and any other value,
     * including a negative one, runs the logo header.
     */
    @JvmField
    val kind: Int
    /**
     * Its type depends on kind: a () -> Unit for kind 0 and the fallback, dk.k1_2 for kind 1,
     * DrawResult for kind 2 and CatalogItem for kind 3.
     */
    @JvmField
    val target: Any
    @JvmField
    val flag: Boolean

    constructor(kind: Int, target: Any, flag: Boolean) : super(2) {
        this.kind = kind
        this.target = target
        this.flag = flag
    }

    // The int argument is ignored; this form always runs kind 0.
    constructor(flag: Boolean, target: () -> Unit, flags: Int) : super(2) {
        // Kind is fixed at 0 here, so this form always shows the back button.
        this.kind = 0
        this.target = target
        this.flag = flag
    }

    constructor(flag: Boolean, target: () -> Unit, kind: Int, marker: Byte) : super(2) {
        // Unlike the form above, the caller's kind is kept, so any branch can be reached with a ()
        // -> Unit target.
        this.kind = kind
        this.target = target
        this.flag = flag
    }

    override fun invoke(composer: f2.o_2, changed: Int) {
        // The casts below assume the composer is an f2.u_2. The changed value is ignored by kind
        // 0.
        when (this.kind) {
            0 -> {
                ScreenNames.showBackButton(this.flag, this.target as () -> Unit, composer, f2.b_2.E(1))
                Unit
            }

            1 -> {
                // infix and binds tighter than !=, so the mask is taken first. For example,
                // changed = 3 gives 3 and 0xB = 3, which is not 2, so the body runs. changed = 2
                // gives 2, so the body runs only if D() returns false.
                if (changed and 0xB != 2 || !(composer as f2.u_2).D()) {
                    val composerImpl = composer as f2.u_2
                    composerImpl.b0(-1085334640)
                    val flag = this.flag
                    val flagChanged = composerImpl.g(flag)
                    var key = composerImpl.O()
                    // The semantics block is rebuilt and stored with l0 only when flagChanged is
                    // true or the read value equals f2.n_2.a. Otherwise the stored instance is
                    // reused.
                    if (flagChanged || key == f2.n_2.a) {
                        key = SemanticsLambda(flag, 3)
                        composerImpl.l0(key)
                    }
                    val semanticsBlock = key as (y3.l_2) -> Unit
                    composerImpl.p(false)
                    val m = y3.n_2.a(r2.q_2.a, semanticsBlock)
                    x2_2.a(
                        this.target as dk.k1_2,
                        m,
                        false,
                        n2.c_2.b(
                            composerImpl,
                            -1191825331,
                            CouponButtonsLambda(flag, 3, 0.toByte())
                        ),
                        composerImpl,
                        24576,
                        12
                    )
                } else {
                    (composer as f2.u_2).U()
                }
                Unit
            }

            2 -> {
                // Uses the same mask test as kind 1.
                if (changed and 0xB != 2 || !(composer as f2.u_2).D()) {
                    val local = AndroidCompositionLocals_androidKt.b
                    val context = (composer as f2.u_2).j(local) as Context
                    val base = context.getResources().getDisplayMetrics()
                    // High-density screens get a 12sp variant of the style
                    var style = if (base.densityDpi > 460) b4.n0_2.a(
                        FontStyles.numbersStyle,
                        0L,
                        a.a_2.v0(12),
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        16777213
                    ) else FontStyles.numbersStyle
                    // The flag picks the count argument: true passes 3 and false passes 2. For
                    // example, a 480 dpi screen with the flag set gets the 12sp style and 3.
                    DialogRenderer.showNumbers(
                        (this.target as DrawResult).numbers,
                        if (this.flag) 3 else 2,
                        3.5f,
                        style,
                        2.5f,
                        composer,
                        24968,
                        0
                    )
                } else {
                    (composer as f2.u_2).U()
                }
                Unit
            }

            3 -> {
                if (changed and 0xB != 2 || !(composer as f2.u_2).D()) {
                    val item = this.target as CatalogItem
                    val title = SheetRenderer.titleOf(composer, item.titleRes)
                    val style = FontStyles.titleStyle
                    // The flag chooses between the active and inactive theme colours for the
                    // title.
                    val color = if (this.flag) AppColors.active else AppColors.inactive
                    u7_2.b(
                        title,
                        r2.q_2.a,
                        color,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        48,
                        432,
                        59384
                    )
                } else {
                    (composer as f2.u_2).U()
                }
                Unit
            }

            else -> {
                // Any kind outside 0 to 3 ends up here. The mask test matches the other branches.
                if (changed and 0xB != 2 || !(composer as f2.u_2).D()) {
                    UiComponents.showLogoHeader(
                        this.flag,
                        this.target as () -> Unit,
                        composer,
                        0
                    )
                } else {
                    (composer as f2.u_2).U()
                }
                Unit
            }
        }
    }
}
