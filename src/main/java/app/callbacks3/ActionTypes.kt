package app.callbacks3

/** The action a keyboard callback runs (KeyboardActionCallback): a plain zero-argument function. */
typealias SliderState = () -> Unit

/** The action a keyboard lambda runs (KeyboardActionLambda): a plain zero-argument function. */
typealias ClickActionLambda = () -> Unit

/** The text callback a TextCallbackLambda forwards to. */
typealias TextInputLambda = (String) -> Unit
