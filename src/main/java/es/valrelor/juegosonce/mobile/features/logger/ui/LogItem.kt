package es.valrelor.juegosonce.mobile.features.logger.ui

/**
 * One line of the debug log list: the wiring hands the viewer the app's shared log list, a list of
 * strings (binding 1 of the service provider).
 */
typealias LogItem = String
