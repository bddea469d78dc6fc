/*
 * Declares one injection method per activity type, so each activity gets its dependencies when its
 * instance is passed to the matching method.
 */
package lifecycle

import es.valrelor.juegosonce.mobile.core.presentation.MainActivity
import es.valrelor.juegosonce.mobile.core.presentation.UsercentricsDeepLinkActivity

/**
 * The activity component's generated injector: fills the @Inject fields of the app's Hilt
 * activities.
 */
interface ActivityEntryPoint {
    fun injectMainActivity(activity: MainActivity)

    fun injectUsercentricsDeepLinkActivity(activity: UsercentricsDeepLinkActivity)
}
