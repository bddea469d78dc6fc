// Facade for Hilt's RetainedLifecycleImpl (the retained component's lifecycle), under the name the
// wiring gives it.
package lifecycle

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl

class RetainedLifecycle private constructor(private val impl: RetainedLifecycleImpl) :
    ActivityRetainedLifecycle by impl {
    constructor() : this(RetainedLifecycleImpl())

    fun dispatchOnCleared() = impl.dispatchOnCleared()
}
