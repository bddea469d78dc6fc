package app.ui.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.LinearLayoutCompat
/* Left out of the build with case 8 (consent SDK internals), the only code naming it:
import app.common.AppCacheDir
*/
import app.context.ContextHolder
/* Left out of the build with the default case (consent SDK internals), the only code naming it:
import app.helper.ContextDefaults
*/
import app.util3.CompatUtils

/**
 * One class serves many callbacks, and kind selects the branch. Every branch dereferences context
 * with !!, so a null context throws NullPointerException whichever kind is used.
 */
internal class ActionCallback(private val context: Context?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                CompatUtils.openUrl(
                    context!!,
                    "https://www.facebook.com/samplebrand"
                )
                return Unit
            }
            1 -> {
                CompatUtils.openUrl(
                    context!!,
                    "https://twitter.com/samplebrand"
                )
                return Unit
            }
            2 -> {
                CompatUtils.openUrl(
                    context!!,
                    "https://www.youtube.com/user/SampleBrand"
                )
                return Unit
            }
            3 -> {
                CompatUtils.openUrl(
                    context!!,
                    "https://www.instagram.com/samplebrand"
                )
                return Unit
            }

            4 -> {
                CompatUtils.restartApp(context!!, true)
                return Unit
            }

            5 -> {
                // Unlike the Unit branches, this one returns a newly built vertical layout to the
                // caller.
                return LinearLayoutCompat(context!!).apply {
                    orientation = LinearLayoutCompat.VERTICAL
                }
            }

            6 -> {
                // Opens the default e-mail app in a new task
                val i = Intent("android.intent.action.MAIN")
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. It is needed when the context is not
                // an Activity, or startActivity throws.
                i.addFlags(268435456)
                i.addCategory("android.intent.category.APP_EMAIL")
                context!!.startActivity(i)
                return Unit
            }

            7 -> {
                val browserIntent = Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://www.samplebrand.example/verificacion-documental")
                )
                context!!.startActivity(browserIntent)
                return Unit
            }

            /* Left out of the build (consent SDK internals): case 8 builds the consent SDK's cache directory (ConsentServices.billingService).
            8 -> {
                return AppCacheDir(context!!.cacheDir)
            }
            */

            9 -> {
                return ContextHolder(context!!)
            }
            10 -> {
                // No resolve check is made, so a device with no handler for this action throws
                // ActivityNotFoundException.
                val intent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                context!!.startActivity(intent)
                return Unit
            }

            else -> {
                /* Left out of the build (consent SDK internals): the default case builds the consent SDK's context defaults (ConsentServices' lazy services build through this class); with it left out the default case returns Unit.
                // Every kind outside 0..10, including negative ones, falls through to this
                // factory.
                return ContextDefaults.create(context!!)
                */
                return Unit
            }
        }
    }

}
