/*
 * Wraps BottomNavBarContent in a bar whose height comes from AppDimens.bottomBarHeight and whose
 * modifier gets a 30f shadow step with transparent colours. The background colour is resolved
 * during composition from R.color.white, through the Resources and the Context theme read from
 * composition locals. Every navigation value is forwarded unchanged to BottomNavBarContent, which
 * does the per-tab work.
 */
package app.home.ui

import s6.*
import android.content.Context
import android.content.res.Resources
import compositionlocals.AndroidCompositionLocals_androidKt
import es.valrelor.juegosonce.mobile.R
import kotlin.jvm.internal.Lambda
import app.navigation2.PersonalAreaActions
import app.callbacks3.ReceiverFunction1
import app.callbacks3.SwitchLambda
import theme.AppDimens
import f2.D
import f2.U
import f2.c
import f2.g
import f2.j
import f2.t

/**
 * Bottom navigation bar with a shadow and a white background, holding [BottomNavBarContent].
 */
class ScreenContent(
    @JvmField val modifier: r2.t_2,
    @JvmField val navController: s6.d0_2,
    @JvmField val tabs: List<BottomTab>,
    @JvmField val cartSelected: f2.e1_2<*>,
    @JvmField val selectedRoute: String,
    @JvmField val itemsEnabled: Boolean,
    @JvmField val layoutPair: Pair<*, *>,
    layoutState: f2.e1_2<*>,
    @JvmField val receiverFunction: ReceiverFunction1,
    @JvmField val personalAreaActions: PersonalAreaActions,
    @JvmField val switchLambda: SwitchLambda,
    @JvmField val showBadges: Boolean,
    @JvmField val badgeCount: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The value arrives as f2.e1_2 but is stored as f2.y2_2, which is the type BottomNavBarContent
     * takes. The assignment compiles only because e1_2 is a y2_2.
     */
    @JvmField
    val layoutState: f2.y2_2<*> = layoutState

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as f2.o_2
        // When the 0xb bits of changed equal 2 (for example changed 2 or 6), D() decides whether
        // U() replaces building the whole bar.
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as f2.u_2).D()) {
            composer.U()
        } else {
            val barModifier = androidx.compose.foundation.layout.d_2.g(this.modifier, AppDimens.bottomBarHeight(composer))
            val transparent = y2.r_2.b
            val shadowModifier = ok.c_2.t(barModifier, 30f, null, true, transparent, transparent, 2)
            val contextLocal = AndroidCompositionLocals_androidKt.b
            val impl = composer as f2.u_2
            val context = impl.j(contextLocal) as Context
            val resources = impl.j(AndroidCompositionLocals_androidKt.c) as Resources
            val theme = context.theme
            val typedValueCache = g5.n_2.a
            // getColor runs with the current theme on every pass that is not skipped.
            val backgroundColor = y2.h0_2.c(resources.getColor(R.color.white, theme))
            val elevation = 0f
            val badges = this.showBadges
            val count = badgeCount
            val controller = this.navController
            val tabList = this.tabs
            val cartState = cartSelected
            val route = this.selectedRoute
            val enabled = this.itemsEnabled
            val pair = this.layoutPair
            val state = layoutState
            val receiver = this.receiverFunction
            val actions = this.personalAreaActions
            val switcher = this.switchLambda
            // The shadowed modifier, the resolved background and the transparent colour go in
            // first, with elevation 0f. The content lambda is keyed with -396267488.
            b2.m0_2.a(
                shadowModifier, backgroundColor, transparent, elevation,
                n2.c_2.b(
                    composer, -396267488,
                    BottomNavBarContent(
                        controller, tabList, cartState, route, enabled, pair, state, receiver, actions, switcher,
                        badges, count
                    )
                ),
                composer, 28032
            )
        }
        return Unit
    }
}
