/*
 * Value key joining a theme and an integer id, where equality compares both.
 */
package app.vector

import android.content.res.Resources

internal data class Key(
    val theme: Resources.Theme,
    val id: Int
)
