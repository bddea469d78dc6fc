/*
 * Holds two unrelated bodies chosen by variant, and reuses subject, enabled, selected and number
 * differently in each. In variant 0, subject is a BottomTab, enabled is the badge switch and
 * number is the badge count. It draws either a badge built from BadgeCountContent and
 * NavBadgedIcon, or a sized, tinted icon. In variant 1, subject is a modifier and number is the
 * defaults mask passed to NavIndicator.
 */
package app.home.ui

import app.sheet.z2_2
import badges.BadgeCountContent
import components.SpacingModifier
import es.valrelor.juegosonce.mobile.R
import kotlin.jvm.internal.Lambda
import ui.theme.AppColors
import f2.D
import f2.U
import f2.b0
import f2.j
import f2.p

/**
 * Variant 0 draws the icon of a bottom navigation tab, with a count badge on the cart tab.
 * Variant 1 restarts [NavIndicator] with the arguments of its previous composition.
 */
class NavTabContent private constructor(
    @JvmField val variant: Int,
    @JvmField val enabled: Boolean,
    @JvmField val subject: Any,
    @JvmField val selected: Boolean,
    @JvmField val number: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The changed argument is dropped, and invoke passes the fixed 49 to f2.b_2.E instead.
     */
    constructor(
        enabled: Boolean,
        modifier: r2.t_2,
        selected: Boolean,
        changed: Int,
        defaults: Int,
    ) : this(1, enabled, modifier, selected, defaults)

    /**
     * showBadges is stored in enabled and badgeCount in number.
     */
    constructor(
        showBadges: Boolean,
        tab: BottomTab,
        badgeCount: Int,
        selected: Boolean,
    ) : this(0, showBadges, tab, selected, badgeCount)

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (this.variant) {
            0 -> {
                val composer = composerArg as f2.o_2
                val changed = (changedArg as Number).toInt()
                val tab = this.subject as BottomTab
                if ((changed and 0xb) == 2 && (composer as f2.u_2).D()) {
                    composer.U()
                } else {
                    val iconPadding = 5f
                    val showBadges = this.enabled
                    val isSelected = this.selected
                    // The badge branch needs all three conditions: badges on, the cart tab, and a
                    // count above 0. A count of 0 on the cart tab falls through to the plain icon.
                    if (showBadges && tab == BottomTabs.CART && this.number > 0) {
                        val badgeCount = this.number
                        val impl = composer as f2.u_2
                        impl.b0(-553885659)
                        b2.i0_2.b(
                            n2.c_2.b(impl, -382182302, BadgeCountContent(badgeCount, 3)), null,
                            n2.c_2.b(impl, -613597852, NavBadgedIcon(tab, isSelected, iconPadding)), impl, 390
                        )
                        impl.p(false)
                    } else {
                        val impl = composer as f2.u_2
                        impl.b0(-553884251)
                        val route = tab.route
                        val isFeatured = route == "velnolio_destacados"
                        val base = r2.q_2.a
                        val sizeModifier: r2.t_2
                        // Only the route velnolio_destacados gets wideIconWidth by iconSize. home
                        // and every other route get the same iconSize square.
                        if (isFeatured) {
                            sizeModifier = androidx.compose.foundation.layout.d_2.n(
                                base, BottomNavDimens.wideIconWidth, BottomNavDimens.iconSize
                            )
                        } else if (route == "home") {
                            val iconSize = BottomNavDimens.iconSize
                            sizeModifier = androidx.compose.foundation.layout.d_2.n(base, iconSize, iconSize)
                        } else {
                            val iconSize = BottomNavDimens.iconSize
                            sizeModifier = androidx.compose.foundation.layout.d_2.n(base, iconSize, iconSize)
                        }
                        // The same 5f iconPadding also goes to NavBadgedIcon in the badge branch.
                        val iconModifier = r2.a_2.a(sizeModifier, SpacingModifier(2, iconPadding, iconPadding))
                        val painter: d3.c_2
                        // An unselected FeedTab uses ic_home_feed_unselected. A selected FeedTab
                        // and every other tab use tab.icon.
                        if (tab is FeedTab && !isSelected) {
                            impl.b0(-553883497)
                            painter = p3.e_2.D(R.drawable.ic_home_feed_unselected, 0, impl)
                            impl.p(false)
                        } else {
                            impl.b0(-553883333)
                            painter = p3.e_2.D(tab.icon, 0, impl)
                            impl.p(false)
                        }
                        impl.b0(-553883202)
                        // The unselected tint is built from two values read through impl.j, so it
                        // follows those composition values rather than a fixed colour.
                        val tint = if (isSelected) AppColors.tabSelected
                        else y2.r_2.b((impl.j(b2.k1_2.a) as y2.r_2).a, (impl.j(b2.i1_2.a) as Number).toFloat())
                        impl.p(false)
                        z2_2.a(painter, null, iconModifier, tint, impl, 56, 0)
                        impl.p(false)
                    }
                }
            }
            else -> {
                val composer = composerArg as f2.o_2
                val modifier = this.subject as r2.t_2
                val updatedChanged = f2.b_2.E(49)
                val defaultMask = this.number
                // enabled and selected reach NavIndicator unchanged, and changedArg is ignored.
                NavIndicator(this.enabled, modifier, this.selected, composer, updatedChanged, defaultMask)
            }
        }
        return Unit
    }
}
