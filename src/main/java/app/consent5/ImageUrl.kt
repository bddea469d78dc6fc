/*
 * Carries one image URL string as a UiBase value.
 */
package app.consent5

internal data class ImageUrl(
    val imageUrl: String
) : UiBase()
