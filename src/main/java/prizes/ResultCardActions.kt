package prizes

/** A result card's tap (app.actions.ResultCardAction) under the name the card's semantics bind it by (app.callbacks3.SwitchLambda 21). */
typealias ResultCardActions = app.actions.ResultCardAction
