// Facade for kotlinx.coroutines.Dispatchers as the cart's Java collector reads it (Dispatchers.holder is
// Dispatchers.Default, read only to make sure the dispatchers are initialized).
package app.coroutines

import app.scheduling.DispatcherHolder

object Dispatchers {
    @JvmField
    val holder: DispatcherHolder = DispatcherHolder
}
