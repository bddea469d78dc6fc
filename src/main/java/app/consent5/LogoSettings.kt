/*
 * Logo image settings, compared by image and alignment only.
 */
package app.consent5

internal class LogoSettings(
    val image: ImageSource,
    val alignment: SectionAlignment?,
) : ImageSettings() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoSettings) return false
        if (image != other.image) return false
        if (alignment != other.alignment) return false
        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + (alignment?.hashCode() ?: 0)
        // Hashing null gives 0, so this step only multiplies by 31; a null alignment likewise adds
        // 0, which keeps hashCode consistent with equals.
        result = 31 * result + null.hashCode()
        return result
    }

    override fun toString(): String {
        return "LogoSettings(image=$image, alignment=$alignment, heightInDp=null)"
    }
}
