/*
 * Holds the page-start timeout as a Kotlin Duration.
 */
package timeouts

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * The game page's start timeout as its timeout task (MultiStateSuspendLambda 28) reads it: the 15
 * seconds of [app.web2.TimeoutConfig]'s defaultTimeout (that Java holder keeps it as a Duration's
 * raw long, which this side can't take back as a Duration).
 */
object TimeoutSettings {
    /**
     * The value is fixed when the object first loads.
     */
    val timeout: Duration = 15.seconds
}
