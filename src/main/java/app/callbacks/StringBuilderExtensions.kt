package app.callbacks

import app.di.providers.AppComponent
import app.di.providers.ServiceProvider
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * Static helpers merged into one class. [provider] builds the application component's provider for
 * one binding id.
 */
object StringBuilderExtensions {
    /**
     * The provider of binding [id] of [component]. Each binding is built once and shared, except the
     * time provider (36) and the navigation holder (37), which are new on each get.
     * The cart (16) is shared: the home, the header's session and the cart screen count the same products.
     */
    @JvmStatic
    fun provider(component: AppComponent, id: Int): Provider<Any> {
        val switching = ServiceProvider(component, id)
        return when (id) {
            36, 37 -> switching
            else -> DoubleCheck.provider<Any>(switching)
        }
    }

    /** builder + value + tail: a data class's toString ending in its fixed parts. */
    @JvmStatic
    fun finishWithStrings(builder: StringBuilder, value: String?, tail: String): String =
        builder.append(value).append(tail).toString()

    /** builder + flag + closing char: a data class's toString ending in a Boolean field. */
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Boolean, close: Char): String =
        builder.append(value).append(close).toString()
}
