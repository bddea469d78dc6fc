package app.consent3

import java.util.UUID
import kotlin.jvm.internal.Lambda

/**
 * Function0 with three shared instances: the first returns a random UUID string,
 * the other two return null.
 */
class UuidProvider(arity: Int, @JvmField val id: Int) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? {
        // Every id other than 0 and 1 behaves like id 2 and returns null.
        return when(id) {
            0 -> uuid()
            1 -> null1()
            else -> null2()
        }
    }

    companion object {
        /**
         * All three instances have arity 0; only randomUuid produces a new value on each call.
         */
        @JvmField
        val randomUuid = UuidProvider(0, 0)

        private fun uuid() : String {
            return UUID.randomUUID().toString()
        }

        @JvmField
        val nullFirst =
            UuidProvider(0, 1)
        private fun null1() = null

        @JvmField
        val nullSecond =
            UuidProvider(0, 2)
        private fun null2() = null
    }
}
