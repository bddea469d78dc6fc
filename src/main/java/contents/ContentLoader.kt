package contents

/**
 * The binding built from the API service alone (provider 27), which the home view model reads as
 * its ContextHolder.
 */
typealias ContentLoader = app.network2.ContextHolder
