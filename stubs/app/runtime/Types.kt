// Facade for androidx.compose.runtime types under the invented package app.runtime (type aliases).
// ComposerImpl is internal to the runtime: the Composer interface serves.
package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** ComposerImpl. */
typealias ComposerImpl = Composer

/** Composer, as a composable's composer parameter. */
typealias ComposeContext = Composer

/** ComposerImpl, as the composer cast before its members are called. */
typealias ComposeContextImpl = Composer

/** MutableFloatState. */
typealias FloatValue = MutableFloatState

/** MutableState. */
typealias MutableValue<T> = MutableState<T>

/** State. */
typealias StateValue<T> = State<T>

/** State. */
typealias ReadableValue<T> = State<T>
