// Facade for Chucker's ChuckerCollector under the name the wiring gives it (binding 2, which the
// connectivity repository takes as its ChuckerCollector).
package netstatus

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector

typealias NetworkStatusMonitor = ChuckerCollector

/**
 * The collector built with the shrinker's default mask: bit 1 set leaves showNotification at its
 * default (true), else it is false; the retention period keeps its default.
 */
fun NetworkStatusMonitor(context: Context, defaults: Int): ChuckerCollector =
    ChuckerCollector(context, showNotification = (defaults and 2) != 0)
