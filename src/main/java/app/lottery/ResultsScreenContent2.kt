/*
 * Builds the results screen inside a collapsing bar. It remembers a focus flag, a view mode and a
 * banner height across recompositions. It also starts effects tied to the shared model, the
 * collapse progress, the refresh flag, the selection and the banner height, then hands padding,
 * list data and callbacks to ResultsContent. Each remembered value follows one pattern: open a
 * replace group, read the slot, rebuild the value when its inputs changed or the slot is still
 * Composer.Empty, store it and close the group. Callbacks that depend on events are rebuilt when
 * the events instance changes.
 */
@file:Suppress("UNCHECKED_CAST")

package app.lottery

import app.consent5.ActionLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import es.valrelor.juegosonce.mobile.features.results.ui.model.ResultsViewModelShared
import kotlin.jvm.internal.Lambda
import lottery.results.UiState2
import resultsactions.ResultsCallback
import resultsactions.ResultsCoroutine
import resultsactions.ResultsEventHandler
import resultsactions.ResultsEventLambda
import screen.ResultsScreenKt
import screeneffects.CollapseEffect
import screeneffects.RefreshEffect
import selection.SelectedResult
import sharedeffects.SharedEffect
import ui.theme.Dimens
import app.toolbar.CollapsingBarScope
import app.toolbar.CollapsingState
import viewmode.ViewMode
import viewmode.ViewModeState
import f2.d
import f2.f
import f2.g

