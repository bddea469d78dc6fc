package app.settings

/**
 * The legal route's consent action under the name the route gives it: the root graph hands the
 * legal list (PagerContentLambda kind 0) the main navigation's ConsentAndActionLambda, which runs a
 * consent command once the consent SDK is ready.
 */
typealias ConsentSettings = app.ui.compose.ConsentAndActionLambda
