package app.preferences

import app.flow.CartApi

/**
 * The preferences-backed data source as the permission step stores into it (its data store and
 * context): CartApi.
 */
typealias PreferencesStore = CartApi
