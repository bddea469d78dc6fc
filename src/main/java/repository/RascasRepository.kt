package repository

/** The velnolio screen's repository: the providers' binding 42 builds it as a ServiceHolder. */
typealias RascasRepository = app.di.ServiceHolder
