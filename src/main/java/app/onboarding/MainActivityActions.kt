package app.onboarding

import es.valrelor.juegosonce.mobile.core.presentation.MainActivity
import kotlin.jvm.internal.Lambda

/**
 * The activity's actions that the legal route hands to its entries (two of them open documents
 * through the activity); the route takes it as one of the activity's lambdas.
 */
class MainActivityActions(val activity: MainActivity) : Lambda<Unit>(0)
