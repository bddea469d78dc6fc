package app.register

/** The registration's config repository: the providers' binding 46 builds it as a PreferenceRepository. */
typealias RegisterConfigRepository = preferences.PreferenceRepository
