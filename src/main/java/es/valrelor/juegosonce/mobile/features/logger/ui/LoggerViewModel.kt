package es.valrelor.juegosonce.mobile.features.logger.ui

import androidx.lifecycle.ViewModel

/**
 * Logger ViewModel to maintain the state and the hoisting logic of the Logger component.
 * @param logList List of log items to manage in the component.
 */
class LoggerViewModel(val logList: List<LogItem>) : ViewModel()