class ResultsScreenContent2(
    val `$isFocused`: Boolean,
    val `$state`: CollapsingState,
    val `$onBack`: Function1<*, *>,
    val `$listState`: UiState2,
    val `$navTab`: SelectedResult,
    val `$scope`: ResultsEventHandler,
    val `$viewModel`: g1.e1_2,
    val `$onPullRefresh`: (Boolean) -> Unit,
    val `$isLoading`: Boolean,
    val `$shared`: ResultsViewModelShared,
    val `$choiceCtx`: () -> Unit,
    val `$onFilterResults`: () -> Unit,
    val `$onRefresh`: Function1<*, *>,
    val `$viewer`: () -> Unit,
) : Lambda<Unit>(4), Function4<CollapsingBarScope, Dp, Composer, Int, Unit> {
  override fun invoke(p1: CollapsingBarScope, p2: Dp, p3: Composer, p4: Int) {
    val composer = p3
    val empty = Composer.Empty

    composer.startReplaceGroup(-1319062585)
    val isFocused = `$isFocused`
    val focusedChanged = composer.changed(isFocused)
    var focusedValue = composer.rememberedValue()
    // The focus state is recreated whenever isFocused changes, so a value flipped by the toggle
    // lasts only until the parameter changes. For example, passing true after false replaces it
    // with a fresh state holding true.
    if (focusedChanged || focusedValue === empty) {
      focusedValue = mutableStateOf(isFocused)
      composer.updateRememberedValue(focusedValue)
    }
    val focusedState = focusedValue as MutableState<Boolean>
    composer.endReplaceGroup()

    composer.startReplaceGroup(-1319062459)
    var modeValue = composer.rememberedValue()
    // The view mode is created once with no keys, so it lives as long as this group; the kind 0
    // job started below resets it to Default.
    if (modeValue === empty) {
      val modeState = ViewModeState()
      modeValue = modeState
      modeState.mode = mutableStateOf(ViewMode.Default)
      composer.updateRememberedValue(modeValue)
    }
    val viewModeState = modeValue as ViewModeState
    composer.endReplaceGroup()

    val shared = `$shared`
    val sharedEffect = SharedEffect(shared, null, 17)
    f2.b_2.f(composer, Unit, sharedEffect)

    val collapsingState = `$state`
    val progress = collapsingState.progress.currentValue()
    composer.startReplaceGroup(-1319062225)
    val onBack = `$onBack`
    // Using `or` instead of `||` makes both changed calls run on every pass, so each keeps its
    // recorded value current.
    val collapseChanged = composer.changedInstance(onBack) or composer.changed(collapsingState)
    var collapseValue = composer.rememberedValue()
    if (collapseChanged || collapseValue === empty) {
      collapseValue = CollapseEffect(onBack, collapsingState, null, 1)
      composer.updateRememberedValue(collapseValue)
    }
    val collapseEffect = collapseValue as Function2<*, *, *>
    composer.endReplaceGroup()
    f2.b_2.f(composer, progress, collapseEffect)

    val listState = `$listState`
    val refreshKey = listState.refreshed
    val onChoice = `$choiceCtx`
    val events = `$scope`
    f2.b_2.f(composer, refreshKey, RefreshEffect(listState, onChoice, events, null))

    val results = listState.results
    val onFilterResults = `$onFilterResults`
    val selected = `$navTab`
    val onPullRefresh = `$onPullRefresh`
    // The kind 0 job opens the selected result's detail only when results are non-empty and an
    // item is selected. onPullRefresh is passed as its onShown and receives true, and
    // onFilterResults runs as its onDone.
    f2.b_2.g(
      selected,
      results,
      CameraPreviewCoroutine(viewModeState, listState, selected, events, onPullRefresh, onFilterResults, null),
      composer,
    )

    composer.startReplaceGroup(-1319061138)
    var bannerValue = composer.rememberedValue()
    // The height starts at Dimens.extraHeaderHeight and is set up only once; the dispose callback
    // and the height job below receive this same state object.
    if (bannerValue === empty) {
      bannerValue = mutableStateOf(Dp(Dimens.extraHeaderHeight))
      composer.updateRememberedValue(bannerValue)
    }
    val bannerHeight = bannerValue as MutableState<Dp>
    composer.endReplaceGroup()

    composer.startReplaceGroup(-1319061066)
    val disposeChanged = composer.changedInstance(events)
    var disposeValue = composer.rememberedValue()
    if (disposeChanged || disposeValue === empty) {
      disposeValue = ResultsCallback(16, events, bannerHeight)
      composer.updateRememberedValue(disposeValue)
    }
    val disposeEffect = disposeValue as Function1<*, *>
    composer.endReplaceGroup()
    f2.b_2.d(Unit, disposeEffect, composer)

    // Reading the value here subscribes this composition to it, and the value is passed as the key
    // for the height job.
    val height = bannerHeight.value
    composer.startReplaceGroup(-1319060857)
    val heightChanged = composer.changedInstance(events)
    var heightValue = composer.rememberedValue()
    if (heightChanged || heightValue === empty) {
      heightValue = ResultsCoroutine(events, bannerHeight, null, 9)
      composer.updateRememberedValue(heightValue)
    }
    val heightEffect = heightValue as Function2<*, *, *>
    composer.endReplaceGroup()
    f2.b_2.f(composer, height, heightEffect)

    // The banner height is added on top of the padding while the banner is shown
    val padding = `$viewModel`
    // For example, a padding of 16 and a banner height of 48 give 64 while the banner is visible,
    // and 16 when it is hidden.
    val topPadding: Float
    if (listState.bannerVisible) {
      val extra = bannerHeight.value.value
      topPadding = padding.a() + extra
    } else {
      topPadding = padding.a()
    }

    val loading = listState.loading
    val focused = focusedState.value
    val onRefresh = `$onRefresh`
    // This callback is not remembered, so a new refresh callback is built on every recomposition.
    val refreshCallback = ResultsCallback(17, shared, onRefresh)

    composer.startReplaceGroup(-1319060164)
    val pullChanged = composer.changedInstance(events) or composer.changedInstance(onPullRefresh)
    var pullValue = composer.rememberedValue()
    if (pullChanged || pullValue === empty) {
      pullValue = ResultsCallback(events, onPullRefresh)
      composer.updateRememberedValue(pullValue)
    }
    val pullCallback = pullValue as Function1<*, *>
    composer.endReplaceGroup()

    val items = listState.results
    val refreshing = listState.refreshing

    composer.startReplaceGroup(-1319059877)
    // Keying on focusedState rebuilds the toggle whenever isFocused replaces that state above, so
    // the toggle stays bound to the current state object.
    val toggleChanged = composer.changedInstance(events) or composer.changed(focusedState)
    var toggleValue = composer.rememberedValue()
    if (toggleChanged || toggleValue === empty) {
      toggleValue = ActionLambda(28, events, focusedState)
      composer.updateRememberedValue(toggleValue)
    }
    val toggleAction = toggleValue as Function0<*>
    composer.endReplaceGroup()

    val categories = listState.categories

    composer.startReplaceGroup(-1319059566)
    val eventChanged = composer.changedInstance(events)
    var eventValue = composer.rememberedValue()
    if (eventChanged || eventValue === empty) {
      eventValue = ResultsEventLambda(events, 24)
      composer.updateRememberedValue(eventValue)
    }
    val eventCallback = eventValue as Function1<*, *>
    composer.endReplaceGroup()

    val onViewer = `$viewer`
    // Like the refresh callback, the viewer action is rebuilt on every pass.
    val viewerAction = ActionLambda(shared, onViewer)
    ResultsScreenKt.ResultsContent(
      topPadding,
      loading,
      focused,
      refreshCallback,
      pullCallback,
      items,
      refreshing,
      toggleAction,
      categories,
      eventCallback,
      viewerAction,
      `$state`,
      `$isLoading`,
      composer,
      134479872,
    )
  }
}
