/*
 * Wraps a downstream FlowCollector and adapts each value passed to it to the type expected by a
 * case index fixed at construction. Each emit casts the incoming value, replaces null with that
 * case's default and forwards exactly one result, suspending until the downstream collector
 * accepts it. Case 0 parses a JSON string into an AppConfigModel. The other cases forward Boolean,
 * String, Long or Int values unchanged when they are present.
 */
package app.flow

import annotation.Annotations
import config.JsonOptions
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.AppConfigModel
import kotlinx.coroutines.flow.FlowCollector
import mapper.JsonMapper

/**
 * One instance serves a single case for its whole life, because caseIndex is never reassigned.
 */
class AppConfigMappingCollector(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val caseIndex: Int,
): FlowCollector<Any?> {

    // Replaces a missing value with the default of its case and passes it on
    override suspend fun emit(value: Any?) {
        // Each branch uses a nullable cast, so a null value always reaches the default, but a
        // non-null value of the wrong type throws ClassCastException before anything is emitted.
        when (caseIndex) {
            0 -> {
                val json = value as String?
                val objModel = if (json != null) {
                    // A new mapper and adapter are built on every emission with case 0. A null
                    // parse result falls back to the default model, while malformed JSON still
                    // propagates whatever exception the adapter throws.
                    JsonMapper(JsonOptions(1, false))
                        .adapter(AppConfigModel::class.java, Annotations.EMPTY, null)
                        .fromJson(json) as AppConfigModel?
                        ?: AppConfigModel()
                } else {
                    // A null JSON string gives the same default model as JSON that parses to null.
                    AppConfigModel()
                }
                collector.emit(objModel)
            }
            // Among the Boolean cases, only case 1 and the else branch default to true; the rest
            // default to false.
            1 -> {
                val flag = value as Boolean?
                collector.emit(flag?: true)
            }
            2 -> {
                val flag = value as Boolean?
                collector.emit(flag?: false)
            }
            3 -> {
                val flag = value as Boolean?
                collector.emit(flag?: false)
            }
            4 -> {
                val flag = value as Boolean?
                collector.emit(flag?: false)
            }
            5 -> {
                val flag = value as Boolean?
                collector.emit(flag?: false)
            }
            6 -> {
                val flag = value as Boolean?
                collector.emit(flag?: false)
            }
            7 -> {
                val flag = value as Boolean?
                collector.emit(flag?: false)
            }
            8 -> {
                val flag = value as Boolean?
                collector.emit(flag?: false)
            }
            9 -> {
                val flag = value as Boolean?
                collector.emit(flag?: false)
            }
            10 -> {
                val flag = value as Boolean?
                collector.emit(flag?: false)
            }
            11 -> {
                val flag = value as Boolean?
                collector.emit(flag?: false)
            }
            12 -> {
                // Cases 12, 19 and 28 turn a missing String into an empty one.
                val text = value as String?
                collector.emit(text?: "")
            }
            13 -> {
                val flag = value as Boolean?
                collector.emit(flag?: false)
            }
            14 -> {
                val flag = value as Boolean?
                collector.emit(flag?: false)
            }
            15 -> {
                val flag = value as Boolean?
                collector.emit(flag?: false)
            }
            16 -> {
                // The cast is to Long, so a boxed Int here fails the cast rather than being
                // widened.
                val number = value as Long?
                collector.emit(number?: 0L)
            }
            17 -> {
                val number = value as Int?
                collector.emit(number?: 0)
            }
            18 -> {
                val flag = value as Boolean?
                collector.emit(flag?: false)
            }
            19 -> {
                val text = value as String?
                collector.emit(text?: "")
            }
            20 -> {
                val flag = value as Boolean?
                collector.emit(flag?: false)
            }
            21 -> {
                val flag = value as Boolean?
                collector.emit(flag?: false)
            }
            22 -> {
                val flag = value as Boolean?
                collector.emit(flag?: false)
            }
            // Unlike case 17, a missing Int becomes -1 here, so null gives -1 while 0 passes
            // through as 0.
            23 -> {
                val number = value as Int?
                collector.emit(number?: -1)
            }
            24 -> {
                val flag = value as Boolean?
                collector.emit(flag?: false)
            }
            25 -> {
                val flag = value as Boolean?
                collector.emit(flag?: false)
            }
            26 -> {
                val flag = value as Boolean?
                collector.emit(flag?: false)
            }
            27 -> {
                val flag = value as Boolean?
                collector.emit(flag?: false)
            }
            28 -> {
                val text = value as String?
                collector.emit(text?: "")
            }
            else -> {
                // Any index outside 0 to 28, negatives included, is handled as a Boolean that
                // defaults to true.
                val flag = value as Boolean?
                collector.emit(flag?: true)
            }
        }
    }

}
