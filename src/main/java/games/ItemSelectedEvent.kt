package games

import filters.FilterOption

/** The event a filter picker sends when an option is picked (app.callbacks3.SwitchLambda 18). */
data class ItemSelectedEvent(
    val option: FilterOption,
)
