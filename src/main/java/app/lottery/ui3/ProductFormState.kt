package app.lottery.ui3

/**
 * The home route's name for [actions.DispatchLambda] (ContentLambda kind 0 builds its pop-up close action as
 * `ProductFormState(12, permissionsViewModel, initializer)`: DispatchLambda's case 12 takes the permissions view
 * model and a request lambda in that order).
 */
typealias ProductFormState = actions.DispatchLambda
