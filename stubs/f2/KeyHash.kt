// Facade for the body of Updater.set for the compound key hash (ComposeUiNode.SetCompositeKeyHash),
// which the shrinker moved out of the composables: remember the hash, then apply it to the node. The
// caller tests inserting / rememberedValue() first.
package f2

import androidx.compose.runtime.Composer

/** updateRememberedValue(hash), then apply(value, block). */
fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) {
    composer.updateRememberedValue(hash)
    @Suppress("UNCHECKED_CAST")
    composer.apply(value, block as Function2<Any?, Int, Unit>)
}
