// Facade for hilt-navigation-compose's createHiltViewModelFactory(owner) (internal there) as decompiled code
// calls it, with an explicit composer.
package androidx.hilt.navigation.compose

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import viewmodels.ViewModelFactories

/** createHiltViewModelFactory(owner), read through the given composer. */
fun createHiltViewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
    ViewModelFactories.createFactory(owner, composer)
