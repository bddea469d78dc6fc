/*
 * Data class grouping an optional Context with a UiData, ConsentInfo and ViewHandlers, with value
 * equality and copy over all four.
 */
package consent

import app.tasks.ConsentInfo
import android.content.Context
import e6.ViewHandlers
import app.controller.UiData

public data class PredefinedUIHolder(
    public final val context: Context?,
    public final val data: UiData,
    public final val consentManager: ConsentInfo,
    public final val viewHandlers: ViewHandlers,
)
