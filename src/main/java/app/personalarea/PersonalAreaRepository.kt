package app.personalarea

/** The personal area's repository: the providers' binding 31 builds it as a SessionObserver. */
typealias PersonalAreaRepository = observers.SessionObserver
