/*
 * Pairs a ClassLocator with a PreferencesStore in one constructor-held object.
 */
package consent

import j9.ClassLocator
import app.context.PreferencesStore

public class StorageContext(
    val classLocator: ClassLocator,
    val keyValueStorage: PreferencesStore,
)
