// Facade for androidx.compose.runtime types under invented readable names that differ from the
// real ones (type aliases). ComposerImpl is internal to the runtime: the Composer interface serves.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State

/** ComposerImpl. */
typealias ComposerImpl = Composer

/** State, without type arguments. */
typealias ValueState = State<Any?>

/** MutableFloatState. */
typealias ProfilePictureCard = MutableFloatState
