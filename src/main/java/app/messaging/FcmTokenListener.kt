package app.messaging

import app.tasks.MultiCallback

/**
 * The FCM token's completion listener that the activity's token handler registers:
 * MultiCallback(activity) (kind 26), whose onComplete hands a received token on and records a failed
 * or missing one.
 */
typealias FcmTokenListener = MultiCallback
