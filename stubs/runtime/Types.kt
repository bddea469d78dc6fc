// Facade for androidx.compose.runtime types under invented readable names that differ from the
// real ones (type aliases). ComposerImpl is internal to the runtime: the Composer interface serves.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** ComposerImpl. */
typealias ComposerImpl = Composer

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
