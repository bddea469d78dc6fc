package feed

/**
 * The merged suspend lambda that MultiStateSuspendLambda 11 hands each balance to, in its
 * (view model, completion, kind) form: kind 18 puts the balance into the recharge-success state.
 */
internal typealias ResultLambda = app.background.ResumeSuspendLambda
