package prefsedit

/**
 * The preferences edit that writes one value under one key: SwitchingSuspendLambda in its
 * (key, value, completion, 13) form.
 */
typealias PutValueLambda = app.ui.compose.SwitchingSuspendLambda
