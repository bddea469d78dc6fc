// Facade for androidx.compose.runtime types under invented readable names that differ from the
// real ones (type aliases). ComposerImpl is internal to the runtime: the Composer interface serves.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** ComposerImpl. */
typealias ComposerImpl = Composer

/** Composer, as a composable's composer parameter. */
typealias ComposeHost = Composer

/** ComposerImpl, as the composer cast before its members are called. */
typealias ComposeHostImpl = Composer

/** Composer, as the recompose scope's composer parameter. */
typealias RecomposeContext = Composer

/** MutableState, without type arguments. */
typealias MutableState2 = MutableState<Any?>

/** MutableState, without type arguments. */
typealias MutableValueState = MutableState<Any?>

/** MutableState, without type arguments. */
typealias MutableValue = MutableState<Any?>

/** State, without type arguments. */
typealias ValueState = State<Any?>

/** MutableFloatState. */
typealias ProfilePictureCard = MutableFloatState
