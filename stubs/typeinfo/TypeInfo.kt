// Facade for kotlin-reflect's KTypeImpl and KTypeParameterImpl (kotlin.reflect.jvm.internal) under
// the names their lazy properties' lambdas are given: a type's classifier, a type parameter's upper
// bounds.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package typeinfo

import kotlin.reflect.KClassifier
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KTypeParameterImpl
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** KTypeImpl: a KType over its descriptor type. */
internal typealias TypeHolder = KTypeImpl

/** KTypeImpl(type, computeJavaType), as the upper bounds are wrapped. */
internal typealias TypeArgumentWrapper = KTypeImpl

/** KTypeParameterImpl: a type parameter over its descriptor. */
internal typealias TypeParameterDescriptorHolder = KTypeParameterImpl

/** KTypeImpl.type. */
internal fun KTypeImpl.resolveType(): KotlinType = type

internal object KotlinTypeUtils {
    /** The classifier of [type], as KTypeImpl computes it. */
    fun convert(type: KotlinType): KClassifier? = KTypeImpl(type, null).classifier
}
