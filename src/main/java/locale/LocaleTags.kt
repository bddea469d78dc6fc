/*
 * Splits on both '-' and '_', so "es-ES" and "es_ES" both give [es, ES].
 */
package locale

/** Splits a locale tag ("es-ES", "es_ES") into its parts; a null tag has none. */
object LocaleTags {
    @JvmStatic
    fun split(tag: String?): List<String> = tag?.split('-', '_') ?: emptyList()
}
