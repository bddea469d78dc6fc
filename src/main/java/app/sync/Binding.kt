package app.sync

import json.k_2
import kotlin.reflect.KParameter
import kotlin.reflect.KProperty

/**
 * Ties one property to its JSON name and adapter; parameter may be null.
 */
data class Binding(
  /** Name of the property as it should be in the serialized JSON. */
  val jsonName: String,
  val adapter: k_2<Any?>,
  val property: KProperty<*>,
  val parameter: KParameter?,
  val propertyIndex: Int
)
