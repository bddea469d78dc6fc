// Facade for androidx.activity.result.contract.ActivityResultContract under the shrinker's name g.a_2.
package g

typealias a_2 = androidx.activity.result.contract.ActivityResultContract<*, *>
