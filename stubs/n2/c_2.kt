// Facade for androidx.compose.runtime.internal.ComposableLambdaKt (shrunk to n2.c_2). It hands out n2.b_2 (the
// facade class of ComposableLambdaImpl), remembered in the composer under a movable group as the runtime's own
// composableLambda remembers its lambda, and updated with the block on each composition.
package n2

import androidx.compose.runtime.Composer

object c_2 {
    /** The data key of the movable group that holds a remembered lambda (the runtime keeps its own privately). */
    private val lambdaKey = Any()

    /** composableLambda(composer, key, tracked = true, block): the remembered, tracked lambda. */
    @JvmStatic
    fun b(composer: Composer, key: Int, block: Any): b_2 = remembered(composer, key, block)

    /** rememberComposableLambda(key, tracked = true, block) with the composer given last. */
    @JvmStatic
    fun e(key: Int, block: Any, composer: Composer): b_2 = remembered(composer, key, block)

    /** The runtime's composableLambda(composer, key, true, block), with n2.b_2 as the remembered value. */
    private fun remembered(composer: Composer, key: Int, block: Any): b_2 {
        // b and e both open this movable group. The runtime's rememberComposableLambda, which e
        // stands for, takes its value from a plain remember with no movable group of its own, so e
        // lays out its slots differently from the runtime.
        composer.startMovableGroup(Integer.rotateLeft(key, 1), lambdaKey)
        val slot = composer.rememberedValue()
        val result = if (slot === Composer.Empty) {
            b_2(key, block, true).also { composer.updateRememberedValue(it) }
        } else {
            (slot as b_2).also { it.update(block) }
        }
        composer.endMovableGroup()
        return result
    }
}
