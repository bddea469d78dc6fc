package app.combination

import java.security.SecureRandom

class RandomRollSupplier(
    private val sides: Int
) : Function0<Int> {
    // Random value from 1 to sides
    override fun invoke(): Int = SecureRandom().nextInt(
        (1..sides).last
    ) + 1
}
