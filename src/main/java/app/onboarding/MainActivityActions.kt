package app.onboarding

import es.valrelor.juegosonce.mobile.core.presentation.MainActivity

/**
 * The activity's actions that the legal route hands to its entries (two of them open documents
 * through the activity).
 */
class MainActivityActions(val activity: MainActivity)
