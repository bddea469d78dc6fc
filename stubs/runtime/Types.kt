// Facade for an androidx.compose.runtime type under a name that the readable code uses (a type alias).
// ComposerImpl is internal to the runtime: the Composer interface serves.
package runtime

import androidx.compose.runtime.Composer

/** ComposerImpl. */
typealias ComposerImpl = Composer
