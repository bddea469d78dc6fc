package time

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The product timer's repository (the providers' binding 36, read as the product timer
 * repository), a new one on each request.
 */
class TimeProvider {

    /** The timer's current value, which the product timer screen shows. */
    val timer = MutableStateFlow(0L)
}
