package registration

/** The register repository as the result screen's view model takes it (binding 33, AppRepositories). */
typealias InputError = app.repository.AppRepositories
