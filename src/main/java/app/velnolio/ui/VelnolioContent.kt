/*
 * Emits the body of the Velnolio feed for the box scope it is invoked with. The outer column is
 * padded at the bottom by scrollHolder.a(), wrapped by scrollWith over the background holder's
 * element, and given a positioning callback over listState and visibleState. While
 * feedState.isLoading is true the column holds only p.e_2.i; otherwise it holds the first banner's
 * image, clickable through DispatchLambda, followed by an inner padded column with the three feed
 * sections and a "more" text button. Callbacks are taken from composerImpl.O() and rebuilt only on
 * change. Every b0 is matched by a later p(false) and every e0 by a p(true), nested, so each
 * branch closes exactly what it opened.
 */
package app.velnolio.ui

import android.content.Context
import buttons.AppButtons
import app.ui.compose.CoordinatesLambda
import app.ui.compose.DispatchLambda
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.velnolio.ui.VelnolioViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import modifiers.ModifierExtensions
import ui.theme.AppColors
import uistate.RascasUiState
import f2.A
import f2.D
import f2.O
import f2.S
import f2.T
import f2.U
import f2.b0
import f2.c
import f2.d
import f2.e0
import f2.f
import f2.h
import f2.i
import f2.k
import f2.l
import f2.l0
import f2.o0
import f2.p

