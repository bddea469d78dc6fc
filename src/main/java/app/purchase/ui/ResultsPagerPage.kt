package app.purchase.ui

import app.dispatch.e2_2
import android.content.Context
import app.actions.SheetActionLambda
import app.alerts.AlertDialogs
import app.dialog.DialogActions
import app.dialog.DialogContent
import app.lottery.ui2.LotteryScreens
import app.lottery.ui3.EmptyState
import app.media.bridge.ComposeCompat
import app.ui.composables.ScreenComposablesKt
import callbacks.CapturingAction
import callbacks.CapturingContent
import app.ui.compose.ForwardingLambda
import callbacks.StateAction
import app.util3.isWithinMillis
import app.util3.parseCompactDate
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.results.ui.model.ResultDetailViewModelShared
import es.valrelor.juegosonce.mobile.features.results.ui.model.ResultsViewModelShared
import f2.e1_2
import f2.o_2
import f2.u1_2
import f2.u_2
import f2.y2_2
import g1.g1_2
import g1.v_2
import g1.w_2
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import l1.p_2
import launchers.ScopedStateAction
import o3.p0_2
import q3.j
import r2.q_2
import resultsdetail.CuponBanner
import resultsdetail.ResultDetails
import resultsmodel.CouponResult
import resultsmodel.ProductChangedEvent
import resultsmodel.ResultItem
import lottery.results.UiState
import resultsstate.ResultModel
import sm.c0_2
import statecallbacks.StateResetAction
import ui.theme.AppColors
import ui.theme.Dimens
import y2.h0_2
import y2.r_2

/**
 * Content of a single page of the results pager.
 */
