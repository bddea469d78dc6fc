package app.register

/** The registration repository under the name the view-model providers read. */
typealias RegisterRepository = app.repository.RegisterRepository
