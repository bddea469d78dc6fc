package toggles

/** The callback that app.callbacks3.SwitchLambda 9 hands a switched value to before opening the result detail. */
typealias ToggleAction = (Boolean) -> Unit
