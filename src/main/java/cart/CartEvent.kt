package cart

/**
 * An event of the cart screen, handed to CartViewModel.onEvent (EventDispatcher kind 4). Open to
 * the Java event classes of this package, so not sealed.
 */
abstract class CartEvent
