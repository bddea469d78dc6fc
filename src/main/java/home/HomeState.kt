package home

import kotlinx.coroutines.CoroutineScope

/** The home screen's remembered state as the search field's callback reads it: the scope its work runs in (app.callbacks3.SwitchLambda 12). */
class HomeState(
    val scope: CoroutineScope,
)
