package tickets

import android.content.Context

/** The providers' binding 48, built with the application context. */
class TicketStorage(val context: Context)
