package callbacks

/** The callbacks of a pickable list: the picked index (app.callbacks3.SwitchLambda 5). Written from that caller. */
class ItemCallbacks(
    val onItemSelected: (Int) -> Unit,
)