class VelnolioContent(
    @JvmField val scrollHolder: g1.e1_2,
    @JvmField val backgroundHolder: Ref.ObjectRef<*>,
    @JvmField val listState: o4.c_2,
    @JvmField val visibleState: f2.e1_2<*>,
    @JvmField val feedState: RascasUiState,
    @JvmField val context: Context,
    @JvmField val requester: m1.b_2,
    @JvmField val viewModel: VelnolioViewModel,
    @JvmField val onNavigate: Function1<*, *>,
    @JvmField val gridColumns: Int,
    @JvmField val moreState: f2.e1_2<*>,
    @JvmField val onMoreClick: Function1<*, *>,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): kotlin.Unit {
        val boxScope = p1 as g1.s_2
        val composer = p2 as f2.o_2
        val flags = (p3 as Number).toInt()
        // When the flags masked with 0x51 equal 16 and D() returns true, nothing is emitted and
        // only U() runs. For example, flags 0x10 give 16 and may skip, while 0x11 give 17 and
        // always draw.
        if ((flags and 0x51) == 16 && (composer as f2.u_2).D()) {
            (composer as f2.u_2).U()
        } else {
            // scrollHolder.a() supplies only the fourth of the four floats passed below; the other
            // three are 0.
            val bottomPadding = scrollHolder.a()
            val modifierCompanion = r2.q_2.a
            val modifier =
                ModifierExtensions.scrollWith(
                    androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0f, 0.0f, 0.0f, bottomPadding, 7),
                    backgroundHolder.element as a1.e2_2,
                    true,
                )
            val composerImpl = composer as f2.u_2

            composerImpl.b0(579148767)
            val density = listState
            // A new CoordinatesLambda over listState and visibleState is built and stored with l0
            // only when f(listState) reports true or O() returns the sentinel f2.n_2.a; in every
            // other call the object from O() is reused.
            val changedList = composerImpl.f(density)
            var next = composerImpl.O()
            val empty = f2.n_2.a
            if (changedList || next === empty) {
                next = CoordinatesLambda(density, visibleState, 1)
                composerImpl.l0(next)
            }
            val onPositioned = next as Function1<*, *>
            composerImpl.p(false)
            val positionedModifier = androidx.compose.ui.layout.a_2.d(modifier, onPositioned)

            // Outer column layout node
            val arrangement = g1.k_2.c
            val horizontalAlignment = r2.d_2.r
            val measurePolicy = g1.v_2.a(arrangement, horizontalAlignment, composerImpl, 0)
            // For the outer layout node, the measure policy, locals and materialized modifier are
            // computed before e0. S then picks k(nodeFactory) over o0(), and the setters run in
            // this order: measure policy, locals, key hash, modifier. The inner column repeats
            // this sequence.
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.l()
            val materializedModifier = r2.a_2.c(composerImpl, positionedModifier)
            val nodeFactory = q3.j.b
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = q3.j.g
            f2.b_2.B(composerImpl, measurePolicy, setMeasurePolicy)
            val setLocalMap = q3.j.f
            f2.b_2.B(composerImpl, localMap, setLocalMap)
            val setCompositeKeyHash = q3.j.j
            // The key hash setter runs only when S is true or O() differs from the hash; when S is
            // false and the stored value is equal, it is skipped.
            if (composerImpl.S || composerImpl.O() != compositeKeyHash) {
                x0.a_2.i(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = q3.j.d
            f2.b_2.B(composerImpl, materializedModifier, setModifier)

            // isLoading is checked first, so feed is ignored while loading, even when it is not
            // null.
            val isLoading = feedState.isLoading
            val feed = feedState.feed
            if (isLoading) {
                composerImpl.b0(-1629685841)
                p.e_2.i(0, 1, composerImpl)
                composerImpl.p(false)
            } else {
                composerImpl.b0(-1629685770)
                val requestBuilder = z7.h_2(context)
                // A null feed, null banners or an empty banner list leaves the image URL null; the
                // description below follows the same chain.
                requestBuilder.c = feed?.banners?.firstOrNull()?.imageUrl
                requestBuilder.b()
                val request = requestBuilder.a()
                val description = feed?.banners?.firstOrNull()?.description
                val imageAlignment = r2.d_2.b
                // The clickable wrapper, tagged "jugar", is built with a fresh DispatchLambda on
                // every call rather than taken from O().
                p7.p_2.a(
                    request,
                    description,
                    androidx.compose.foundation.a_2.d(
                        13,
                        "jugar",
                        androidx.compose.foundation.relocation.a_2.a(androidx.compose.foundation.layout.d_2.c, requester),
                        DispatchLambda(feedState, 4, viewModel, onNavigate),
                        false,
                    ),
                    imageAlignment,
                    o3.i_2.d,
                    composerImpl,
                    1769480,
                )

                // Inner column layout node holding the sections and the button
                val contentModifier =
                    androidx.compose.foundation.layout.a_2.k(
                        modifierCompanion,
                        p5.f_2.A(composerImpl, R.dimen.padding_big),
                    )
                // The inner column reuses the outer arrangement, alignment, nodeFactory and
                // setters, and differs only in its padded modifier.
                val contentMeasurePolicy = g1.v_2.a(arrangement, horizontalAlignment, composerImpl, 0)
                val contentKeyHash = composerImpl.T.hashCode()
                val contentLocalMap = composerImpl.l()
                val contentMaterialized = r2.a_2.c(composerImpl, contentModifier)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                f2.b_2.B(composerImpl, contentMeasurePolicy, setMeasurePolicy)
                f2.b_2.B(composerImpl, contentLocalMap, setLocalMap)
                if (composerImpl.S || composerImpl.O() != contentKeyHash) {
                    x0.a_2.i(contentKeyHash, composerImpl, contentKeyHash, setCompositeKeyHash)
                }
                f2.b_2.B(composerImpl, contentMaterialized, setModifier)

                composerImpl.b0(640167484)
                // With no feed the sections are skipped but the button below is still drawn;
                // otherwise the three sections appear in fixed order, all with the same
                // gridColumns and onNavigate.
                if (feed != null) {
                    val firstSection = feed.firstSection
                    val title = firstSection.title
                    val items = firstSection.items
                    val columns = gridColumns
                    VelnolioComposables.section(title, items, columns, onNavigate, composerImpl, 64)
                    val secondSection = feed.secondSection
                    VelnolioComposables.section(secondSection.title, secondSection.items, columns, onNavigate, composerImpl, 64)
                    val thirdSection = feed.thirdSection
                    VelnolioComposables.section(thirdSection.title, thirdSection.items, columns, onNavigate, composerImpl, 64)
                }
                composerImpl.p(false)

                val moreText = p6.c_2.B(composerImpl, R.string.feed_velnolio_moreVelnolio)
                val textColor = AppColors.textAccent
                val containerColor = y2.r_2.b
                val topPadding = p5.f_2.A(composerImpl, R.dimen.padding_medium)
                // moreState.value must hold an o4.f_2, whose a becomes the fourth float after the
                // medium top padding; a value of another type makes the cast throw.
                val buttonModifier =
                    androidx.compose.foundation.layout.a_2.o(
                        modifierCompanion,
                        0.0f,
                        topPadding,
                        0.0f,
                        (moreState.value as o4.f_2).a,
                        5,
                    )
                val borderColor = AppColors.outlineAccent
                composerImpl.b0(640169222)
                val viewModelChanged = composerImpl.f(viewModel)
                // Kotlin's Boolean or does not short-circuit, so f(viewModel) and h(onMoreClick)
                // are both called every time; the DispatchLambda is rebuilt when either is true or
                // O() gives the sentinel.
                val changed = viewModelChanged or composerImpl.h(onMoreClick)
                var onMore = composerImpl.O()
                if (changed || onMore === empty) {
                    onMore = DispatchLambda(moreState, 5, viewModel, onMoreClick)
                    composerImpl.l0(onMore)
                }
                val onMoreAction = onMore as Function0<*>
                composerImpl.p(false)
                AppButtons.textButton(
                    buttonModifier,
                    moreText,
                    textColor,
                    containerColor,
                    false,
                    null,
                    null,
                    borderColor,
                    false,
                    false,
                    onMoreAction,
                    composerImpl,
                    100666368,
                    0,
                    624,
                )
                // This p(true) matches the inner column's e0, and the following p(false) matches
                // the b0 at the start of the loaded branch.
                composerImpl.p(true)
                composerImpl.p(false)
            }
            // Matches the outer column's e0 and runs after either branch.
            composerImpl.p(true)
        }
        return kotlin.Unit
    }
}
