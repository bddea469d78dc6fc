// Facade for androidx.lifecycle.viewmodel.CreationExtras.Empty under the readable name viewmodelextras.EmptyExtras.
package viewmodelextras

typealias EmptyExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty
