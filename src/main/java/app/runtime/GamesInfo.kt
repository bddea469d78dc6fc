/*
 * Reads and writes the selected index of a games screen.
 */
package app.runtime

/**
 * The index of the selected tab or page of a games screen, as its tasks read and set it.
 */
interface GamesInfo {
    fun selectedIndex(): Int
    fun setSelectedIndex(index: Int)
}
