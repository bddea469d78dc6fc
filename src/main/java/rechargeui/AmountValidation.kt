package rechargeui

import app.recharge.ui.InputError

/** The recharge amount's validation result (LIMIT: over the weekly limit), as the recharge screen's effects read it. */
typealias AmountValidation = InputError
