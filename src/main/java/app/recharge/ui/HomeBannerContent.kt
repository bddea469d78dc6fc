/*
 * Draws the home banner body inside a box. A value created by x(0) is handed to BannerCardContent,
 * which fills a card under the column modifier. A play section with a title and a one-column grid
 * of promoted items follows only when banner.promoted is not null, and grid items reach
 * onOptionSelected through BannerGridContent. Composer calls come in pairs: each b0 with a
 * p(false), and e0 with the closing p(true).
 */
package app.recharge.ui

import app.sheet.u7_2
import es.valrelor.juegosonce.mobile.R
import f2.e1_2
import f2.o_2
import f2.u_2
import g1.s_2
import app.dispatch4.i1_2
import ui.theme.FontStyles
import f2.D
import f2.O
import f2.S
import f2.T
import f2.U
import f2.b0
import f2.c
import f2.d
import f2.e0
import f2.g
import f2.i
import f2.j
import f2.k
import f2.l
import f2.l0
import f2.o0
import f2.p

class HomeBannerContent(
    private val horizontalPadding: Float,
    private val banner: ai.VelnolioStateCopyKt,
    private val itemSpacing: Float,
    private val optionSpacing: Float,
    private val title: String,
    private val verticalPadding: Float,
    private val bannerState: app.recharge.BannerState,
    private val uiState: UiState2,
    private val onOptionSelected: Function1<Any?, Unit>
) : Function3<s_2, o_2, Int, Unit> {
    override fun invoke(boxScope: s_2, composer: o_2, flags: Int) {
        // Same skip test as the chips: flags masked with 0x51 equal to 16, together with D() true,
        // runs only U().
        if ((flags and 0x51) == 16 && (composer as u_2).D()) {
            (composer as u_2).U()
        } else {
            val composerImpl = composer as u_2
            composerImpl.b0(598606109)
            // x(0) is created and stored through l0 only when O() returns f2.n_2.a; otherwise the
            // object returned by O() is used as is.
            var remembered = composerImpl.O()
            if (remembered == f2.n_2.a) {
                remembered = f2.b_2.x(0)
                composerImpl.l0(remembered)
            }
            // The cast throws ClassCastException if that object is not an e1_2.
            val cardState = remembered as e1_2
            composerImpl.p(false)
            // Scrollable column filling the box
            val columnModifier = vn.l_2.O(androidx.compose.foundation.layout.d_2.c, vn.l_2.J(0, 1, composerImpl), true)
            val columnPolicy = g1.v_2.a(g1.k_2.c, r2.d_2.r, composerImpl, 0)
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.l()
            val modifier = r2.a_2.c(composerImpl, columnModifier)
            val constructor = q3.j.b
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.o0()
            }
            f2.b_2.B(composerImpl, columnPolicy, q3.j.g)
            f2.b_2.B(composerImpl, localMap, q3.j.f)
            val setCompositeKeyHash = q3.j.j
            if (composerImpl.S || composerImpl.O() != compositeKeyHash) {
                x0.a_2.i(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            f2.b_2.B(composerImpl, modifier, q3.j.d)
            // 27f is passed in the second and fourth positions of a_2.n, with horizontalPadding in
            // the first and third; the same horizontalPadding is reused for the title and grid
            // below.
            val cardPadding = 27f
            val base = r2.q_2.a
            val padding = horizontalPadding
            p.b0_2.c(
                androidx.compose.foundation.layout.a_2.n(base, padding, cardPadding, padding, cardPadding), 0L, 0L, 0.0f, 0L, false,
                n2.c_2.b(composerImpl, -1262850953, BannerCardContent(cardState, optionSpacing, title, verticalPadding, bannerState, uiState)),
                composerImpl, 12582912, 126
            )
            // This b0 and its p(false) run whether or not the section is shown, so with promoted
            // null the pair encloses nothing.
            composerImpl.b0(598615385)
            val bannerData = banner
            // Play section, shown only when there is promoted content
            if (bannerData.promoted != null) {
                val titleModifier = y3.n_2.b(
                    androidx.compose.foundation.layout.a_2.o(base, padding, 40f, padding, 0.0f, 8), false, BannerSemantics.title
                )
                u7_2.b(
                    p6.c_2.B(composerImpl, R.string.home_banner_play), titleModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, FontStyles.sectionTitle, composerImpl, 0, 0, 65532
                )
                val items = bannerData.promoted.content.items
                val gridCells = j1.a_2(1)
                val horizontalSpacing = g1.k_2.i(8f)
                val verticalSpacing = g1.k_2.i(10f)
                // The grid gets j1.a_2(1) cells and 8f and 10f spacing values. Its d_2.g size
                // comes from vn.d_2.m, combining j0() of the value read with i1_2.h and
                // itemSpacing. That value must be an o4.c_2 or the cast throws.
                e0.g_2.k(
                    gridCells,
                    y3.n_2.b(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.d_2.g(
                                base,
                                vn.d_2.m((composerImpl.j(i1_2.h) as o4.c_2).j0(), this.itemSpacing)
                            ), padding, 12f, padding, 0.0f, 8
                        ), false, BannerSemantics.itemGrid
                    ),
                    null, null, horizontalSpacing, verticalSpacing, null, false, null,
                    app.consent.lambda.BannerGridContent(items, onOptionSelected), composerImpl, 1769472
                )
                // Still inside the promoted-only branch, so the 60f call after the grid is skipped
                // when promoted is null.
                g1.e_2.d(composerImpl, androidx.compose.foundation.layout.d_2.g(base, 60f))
            }
            composerImpl.p(false)
            // Matches the e0() issued before the column content and must stay after the section's
            // p(false).
            composerImpl.p(true)
        }
    }
}
