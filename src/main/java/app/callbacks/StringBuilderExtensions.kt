/*
 * Builds the application component's Dagger providers by binding id, and finishes data-class
 * toString text. provider wraps a ServiceProvider, which switches on the id, in DoubleCheck, so
 * the first get builds the binding and every later get returns that same instance. Each toString
 * helper appends one last field and a fixed tail to a builder the caller has already filled, then
 * returns the whole text.
 */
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
     * navigation holder (37), which is new on each get: the cart (16) that a game adds to is the one
     * the cart screen shows, and the reservation timer (36) that a booking starts is the one the
     * cart and the timer view model read.
     */
    @JvmStatic
    fun provider(component: AppComponent, id: Int): Provider<Any> {
        // A new ServiceProvider is made on every call, so a binding is built only once as long as
        // the caller keeps and reuses the returned provider.
        val switching = ServiceProvider(component, id)
        return when (id) {
            // Id 37 is returned bare, so each get runs ServiceProvider again. Every other id, such
            // as 16 or 36, goes through DoubleCheck: two gets on one provider give the same
            // object.
            37 -> switching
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

    /** builder + flag + closing char: appendAndClose's other name, as a data class's toString calls it. */
    @JvmStatic
    fun appendBoolChar(builder: StringBuilder, value: Boolean, close: Char): String =
        builder.append(value).append(close).toString()

    /** builder + number + closing char: a data class's toString ending in an Int field. */
    @JvmStatic
    fun finishWithInt(builder: StringBuilder, value: Int, close: Char): String =
        builder.append(value).append(close).toString()

    /** builder + value + tail: finishWithStrings' other name, as a data class's toString calls it. */
    @JvmStatic
    fun appendTail(builder: StringBuilder, value: String?, tail: String): String =
        builder.append(value).append(tail).toString()
}
