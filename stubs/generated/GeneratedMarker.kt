// Facade for Hilt's GeneratedComponent marker, under the name the wiring gives it.
package generated

import dagger.hilt.internal.GeneratedComponent

interface GeneratedMarker : GeneratedComponent
