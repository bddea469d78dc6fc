/*
 * One code's outcome: an award flag, the prize as text and as a Float, types, display texts and a
 * status.
 */
package app.scan

import app.game.AwardType
import app.game.GameType
import app.game.ScanStatus
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScanResult(
    val awarded: Boolean,
    val gameCode: String,
    val type: GameType,
    val prizeStr: String,
    val prize: Float,
    val awardType: AwardType,
    val title: String,
    val subtitle: String,
    val codeType: String?,
    val logo: String?,
    val unknownCode: Boolean,
    val status: ScanStatus
): Parcelable