class ResultsPagerPage(val pages: ArrayList<Pair<String, List<ResultItem>>>, val resultState: ResultModel, val resultsData: UiState, val scrollConfig: e2_2, val titles: ArrayList<String>, val showCupon: Ref.BooleanRef, val pagerState: l1.b_2, val onItemSelected: Function1<Any, Unit>, val screenWidth: Float, val viewModel: ResultsViewModelShared, val onResultClick: Function1<String, Unit>, val selectedDate: e1_2<Date>, val context: Context, val callbacks: Function2<*, *, *>, val isRefreshing: y2_2<Boolean>, val coroutineScope: c0_2, val isCuponEnabled: e1_2<Boolean>) :
        Lambda<Unit>(4), Function4<p_2, Int, o_2, Int, Unit> {

    override fun invoke(page: p_2, index: Int, composer: o_2, unused2: Int) {
        val centerHorizontally: r2.i_2 = r2.d_2.s
        val showUnavailableDialog = o2.l_2.e(arrayOfNulls<Any>(0), DialogStateInit.INSTANCE, composer, 56) as e1_2<Boolean>
        // An empty pager, or a page whose list is empty, draws nothing, and page content below
        // relies on the first item of the page list existing.
        if (pages.isEmpty() || (pages[index].second.isEmpty())) return;
            // When the page's first item has the same product as the current state, the state item
            // is kept but takes that item's next game, so the page shows the stored selection with
            // fresh draw data. Otherwise the page's first item becomes the page state.
            val resultState = (pages[index].second.first().productName() == (resultState.item.productName())).let {
        if (it) {
        resultState.item.apiModel.nextGame = pages[index].second.first().apiModel.nextGame;
        resultState.item;
        }
        else pages[index].second.first();
    };
        // Only results whose date equals the page state's date are kept. If none match, nothing
        // below is composed, not even the date card or the dialog.
        val filteredResults = pages[index].second.filter { it.date == resultState.date }

            if (filteredResults.isNotEmpty()) {
                val singleResult = filteredResults.first()
                // Without a result list in the state, the page keeps the results of the selected date.
                var resultsByName: List<ResultItem> = filteredResults
                // A non-null result list from the UI state replaces the date-filtered list with
                // every result whose product title matches this page's title, regardless of date.
                val results = resultsData.results
                if (results != null) {
                    val matches = mutableListOf<ResultItem>()
                    for (result in results){
                        var title = result.productName()
                        // Both extras are listed under the extraordinary draw title.
                        if (title=="Cupón Extra de Navidad"){
                            title = "Extraordinario"
                        }
                        if (title=="Extra de Día Del Padre"){
                            title = "Extraordinario"
                        }
                        // Titles are compared after the renaming above, so a page titled
                        // "Extraordinario" collects both extras as well as any result already
                        // carrying that name.
                        if ( title == this.titles[index]) matches.add(result)
                    }
                    resultsByName = matches
                }

                // The page column scrolls with scrollConfig, so the column and the cupon banner
                // toggle below share one scroll state.
                val pageModifier = androidx.compose.animation.c_2.a(vn.l_2.O(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.c, r_2.h, h0_2.a), scrollConfig, true), null, 3)
                val pagerScroll = pagerState.k
                val columnPolicy: w_2 = v_2.a(g1.k_2.c, centerHorizontally, composer, 54)
                val composerImpl = composer as u_2
                val columnKeyHash = composerImpl.T.hashCode()
                val columnLocals: u1_2 = composerImpl.l()
                val columnModifier = r2.a_2.c(composer, pageModifier)
                // Every layout node here follows one sequence: start the node, create it on first
                // composition or reuse it, set the measure policy, locals, key hash and modifier,
                // then close it with p(true). Skipping or reordering a step breaks the slot table.
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(j.b)
                } else {
                    composerImpl.o0()
                }
                f2.b_2.B(composer, columnPolicy, j.g)
                f2.b_2.B(composer, columnLocals, j.f)
                if (composerImpl.S || composerImpl.O() != columnKeyHash) {
                    x0.a_2.i(columnKeyHash, composerImpl, columnKeyHash, j.j)
                }
                f2.b_2.B(composer, columnModifier, j.d)

                val latestResult = resultsByName.firstOrNull()
                // The date card shows today for a placeholder result, the first matching result's
                // parsed date when it has one, and the selected date otherwise.
                val checkDate: Date? = if (isPlaceholder(resultsData, latestResult)) {
                    Date()
                } else if (latestResult != null) {
                    val date = latestResult.date
                    if (date != null) date.parseCompactDate() else selectedDate.value
                } else {
                    selectedDate.value
                }

            ScreenComposablesKt.ShowSheetWhenVisible(10.0f, composer, 6);
            ComposeCompat.defaultText("resultados de ${titles[index]}", composer, 0);
            val modifier = androidx.compose.foundation.layout.a_2.m(q_2.a, Dimens.spacingC, 0.0f, 2);
            LotteryScreens.DateInfoCard(checkDate, modifier, 0.0f, SheetActionLambda(onItemSelected, this.titles, index, resultState, context, selectedDate), composer, 8, 12);

            ScreenComposablesKt.ShowSheetWhenVisible(10.0f, composer, 6);
                val emptyMarker = f2.n_2.a
                // Each branch opens and closes its own group with a distinct key, so switching
                // between empty, placeholder and list keeps their remembered state apart.
                if (resultsByName.isEmpty()) {
                    composerImpl.b0(-1045547640)
                    EmptyState.TitleText(this.titles[index], selectedDate.value, composer, 64);
                    // showCupon is set to true here and is read later in this same pass. A true
                    // value hides the cupon banner.
                    showCupon.element = true
                    // The product change is reported only while the pager is not being scrolled,
                    // which avoids a burst of events while pages slide past.
                    if (!pagerScroll.isScrollInProgress()) {
                        onItemSelected(ProductChangedEvent(resultState.productName(), resultState.isSelectable()))
                    }
                    composerImpl.p(false)
                } else if (isPlaceholder(resultsData, latestResult)) {
                    composerImpl.b0(-1045546964)
                    EmptyState.TitleText(this.titles[index], Date(), composer, 64)
                    showCupon.element = true
                    if (!pagerScroll.isScrollInProgress()) {
                        onItemSelected(ProductChangedEvent(resultState.productName(), resultState.isSelectable()))
                    }
                    composerImpl.p(false)
                } else {
                    composerImpl.b0(-1045546354)
                    showCupon.element = false
                    if (!resultsData.hideList) {
                        composerImpl.b0(-1045546204)
                        resultsByName.forEachIndexed { position, item ->
                            val rowModifier = androidx.compose.foundation.layout.d_2.e(q_2.a, 1.0f)
                            val rowPolicy: w_2 = v_2.a(g1.k_2.c, centerHorizontally, composer, 48)
                            val rowKeyHash = composerImpl.T.hashCode()
                            val rowLocals: u1_2 = composerImpl.l()
                            val rowNodeModifier = r2.a_2.c(composer, rowModifier)
                            val nodeFactory: q3.i_2 = j.b
                            composerImpl.e0()
                            if (composerImpl.S) {
                                composerImpl.k(nodeFactory)
                            } else {
                                composerImpl.o0()
                            }
                            val setPolicy: q3.h_2 = j.g
                            f2.b_2.B(composer, rowPolicy, setPolicy)
                            val setLocals: q3.h_2 = j.f
                            f2.b_2.B(composer, rowLocals, setLocals)
                            val setKeyHash: q3.h_2 = j.j
                            if (composerImpl.S || composerImpl.O() != rowKeyHash) {
                                x0.a_2.i(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                            }
                            val setModifier: q3.h_2 = j.d
                            f2.b_2.B(composer, rowNodeModifier, setModifier)
                            val label = if (item.hasAccessibilityLabel()) item.accessibilityLabel else ""
                            val itemAction = CapturingAction(item, 27, callbacks, resultsByName)
                            val itemModifier = item.clickModifier(itemAction, null, position, label, composer, 262528, 2)
                            val isFirst = position == 0
                            composerImpl.b0(-481379777)
                            // The click forwarder is remembered and rebuilt only when
                            // onResultClick changes, so rows do not get a new lambda on each
                            // recomposition.
                            val clickChanged = composerImpl.h(onResultClick)
                            var clickAction = composerImpl.O()
                            if (clickChanged || clickAction === emptyMarker) {
                                clickAction = ForwardingLambda(7, onResultClick)
                                composerImpl.l0(clickAction)
                            }
                            val onRowClick = clickAction as Function1<Any?, Unit>
                            composerImpl.p(false)
                            LotteryScreens.ResultRow(item, itemModifier, null, null, false, isFirst, true, onRowClick,
                                    n2.c_2.b(composer, -915786353, CapturingContent(item, 15, callbacks, resultsByName)), composer, 102260744, 12)
                            composerImpl.b0(-1045542171)
                            // A separator goes between rows, not after the last one.
                            if (position >= 0 && position < resultsByName.size - 1) {
                                val separatorModifier = androidx.compose.foundation.layout.a_2.m(q_2.a, Dimens.spacingC + 2, 0.0f, 2)
                                val boxPolicy: p0_2 = g1.p_2.d(r2.d_2.a, false)
                                val boxKeyHash = composerImpl.T.hashCode()
                                val boxLocals: u1_2 = composerImpl.l()
                                val boxNodeModifier = r2.a_2.c(composer, separatorModifier)
                                composerImpl.e0()
                                if (composerImpl.S) {
                                    composerImpl.k(nodeFactory)
                                } else {
                                    composerImpl.o0()
                                }
                                f2.b_2.B(composer, boxPolicy, setPolicy)
                                f2.b_2.B(composer, boxLocals, setLocals)
                                if (composerImpl.S || composerImpl.O() != boxKeyHash) {
                                    x0.a_2.i(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                                }
                                f2.b_2.B(composer, boxNodeModifier, setModifier)
                                val lineModifier = androidx.compose.foundation.layout.d_2.e(q_2.a, 1.0f)
                                ResultDetails.Separator(2.0f, 390, 0, AppColors.dividerColor, composer, lineModifier)
                                composerImpl.p(true)
                            }
                            composerImpl.p(false)
                            composerImpl.p(true)
                        }
                        composerImpl.p(false)
                        // Only the first result decides whether a footer is shown, and the footer
                        // is drawn for that item alone.
                        if (resultsByName.first().hasFooter()) {
                            val borderColor = AppColors.borderColor
                            val corner = o1.c_2(Dimens.cornerRadius)
                            val shape = o1.e_2(corner, corner, corner, corner)
                            val edgeSize = 40f
                            // The footer card is screenWidth minus 40 wide. For a width of 400 it
                            // is 360.
                            val cardModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.p(LotteryScreens.shadowBorder(q_2.a,
                                    edgeSize, shape, true, 0L, borderColor, 8), screenWidth - edgeSize), r_2.e, h0_2.a)
                            val horizontalPadding = Dimens.spacingC
                            composerImpl.b0(-1045540876)
                            val bottomPadding = Dimens.bottomSpacing
                            composerImpl.p(false)
                            val footerModifier = androidx.compose.foundation.layout.a_2.o(cardModifier, horizontalPadding, 0.0f, horizontalPadding, bottomPadding, 2)
                            val footerPolicy: w_2 = v_2.a(g1.k_2.c, centerHorizontally, composer, 48)
                            val footerKeyHash = composerImpl.T.hashCode()
                            val footerLocals: u1_2 = composerImpl.l()
                            val footerNodeModifier = r2.a_2.c(composer, footerModifier)
                            val nodeFactory: q3.i_2 = j.b
                            composerImpl.e0()
                            if (composerImpl.S) {
                                composerImpl.k(nodeFactory)
                            } else {
                                composerImpl.o0()
                            }
                            f2.b_2.B(composer, footerPolicy, j.g)
                            f2.b_2.B(composer, footerLocals, j.f)
                            val setKeyHash: q3.h_2 = j.j
                            if (composerImpl.S || composerImpl.O() != footerKeyHash) {
                                x0.a_2.i(footerKeyHash, composerImpl, footerKeyHash, setKeyHash)
                            }
                            f2.b_2.B(composer, footerNodeModifier, j.d)
                            val footerItem = resultsByName.first()
                            val footerAction = FooterAction(callbacks, resultsByName, 1)
                            footerItem.Footer(footerAction, composer, 64)
                            composerImpl.p(true)
                        }
                    }
                    composerImpl.p(false)
                }
                composerImpl.b0(502110853)
                // Detail content is composed only for the page currently settled in the pager, so
                // off-screen pages skip the detail work.
                if (pagerState.f() == index) {
                    val hasDetail = singleResult.hasDetail()
                    if (hasDetail) {
                        composerImpl.b0(-1045539697)
                        val refreshing = isRefreshing.value
                        val details = viewModel.currentState().details
                        composerImpl.b0(-1045539247)
                        // The callback that opens the unavailable dialog is remembered and keyed
                        // on the dialog state. The detail views use it to set
                        // showUnavailableDialog.
                        val dialogChanged = composerImpl.f(showUnavailableDialog)
                        var dialogAction = composerImpl.O()
                        if (dialogChanged || dialogAction === emptyMarker) {
                            dialogAction = StateAction(showUnavailableDialog, 25)
                            composerImpl.l0(dialogAction)
                        }
                        val onUnavailable = dialogAction as Function1<Any?, Unit>
                        composerImpl.p(false)
                        composerImpl.b0(-1045539169)
                        val clickChanged = composerImpl.h(onResultClick)
                        var clickAction = composerImpl.O()
                        if (clickChanged || clickAction === emptyMarker) {
                            clickAction = ForwardingLambda(8, onResultClick)
                            composerImpl.l0(clickAction)
                        }
                        val onDetailClick = clickAction as Function1<Any?, Unit>
                        composerImpl.p(false)
                        val eventAction = DetailEventAction(onItemSelected, resultState, 0)
                        ResultDetails.ResultDetail(singleResult, resultsByName, refreshing, resultState, details, onUnavailable, onDetailClick, eventAction, false, null, composer, 294984, 0, 1536)
                        composerImpl.p(false)
                    } else if (!resultState.hasDetail() && resultState is CouponResult) {
                        if (resultState.productCode() == "08") {
                            composerImpl.b0(-1045538323)
                            e0.g_2.f(null, AppColors.lineColor, 1, 0.0f, composer, 384, 9)
                            // The first "Cuponazo" group is used when the state has one. Otherwise
                            // the page's own result and list stand in.
                            val cuponazoResults = this.resultState.groups.firstOrNull { it.first == "Cuponazo" }?.second
                            val cuponazoItem = cuponazoResults?.first() ?: singleResult
                            val cuponazoList = cuponazoResults ?: resultsByName
                            val refreshing = isRefreshing.value
                            val selectedCuponazo = cuponazoResults?.first() ?: singleResult
                            val details = viewModel.currentState().details
                            composerImpl.b0(-1045537445)
                            val dialogChanged = composerImpl.f(showUnavailableDialog)
                            var dialogAction = composerImpl.O()
                            if (dialogChanged || dialogAction === emptyMarker) {
                                dialogAction = StateAction(showUnavailableDialog, 26)
                                composerImpl.l0(dialogAction)
                            }
                            val onUnavailable = dialogAction as Function1<Any?, Unit>
                            composerImpl.p(false)
                            composerImpl.b0(-1045537367)
                            val clickChanged = composerImpl.h(onResultClick)
                            var clickAction = composerImpl.O()
                            if (clickChanged || clickAction === emptyMarker) {
                                clickAction = ForwardingLambda(9, onResultClick)
                                composerImpl.l0(clickAction)
                            }
                            val onDetailClick = clickAction as Function1<Any?, Unit>
                            composerImpl.p(false)
                            val eventAction = DetailEventAction(onItemSelected, resultState, 1)
                            ResultDetails.ResultDetail(cuponazoItem, cuponazoList, refreshing, selectedCuponazo, details, onUnavailable, onDetailClick, eventAction, true, "Cuponazo", composer, 805601352,
                                    6, 0)
                            val gap = 30f
                            g1.e_2.d(composer, androidx.compose.foundation.layout.d_2.g(q_2.a, gap))
                            val calendar = Calendar.getInstance()
                            calendar.setTime(selectedDate.value)
                            // The banner is shown only when the list branch cleared showCupon and
                            // the selected date falls in 2025.
                            if (!showCupon.element && calendar.get(Calendar.YEAR) == 2025) {
                                val toggleAction = ScopedStateAction(coroutineScope, 10, isCuponEnabled, scrollConfig)
                                val enabled = isCuponEnabled.value
                                val noPadding = 0f
                                CuponBanner.Show(toggleAction, enabled, g1_2(noPadding, noPadding, noPadding, noPadding), composer, 384)
                                g1.e_2.d(composer, androidx.compose.foundation.layout.d_2.g(q_2.a, gap))
                            }
                            composerImpl.p(false)
                        } else {
                            composerImpl.b0(-1045535471)
                            composerImpl.p(false)
                        }
                    } else {
                        composerImpl.b0(-1045535471)
                        composerImpl.p(false)
                    }
                }
                composerImpl.p(false)
                composerImpl.p(true)
                // The unavailable dialog is read after the page column is closed, so it is not a
                // child of the column. Dismissing it resets the remembered flag.
                if (showUnavailableDialog.value) {
                    val icon = R.drawable.ic_calendar
                    val message = p6.c_2.A(R.string.lottery_alert_notAvailable, arrayOf<Any?>(resultState.productName()), composer)
                    val title = R.string.lottery_alert_availableSoon
                    val confirmText = R.string.lottery_alert_playOnWebsite
                    val cancelText = R.string.commons_cancel
                    val content = DialogContent(icon, message, title, null, confirmText, cancelText, 24)
                    // Confirming the dialog passes the current page state and context to
                    // onItemSelected.
                    val playAction = CapturingAction(onItemSelected, 28, resultState, context)
                    composerImpl.b0(502116041)
                    val dialogChanged = composerImpl.f(showUnavailableDialog)
                    var dismissAction = composerImpl.O()
                    if (dialogChanged || dismissAction === emptyMarker) {
                        dismissAction = StateResetAction(showUnavailableDialog, 11)
                        composerImpl.l0(dismissAction)
                    }
                    val onDismiss = dismissAction as Function0<Unit>
                    composerImpl.p(false)
                    AlertDialogs.Show(null, content, DialogActions(null, playAction, null, null, onDismiss, 13), null, composer, 0, 9)
                }
            }
    }

    /**
     * This check is shared by the date card and the branch choice, so both always agree on whether
     * a result counts as a placeholder.
     */
    companion object {
        /**
         * True for the shared default result, or for an "X" result dated outside the last 30 days
         * while the state does not ignore expiry.
         */
        @JvmStatic
        fun isPlaceholder(resultsData: UiState, item: ResultItem?): Boolean {
            // 2592000000 ms is 30 × 24 × 3600 × 1000, which is 30 days. A null item gives a null
            // product name, so this first test is true for null.
            if (item?.apiModel?.productName != "X" || item!!.date.isWithinMillis(2592000000L) || resultsData.ignoreExpiry) {
                // An item that is not "X", or is recent, or is kept because expiry is ignored, is
                // still a placeholder when it equals the shared default.
                if (item != ResultDetailViewModelShared.default) return false
            }
            return true
        }
    }

}
