/*
 * Provides one holder class that plays several unrelated roles, each picked by a constructor that
 * sets a kind code, a payload and an enabled flag. The roles are a camera zoom range with override
 * support, a character writer that emits numbers and quoted strings, a bidi direction fallback, a
 * menu callback host and a consent details builder. Each method casts the payload to the type its
 * role expects. A method called on a holder built for another role therefore throws
 * ClassCastException. The enabled flag means something different in each role.
 */
package app.consent2

import app.callbacks.z_2
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.util.Range
import androidx.appcompat.view.menu.a0_2
import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject
import da.k0_2
import da.s0_2
import da.t0_2
import i.l0_2
import t.b1_2

class TypedHolder(
    @JvmField var kind: Int,
    @JvmField val payload: Any?,
    @JvmField var enabled: Boolean,
) : a0_2, b1_2 {

    /**
     * This constructor leaves enabled false; the callers that need the flag set it afterwards, as
     * the bidi constructor does.
     */
    constructor(payload: Any?, kind: Int) : this(kind, payload, false)

    constructor(writer: al.c_2) : this(2, writer, true)

    constructor(characteristics: u.c_2) : this(
        4,
        characteristics.a(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) as Range<*>?,
        false
    ) {
        // enabled becomes true only on API 34 and above, and only when the available overrides
        // include the value 1, the same value that b() later writes into
        // CONTROL_SETTINGS_OVERRIDE.
        var supportsOverride = false
        if (Build.VERSION.SDK_INT >= 34) {
            val key = CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES
            val overrides = (characteristics.b.b as CameraCharacteristics).get(key)
            if (overrides != null) {
                for (mode in overrides) {
                    if (mode == 1) {
                        supportsOverride = true
                        break
                    }
                }
            }
        }
        enabled = supportsOverride
    }

    constructor(owner: t.h_2, executor: e0.h_2) : this(5, j2.e_2().apply { a = Any() }, false)

    constructor(bidiInfo: o5.e_2, fallback: Boolean) : this(bidiInfo, 3) {
        enabled = fallback
    }

    constructor(text: String, fallback: Boolean) : this(0, text, fallback)

    /**
     * Every request gets a zoom ratio of 1.0; the settings override is added only when the camera
     * reported support for it and the API level is at least 34.
     */
    override fun b(requestBuilder: z_2) {
        requestBuilder.e(CaptureRequest.CONTROL_ZOOM_RATIO, 1.0f)
        if (enabled && Build.VERSION.SDK_INT >= 34) {
            requestBuilder.e(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1)
        }
    }

    fun onStart() {}

    fun onStop() {}

    override fun a(result: TotalCaptureResult) = Unit

    /**
     * Builds a titled block of bullet lines from the payload settings, plus an optional section
     * for disclosures and the imprint URL. For example, with enabled false, settings.e false and
     * settings.b true, the text is just two lines: the essential status with labels.q, then the
     * settings.b line with labels.B, and no newline after the last line.
     */
    fun buildConsentDetails(): k0_2 {
        val settings = payload as xb.b_2
        val labels = settings.g

        val details = buildString {
            // Header
            if (enabled) {
                append(labels.C)
                append("\n\n")
            }

            val essential = settings.e
            val essentialStatus = when {
                essential -> labels.B
                else -> labels.q
            }
            append("• ${labels.D}: $essentialStatus")
            append("\n")

            // The timestamp and consent lines appear only for the essential case, and each one
            // only when its value is non-null.
            if (essential) {
                val timestamp = settings.a
                if (timestamp != null) {
                    append(
                        "• ${labels.k}: ${
                            labels.a(timestamp)
                        }"
                    )
                    append("\n")
                }

                val consentGiven = settings.f
                if (consentGiven != null) {
                    append(
                        "• ${labels.E}: ${
                            if (consentGiven) labels.B else labels.q
                        }"
                    )
                    append("\n")
                }
            }

            append(
                "• ${labels.r}: ${
                    if (settings.b == true) labels.B else labels.q
                }"
            )
        }
        val disclosure: ConsentDisclosureObject? = settings.d
        val imprintUrl = settings.c
            ?.trim()
            ?.let { url ->
                when {
                    url.isBlank() -> url
                    url.contains("://") -> url.replace(
                        "http://",
                        "https://"
                    )

                    else -> "https://$url"
                }
            }
        // A null disclosure counts as empty, the same as a disclosure with an empty list.
        val disclosuresEmpty = disclosure?.a?.isEmpty() ?: true
        // The section is left out when there is neither a disclosure nor a URL
        val section = if (disclosuresEmpty && (imprintUrl == null || imprintUrl.isBlank())) {
            null
        } else {
            s0_2(
                labels.w,
                imprintUrl,
                disclosure?.let {
                    k0.q_2(it, labels, emptyList()).o()
                }
            )
        }
        return k0_2(
            labels.v,
            t0_2(
                details,
                section
            )
        )
    }

    fun isEnabled(): Boolean = enabled

    fun disable() {
        enabled = false
    }


    /**
     * The first character in the first length characters with a strong or embedding direction
     * decides the result: right-to-left gives true and left-to-right gives false. Other characters
     * set the state back to 2 and the scan continues. For example, "12" followed by a Hebrew
     * letter skips both digits and returns true. If no character decides, or the payload is null,
     * the enabled flag is returned.
     */
    fun isRtl(length: Int, str: CharSequence?): Boolean {
        require(str != null && length >= 0 && str.length - length >= 0)
        if (payload == null) return isEnabled()
        payload as o5.e_2
        var state = 2
        for (i in 0 until length) {
            if (state != 2) break

            when (Character.getDirectionality(str[i])) {
                Character.DIRECTIONALITY_RIGHT_TO_LEFT -> {
                    state = 0
                }

                Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> {
                    state = 0
                }

                Character.DIRECTIONALITY_LEFT_TO_RIGHT -> {
                    state = 1
                }

                Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING, Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> {
                    state = 1
                }

                Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING, Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> {
                    state = 0
                }

                else -> {
                    state = 2
                }
            }
        }
        return when (state) {
            1 -> false
            0 -> true
            else -> isEnabled()
        }
    }

    /**
     * Numeric writes turn the value into its decimal string and pass it to n, so a byte of -5 is
     * written as "-5".
     */
    fun writeByte(data: Byte) {
        (payload as al.c_2).n(data.toLong().toString())
    }

    fun writeChar(data: Char) {
        val writer = payload as al.c_2
        writer.f(writer.b, 1)
        (writer.c as CharArray)[writer.b++] = data
    }

    fun writeInt(data: Int) {
        (payload as al.c_2).n(data.toLong().toString())
    }

    fun writeLong(data: Long) {
        (payload as al.c_2).n(data.toString())
    }

    fun writeShort(data: Short) {
        (payload as al.c_2).n(data.toLong().toString())
    }

    fun writeString(v: String) {
        (payload as al.c_2).n(v)
    }

    /**
     * In the fast path the whole value is copied after an opening quote and then scanned. If no
     * character is flagged in kn.z_2.b, only the closing quote is added. Writing "ab" at position
     * 0 gives "ab" in quotes, and b ends at 4.
     */
    fun writeEscapedString(value: String) {
        val writer = payload as al.c_2
        val length2 = value.length + 2
        writer.f(writer.b, length2)
        val data = writer.c as CharArray
        val i = writer.b
        val start = i + 1
        data[i] = '"'
        val length = value.length
        value.toCharArray(data, start, 0, length)
        val end = start + length
        var i2 = start
        while (i2 < end) {
            val c = data[i2]
            // A non-zero entry in the table marks the first character that needs escaping. The
            // copy restarts at that position and handles the rest of the string one character at a
            // time.
            if (c.code < kn.z_2.b.size && kn.z_2.b[c.code].toInt() != 0) {
                // From here on the rest of the string is copied with escapes
                var start2 = i2 - start
                val length3 = value.length
                while (start2 < length3) {
                    writer.f(i2, 2)
                    val charAt = value[start2]
                    if (charAt.code < kn.z_2.b.size) {
                        val marker = kn.z_2.b[charAt.code].toInt()
                        // Marker 0 copies the character as is. Marker 1 writes the replacement
                        // string from kn.z_2.a. Any other marker writes a backslash followed by
                        // the marker value as a character.
                        when (marker) {
                            0 -> {
                                (writer.c as CharArray)[i2] = charAt
                                i2++
                            }

                            1 -> {
                                val str2 = kn.z_2.a[charAt.code]!!
                                writer.f(i2, str2.length)
                                val data2 = writer.c as CharArray
                                str2.toCharArray(data2, i2, 0, str2.length)
                                i2 += str2.length
                                writer.b = i2
                            }

                            else -> {
                                val data2 = writer.c as CharArray
                                data2[i2] = '\\'
                                data2[i2 + 1] = marker.toChar()
                                i2 += 2
                                writer.b = i2
                            }
                        }
                    } else {
                        (writer.c as CharArray)[i2] = charAt
                        i2++
                    }
                    start2++
                }
                writer.f(i2, 1)
                (writer.c as CharArray)[i2] = '"'
                writer.b = i2 + 1
                return
            }
            i2++
        }
        // This is reached only when nothing needed escaping; end is one past the copied
        // characters.
        data[end] = '"'
        writer.b = end + 1
    }


    override fun onCloseMenu(menu: androidx.appcompat.view.menu.o_2, allMenusAreClosing: Boolean) {
        val host = payload as l0_2
        // enabled works here as a guard against re-entry: it stays true while the popups are
        // dismissed, so a nested close callback returns at once, and it is cleared afterwards.
        if (enabled) return
        enabled = true
        host.a.a.dismissPopupMenus()
        host.b.onPanelClosed(108, menu)
        enabled = false
    }

    /**
     * Forwards the open event with the same panel id used on close, and always reports the event
     * as handled.
     */
    override fun c(menu: androidx.appcompat.view.menu.o_2): Boolean {
        val host = payload as l0_2
        host.b.onMenuOpened(108, menu)
        return true
    }


    // Maximum supported zoom ratio
    override fun k(): Float {
        // Both bounds are cast to Float, so the range must hold Float values.
        val range = payload as Range<*>
        return range.upper as Float
    }


    // Minimum supported zoom ratio
    override fun d(): Float {
        val range = payload as Range<*>
        return range.lower as Float
    }

    override fun i() {
    }

    /**
     * Only kind 7 gets its own text: "FALL_THROUGH" while enabled, otherwise the payload's string.
     * Every other kind uses the default Object form.
     */
    override fun toString(): String = when (kind) {
        7 -> if (enabled) "FALL_THROUGH" else payload.toString()
        else -> super.toString()
    }

}
