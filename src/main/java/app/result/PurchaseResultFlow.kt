package app.result

/**
 * A request flow with its connectivity errors handled, as the session flow returns it.
 */
typealias PurchaseResultFlow = kotlinx.coroutines.flow.Flow<Any?>
