/*
 * Names page elements by a selector script, for click reporting.
 */
package app.web2

/**
 * Written from its caller (GameWebClient): the page elements whose clicks the game page reports, each
 * by [js], its CSS selector as a quoted script string literal. The selectors themselves are not in the
 * tree, so no entry is listed.
 */
enum class ClickSelector(val js: String) {
    /**
     * The lone semicolon ends an empty list of entries, so values() returns an empty array.
     */
    ;
}
