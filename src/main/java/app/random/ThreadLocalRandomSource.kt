package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

/**
 * Implementation of [AbstractPlatformRandom] that uses the current [ThreadLocalRandom] instance.
 */
private class ThreadLocalRandomSource : AbstractPlatformRandom() {
    /**
     * Fetched on each access, so each calling thread uses its own generator.
     */
    override val impl: Random
        get() = ThreadLocalRandom.current()

    /**
     * Requires until greater than from; otherwise ThreadLocalRandom throws
     * IllegalArgumentException.
     */
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)
}
