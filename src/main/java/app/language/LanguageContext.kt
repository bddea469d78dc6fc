/*
 * Bundles a language service with a coroutine dispatcher so both travel together.
 */
package app.language

import kotlinx.coroutines.CoroutineDispatcher

class LanguageContext(
    val languageService: LanguageService,
    val dispatcher: CoroutineDispatcher
)
