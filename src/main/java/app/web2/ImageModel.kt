/*
 * Names page elements by a selector script, for checks on whether they are present.
 */
package app.web2

/**
 * Written from its callers (GameWebClient, BinaryActionRunner's containSelector handler, as we.k_2):
 * the page elements whose presence the game page reports, each by [js], its CSS selector as a quoted
 * script string literal. The selectors themselves are not in the tree, so no entry is listed.
 */
enum class ImageModel(val js: String) {
    /**
     * No entries are declared, so values() is empty and no js string exists at run time.
     */
    ;
}
