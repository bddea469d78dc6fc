/*
 * Looks up Throwable's public addSuppressed(Throwable) and getSuppressed methods by reflection
 * once, leaving each field null when no such method exists.
 */
package app.throwable

import java.lang.reflect.Method

object SuppressedAccess {
    private val methods: Array<Method> = Throwable::class.java.methods

    @JvmField
    val addSuppressedMethod: Method? = methods.firstOrNull {
        it.name == "addSuppressed" && it.parameterTypes.size == 1 && it.parameterTypes[0] == Throwable::class.java
    }

    @JvmField
    val getSuppressedMethod: Method? = methods.firstOrNull { it.name == "getSuppressed" }
}
