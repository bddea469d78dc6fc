// Facade for kotlin-reflect's type model (kotlin.reflect.jvm.internal.impl.types) under the shrinker's
// package zl.
package zl

typealias v_2 = kotlin.reflect.jvm.internal.impl.types.KotlinType
