/*
 * Builds the content of a results box: when invoked it either calls U() on the composer or hands
 * pagerState and a ResultsPagerPage to vn.d_2.d. The ResultsPagerPage is built from every field
 * this class holds. Nothing is stored here, so the page sees the same showCupon flag, callbacks
 * and state holders the caller passed in.
 */
package app.purchase.ui

import app.dispatch.e2_2
import android.content.Context
import es.valrelor.juegosonce.mobile.features.results.ui.model.ResultsViewModelShared
import f2.e1_2
import f2.o_2
import f2.u_2
import g1.s_2
import java.util.ArrayList
import java.util.Date
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import resultsmodel.ResultItem
import lottery.results.UiState
import resultsstate.ResultModel
import sm.c0_2
import f2.D
import f2.U
import f2.d

/**
 * Box content hosting the results pager.
 */
class ResultsBoxContent(val pagerState: l1.b_2, val pages: ArrayList<Pair<String, List<ResultItem>>>, val resultState: ResultModel, val resultsData: UiState, val scrollConfig: e2_2, val titles: ArrayList<String>, val showCupon: Ref.BooleanRef, val onItemSelected: Function1<Any, Unit>, val screenWidth: Float, val viewModel: ResultsViewModelShared, val onResultClick: Function1<String, Unit>, val selectedDate: e1_2<Date>, val context: Context, val callbacks: Function2<*, *, *>, val isRefreshing: e1_2<Boolean>, val coroutineScope: c0_2, val isCuponEnabled: e1_2<Boolean>) :
        Lambda<Unit>(3), Function3<s_2, o_2, Int, Unit> {

    override fun invoke(holder1: s_2, composer: o_2, unused1: Int) {
        // The pager is not built only when the argument's bits under mask 0x51 equal 16 and D()
        // returns true. For example, 0x11 masked gives 17, so with that argument the page is
        // always built.
        if ((unused1 and 0x51) == 16 && (composer as u_2).D())
        (composer as u_2).U()
        else vn.d_2.d(0.0f, 1572864, 16318, null, null, null, composer, null, null, null, pagerState,
                n2.c_2.b(composer, -1814184799, ResultsPagerPage(pages = pages, resultState, resultsData, scrollConfig, titles, showCupon, pagerState, onItemSelected, screenWidth, viewModel, onResultClick, selectedDate, context, callbacks, isRefreshing, coroutineScope, isCuponEnabled)),
                r2.d_2.o, null, false)
        }

}
