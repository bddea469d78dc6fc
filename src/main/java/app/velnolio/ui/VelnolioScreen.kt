/*
 * Invoked with a header scope, header height, composer and flags, it sizes a p.e_2.b box by a
 * remembered height state and fills it with a VelnolioContent built from its own fields on each
 * call. Its onPlayClick becomes the content's onNavigate, and its visibleState becomes the
 * content's moreState, which sets the bottom padding of the "more" button.
 */
package app.velnolio.ui

import android.content.Context
import es.valrelor.juegosonce.mobile.features.velnolio.ui.VelnolioViewModel
import header.GreenHeaderScope
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import uistate.RascasUiState
import f2.O
import f2.b0
import f2.g
import f2.j
import f2.l0
import f2.p

class VelnolioScreen(
    @JvmField val scrollHolder: g1.e1_2,
    @JvmField val backgroundHolder: Ref.ObjectRef<*>,
    @JvmField val feedState: RascasUiState,
    @JvmField val context: Context,
    @JvmField val requester: m1.b_2,
    @JvmField val viewModel: VelnolioViewModel,
    @JvmField val onPlayClick: Function1<*, *>,
    @JvmField val gridColumns: Int,
    @JvmField val visibleState: f2.e1_2<*>,
    @JvmField val onMoreClick: Function1<*, *>,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): kotlin.Unit {
        // p1 must be a GreenHeaderScope and p2 an o4.f_2, or these casts throw; neither value is
        // passed on.
        val headerScope = p1 as GreenHeaderScope
        val headerHeight = (p2 as o4.f_2).a
        val composer = p3 as f2.o_2
        (p4 as Number).toInt()
        val composerImpl = composer as f2.u_2
        composerImpl.b0(-1232185948)
        var remembered = composerImpl.O()
        // Only when O() returns the sentinel f2.n_2.a is a new state made from o4.f_2(0f) and
        // stored with l0; any other returned value is cast to f2.e1_2 as it is.
        if (remembered === f2.n_2.a) {
            remembered = f2.b_2.x(o4.f_2(0f))
            composerImpl.l0(remembered)
        }
        val heightState = remembered as f2.e1_2<*>
        composerImpl.p(false)
        // The current density is passed to VelnolioContent as its listState, and heightState becomes
        // its visibleState, so VelnolioContent's positioning callback can update the height used
        // here.
        val density = composerImpl.j(r3.i1_2.h) as o4.c_2
        // On the first call heightState holds 0f, so the box starts with a height of 0 until the
        // state's value changes.
        val height = (heightState.value as o4.f_2).a
        val modifier = androidx.compose.foundation.layout.d_2.g(r2.q_2.a, height)
        p.e_2.b(
            modifier,
            null,
            n2.c_2.b(
                composerImpl,
                -1726309114,
                VelnolioContent(
                    scrollHolder,
                    backgroundHolder,
                    density,
                    heightState,
                    feedState,
                    context,
                    requester,
                    viewModel,
                    onPlayClick,
                    gridColumns,
                    visibleState,
                    onMoreClick,
                ),
            ),
            composerImpl,
            384,
            2,
        )
        return kotlin.Unit
    }
}
