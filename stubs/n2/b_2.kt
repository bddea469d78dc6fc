// Facade for androidx.compose.runtime.internal.ComposableLambdaImpl (internal to the runtime): a class, so that the
// Java code can name and construct it (`new n2.b_2(key, block, tracked)`) as the Kotlin code does; every call is
// handed on to the runtime's own ComposableLambdaImpl, made by composableLambdaInstance. n2.c_2 hands out this class
// too (remembered in the composer as the runtime remembers its own), so values cast `as n2.b_2` are of it.
package n2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** ComposableLambdaImpl(key, tracked, block), as the code constructs it: (key, block, tracked). */
class b_2 private constructor(private val impl: ComposableLambda) : ComposableLambda by impl {
    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, block))

    /** ComposableLambdaImpl.update(block): the remembered lambda takes the new block and invalidates its readers. */
    fun update(block: Any) = ComposableLambdaImpls.update(impl, block)
}
