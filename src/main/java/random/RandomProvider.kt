/*
 * Serves random by casting whatever pool.get() returns to java.util.Random on every read.
 */
package random

import app.threading.ThreadLocalFactory
import java.util.Random

class RandomProvider : RandomSource() {

    @JvmField
    val pool = ThreadLocalFactory(4)

    override val random: Random
        get() {
            val held = pool.get()
            return held as Random
        }
}
