/*
 * A base class for request error results that also carries static helpers unrelated to errors:
 * error text, Hilt entry-point lookup, DataStore edits, result page paths, number and time
 * formatting, and intents for dialing and email. The helpers are JVM statics, so Java callers
 * reach them directly as CommonUtils methods.
 */
package app.support

import androidx.datastore.preferences.core.edit
import dagger.hilt.EntryPoints
import lottery.results.buildFormattedDate

/**
 * The base of the app's request error results (ApiError, SessionError, SocketTimeoutException ...),
 * with static helpers merged into the same class. [resolveComponent] is Hilt's entry-point lookup.
 */
abstract class CommonUtils {
    /**
     * stripLeadingZeros leaves an empty string empty and turns "000" into "0", because trimming
     * leaves nothing. formatSeconds splits 485 into 485 / 60 = 8 and 485 % 60 = 5, which is
     * "Reservado 8 min 5 seg", and it gives null only for exactly 0. dispatchAction casts
     * transform without a check, so an object of another shape fails only when edit invokes it.
     * dialPhone and sendEmail start the activity from the context they are given, with the number
     * or address appended unchanged to the scheme.
     */
    companion object {
        /**
         * The text logged for a request error: the error result as it prints itself (its kind and
         * fields, the code and message of an ApiError).
         */
        @JvmStatic
        fun getErrorStringForCode(failure: CommonUtils): String = failure.toString()

        /**
         * The component of [holder] (a component, or a holder that makes one) as [entryPoint].
         */
        @JvmStatic
        fun <T> resolveComponent(entryPoint: Class<T>, holder: Any): T = EntryPoints.get(holder, entryPoint)

        /**
         * DataStore<Preferences>.edit(transform): [transform] is the edit block, a suspend
         * (MutablePreferences) -> Unit (the app's merged suspend lambdas).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun dispatchAction(
            dataStore: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>,
            transform: Any
        ): androidx.datastore.preferences.core.Preferences =
            dataStore.edit(transform as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)

        /** The results page of a draw: [path], then the draw date as dd-MM-yyyy (buildFormattedDate). */
        @JvmStatic
        fun appendFormattedDate(path: String, date: String): String = path.buildFormattedDate(date)

        /** [number] as it is read out: without its leading zeros ("00345" is "345"; all zeros stay "0"). */
        @JvmStatic
        fun stripLeadingZeros(number: String): String = number.trimStart('0').ifEmpty { if (number.isEmpty()) number else "0" }

        /**
         * A product's reservation time left, [seconds], as the cart card shows it ("Reservado 8 min 5 seg", as
         * app.sheet.emitReservedTimes writes it); null once it has run out.
         */
        @JvmStatic
        fun formatSeconds(seconds: Int): String? = if (seconds == 0) null else "Reservado ${seconds / 60} min ${seconds % 60} seg"

        /** Opens the dialer with [number] (ACTION_DIAL, tel:). */
        @JvmStatic
        fun dialPhone(context: android.content.Context, number: String) =
            context.startActivity(android.content.Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.parse("tel:" + number)))

        /** Opens an email to [address] (ACTION_SENDTO, mailto:). */
        @JvmStatic
        fun sendEmail(context: android.content.Context, address: String) =
            context.startActivity(android.content.Intent(android.content.Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:" + address)))
    }
}
