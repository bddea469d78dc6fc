// Facade for Hilt's ActivityRetainedComponent marker, under the name the wiring gives it.
package components

import dagger.hilt.android.components.ActivityRetainedComponent

interface RetainedComponent : ActivityRetainedComponent
