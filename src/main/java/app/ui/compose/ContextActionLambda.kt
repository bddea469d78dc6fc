package app.ui.compose

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextPaint
import androidx.core.content.ContextCompat
import app.util3.CompatUtils
import effects.DeltaLock
import effects.DeltaLockEffect
import es.valrelor.juegosonce.mobile.R
import kotlin.jvm.internal.Lambda
import s6.*

/**
 * One class stands for several single-argument lambdas; caseId picks the body, and context is the
 * only captured value the bodies share.
 */
class ContextActionLambda(
    val context: Context,
    val caseId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Any caseId outside 0 to 11 falls to the navigation branch; a wrong argument type throws
     * ClassCastException at the cast.
     */
    override fun invoke(arg: Any?): Any? {
        when (caseId) {
            0 -> {
                val semantics = arg as y3.l_2
                y3.w_2.c(semantics)
                val label = context.getString(R.string.personalArea_socialWork)
                y3.w_2.e(semantics, label)
            }
            1 -> {
                val shouldRestart = arg as Boolean
                CompatUtils.restartApp(context, shouldRestart)
            }
            2 -> CompatUtils.openUrl(context, arg as String)
            /* Left out of the build (Chucker internals: a sharable's text for the context (o8 is Chucker's shrunk package)):
            3 -> {
                val story = arg as o8.y
                return o8.p_2.g(story, context)
            }
*/
            /* Left out of the build (CameraX internals: ProcessCameraProvider's instance given its CameraX and context):
            4 -> {
                val cameraX = arg as a0.y
                val provider = p0.d_2.g
                provider.d = cameraX
                provider.e = vn.d_2.y(context)
                return provider
            }
*/
            5 -> CompatUtils.openUrl(context, arg as String)
            6 -> CompatUtils.openUrl(context, arg as String)
            7 -> CompatUtils.openUrl(context, arg as String)
            8 -> CompatUtils.openUrl(context, arg as String)
            9 -> {
                val semantics = arg as y3.l_2
                val label = context.getString(R.string.loading)
                y3.w_2.e(semantics, label)
            }
            10 -> {
                val activity = CompatUtils.findActivity(context)
                val result: Any = if (activity == null) {
                    // Without a hosting activity nothing is changed, so a plain effect is returned
                    // instead.
                    DeltaLockEffect(0)
                } else {
                    // The previous orientation is handed to the returned effect
                    val orig = activity.requestedOrientation
                    // The activity is unlocked to follow the sensor, and the orientation read just
                    // before this is passed to DeltaLock.
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                    DeltaLock(activity, orig)
                }
                return result
            }
            11 -> {
                val paint = arg as TextPaint
                paint.color = ContextCompat.getColor(context, R.color.red_dark_jo)
                paint.typeface = Typeface.DEFAULT_BOLD
            }
            /* Left out of the build (navigation-compose internals: rememberNavController's saver restoring a NavController from its bundle, over NavController's private fields; nothing constructs the class):
            else -> {
                // Creates the navigation controller and restores its saved state, if any
                val bundle = arg as Bundle?
                val navController = pf.a_2.l(context)
                val backStackStateMap = navController.n
                // A null bundle means there is no saved state, and the controller is returned as
                // created.
                if (bundle != null) {
                    // The class loader is set before any Parcelable is read, so the saved entries
                    // can be unparcelled.
                    bundle.classLoader =
                        navController.a_3.classLoader
                    navController.d =
                        bundle.getBundle("android-support-nav:controller:navigatorState")
                    navController.e =
                        bundle.getParcelableArray("android-support-nav:controller:backStack")
                    // The map is cleared first so that stale entries do not mix with the restored
                    // ones.
                    backStackStateMap.clear()
                    val backStackDestIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    // The ids and destination ids are two parallel lists; if either one is
                    // missing, no pairs are restored. A shorter id list throws
                    // IndexOutOfBoundsException.
                    if (backStackDestIds != null && backStackIds != null) {
                        for ((index, element) in backStackDestIds.withIndex()) {
                            navController.m[element] = backStackIds[index]
                        }
                    }
                    val backStackStateIds = bundle.getStringArrayList(
                        "android-support-nav:controller:backStackStates"
                    )
                    backStackStateIds?.let { stateList ->
                        for (id in stateList) {
                            // Each saved state id has its own key built from the id, for example
                            // "…backStackStates:abc" for the id "abc".
                            val savedStates = bundle.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                            // An id whose array is missing gets no entry in the map.
                            if (savedStates != null) {
                                ArrayDeque<s6.m_2>(savedStates.size).apply {
                                    for (parcelable in savedStates) {
                                        addLast(parcelable as s6.m_2)
                                    }
                                    backStackStateMap[id] = this
                                }
                            }
                        }
                    }
                    navController.f = bundle.getBoolean(
                        "android-support-nav:controller:deepLinkHandled"
                    )
                }
                return navController
            }
*/
        }
        // Branches that do not return a value give Unit.
        return Unit
    }
}
