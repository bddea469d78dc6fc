// Facade for androidx.activity.compose.ManagedActivityResultLauncher under the shrinker's name d.k_2.
package d

typealias k_2 = androidx.activity.compose.ManagedActivityResultLauncher<*, *>
