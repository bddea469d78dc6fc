package app.coroutines3

import home.model.HomeScreenState

/**
 * The game's active flag, as CalvoroLoader 0 hands it to its callback (the failure case hands it
 * false): the one yes/no value the loaded game's data carries.
 */
val HomeScreenState.setting: Boolean get() = active
