package tracking

/**
 * The home shell's view model as MultiStateSuspendLambda 19 names it: its holder of the data source
 * (read as tracker, in app.dispatch) records the time of the last update and fetches the app config
 * again.
 */
typealias SessionTimer = es.valrelor.juegosonce.mobile.features.navigation.ui.NavigationViewModel
