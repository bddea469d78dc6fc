/*
 * Wraps a PreferencesStore and exposes that same instance as storage.
 */
package app.storage

import app.context.PreferencesStore

class KeyValueStorageHolder(keyValueStorage: PreferencesStore) {

  val storage = keyValueStorage
}
