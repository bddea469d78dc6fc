package app.language

/**
 * The language service that [LanguageContext] bundles with its dispatcher. No member of it is
 * called anywhere in the tree.
 */
interface LanguageService
