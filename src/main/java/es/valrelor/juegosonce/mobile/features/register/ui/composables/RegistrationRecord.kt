package es.valrelor.juegosonce.mobile.features.register.ui.composables

import app.flow.DataSource
import app.repository.AppRepositories

/** The last registration accepted through the register repository over this data source. */
val DataSource.registration: AppRepositories.RegisteredForm
    get() = AppRepositories.registrationOf(this)
