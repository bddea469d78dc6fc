package app.callbacks3

/** The callback a result card's action button hands its item to (the screens' SwitchLambda form). */
typealias ResultActionHandler = (Any?) -> Any?
