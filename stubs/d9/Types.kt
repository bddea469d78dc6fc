// Facade: d9.Types is Moshi's Types (com.squareup.moshi.Types), with the shrinker's name f for
// newParameterizedType.
package d9

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object Types {
    @JvmStatic
    fun newParameterizedType(rawType: Type, vararg typeArguments: Type): ParameterizedType =
        com.squareup.moshi.Types.newParameterizedType(rawType, *typeArguments)

    /** newParameterizedType, e.g. List<PurchaseBetResponse> for a list adapter */
    @JvmStatic
    fun f(rawType: Type, vararg typeArguments: Type): ParameterizedType = newParameterizedType(rawType, *typeArguments)
}
