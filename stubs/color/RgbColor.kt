// Stand-in for the Usercentrics consent SDK's RGB colour (not served): the three channels and the companion's
// hex helpers (toHex of one channel as two hex digits, parse of "#rrggbb") that the shaded-colour code calls.
package color

data class RgbColor(val red: Int, val green: Int, val blue: Int) {
    companion object
}

object RgbColorCompanion {
    /** The channel as two lower-case hex digits (0..255). */
    @JvmStatic
    fun toHex(companion: RgbColor.Companion, channel: Int): String = String.format("%02x", channel.coerceIn(0, 255))

    /** "#rrggbb" (or "rrggbb") as its channels. */
    @JvmStatic
    fun parse(hex: String): RgbColor {
        val digits = hex.removePrefix("#")
        return RgbColor(digits.substring(0, 2).toInt(16), digits.substring(2, 4).toInt(16), digits.substring(4, 6).toInt(16))
    }
}
