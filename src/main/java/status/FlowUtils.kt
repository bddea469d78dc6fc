package status

/**
 * The home state's [app.home.state.UiState.requiredLoginStatus] type under the name that UiState
 * imports; the home view model builds it as [homestate.HomeSection].
 */
typealias FlowUtils = homestate.HomeSection
