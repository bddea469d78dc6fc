package app.codec

import android.content.Context
import android.util.Log
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.drawscope.DrawContext
import app.canvas.DrawContexts
import androidx.compose.ui.graphics.drawscope.DrawTransform
import app.components.ComponentDefaults
import app.draw.ContentDrawer
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.geometry.Offset
import app.gestures.DefaultSpec
import app.gestures.GestureDefaults
import app.gestures.TvSpec
import app.graphics.Color
import app.graphics.ColorMath
import app.graphics.Shadow
import app.input.PointerChange
import androidx.compose.ui.text.intl.LocaleList
import app.intl.TextLocale
import app.layout.PlacementScope
import app.lazygrid.GridScrollState
import app.lazylist.ListOwner
import app.lazylist.ListScrollState
import app.node.LocalConsumerNode
import app.node.NodeLocals
import app.runtime.Reflection
import app.semantics.SemanticsExtensions
import app.semantics.SemanticsKeys
import app.semantics.SemanticsReceiver
import app.serial.InterfaceSerializer
import app.serial.SerializerLookup
import androidx.compose.ui.text.style.BaselineShift
import app.style.GeometricTransform
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import app.style.LineHeightAlignment
import app.style.LineHeightMode
import androidx.compose.ui.text.style.LineHeightStyle
import app.style.LineHeightTrim
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import app.style.TextMotionLinearity
import app.types.TypeRef
import app.types.TypeSerializers
import androidx.compose.ui.unit.TextUnit
import app.unit.UnitOwner
import java.util.Locale
import kotlinx.serialization.KSerializer

/**
 * Restores saved values by kind: each kind casts the saved form to the shape its encoder wrote and
 * rebuilds one type. Any other kind is read as a saved grid scroll state, so a new kind must get
 * its own branch or it falls through there.
 */
class ValueDecoder(@JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * The index and owner are ignored; this always builds the decoder for kind 28.
     */
    constructor(index: Int, owner: ListOwner) : this(28)

    /**
     * The owner is ignored; this always builds the decoder for kind 25, which rejects every value.
     */
    constructor(owner: UnitOwner) : this(25)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val arr = value as List<Any?>
                val url = arr[0] as String
                val styles = arr[1].let {
                    // False and null both mean no link styles were saved, so the link keeps null
                    // styles.
                    if (it == false || it == null) null else
                        Session.linkStylesSaver.decode(it) as LinkStyles?
                }
                return UrlLink(url, styles)
            }

            1 -> {
                return if (value == false) {
                    // both coordinates NaN: an unspecified offset
                    Offset(9205357640488583168L)
                } else {
                    val arr = value as List<Any?>
                    val x = arr[0] as Float
                    val y = arr[1] as Float
                    // Packs x into the high 32 bits and y into the low 32 bits. The mask stops y's
                    // sign from spreading into x's half; for example x = 1.0f, y = -1.0f gives
                    // 0x3F800000BF800000.
                    val bits =
                        java.lang.Float.floatToRawIntBits(x).toLong() shl 32 or
                                (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
                    Offset(bits)
                }
            }
            2 -> {
                // Each entry must decode to a locale; a false or null entry fails the non-null
                // assertion rather than being skipped.
                return LocaleList((value as List<Any>).map {
                    val value = it.let {
                        if (it == false || it == null) null else
                            Session.localeSaver.decode(it) as TextLocale?
                    }
                    value!!
                })
            }
            3 -> {
                // Element order is kept. A false or null element fails the non-null assertion.
                return (value as List<Any>).map {

                    val value = it.let {
                        if (it == false || it == null) null else
                            Session.annotationRangeSaver.decode(it) as AnnotationRange?
                    }
                    value!!
                }
            }
            4 -> {
                val languageTag = value as String
                val locale = Locale.forLanguageTag(languageTag)
                // A tag that forLanguageTag cannot parse becomes the undetermined locale. It is
                // logged and still returned rather than rejected, so "en_US" yields an
                // undetermined locale.
                if (locale.toLanguageTag() == "und") {
                    Log.e(
                        "Locale",
                        "The language tag $languageTag is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'."
                    )
                }
                return TextLocale(locale)
            }
            5 -> {
                val arr = value as List<Any>
                val corner = LineHeightStyle.DEFAULT
                // Only the alignment's top ratio and the trim value are kept. The mode at index 2
                // is cast to check its type and then dropped.
                val x = (arr[0] as LineHeightAlignment).topRatio
                val y = (arr[1] as LineHeightTrim).value
                arr[2] as LineHeightMode
                return LineHeightStyle(x, y)
            }
            6 -> {
                val arr = value as List<Any>
                // Layout is type, item, start, end, tag. The item at index 1 is decoded with the
                // saver matching the type, so the type must be read first.
                val type = arr[0] as AnnotationType
                val start = arr[2] as Int
                val end = arr[3] as Int
                val tag = arr[4] as String
                // Each saved item other than a plain string must decode to non-null. A false or
                // null item throws instead of giving an empty annotation.
                val item: Any = when (type) {
                    AnnotationType.PARAGRAPH ->
                        (arr[1].let {
                            if (it == false || it == null) null else
                                Session.paragraphStyleSaver.decode(it) as ParagraphStyle?
                        }!!)

                    AnnotationType.SPAN ->
                        (arr[1].let {
                            if (it == false || it == null) null else
                                Session.spanStyleSaver.decode(it) as SpanStyle?
                        }!!)

                    AnnotationType.VERBATIM ->
                        (arr[1].let {
                            if (it == false || it == null) null else
                                Session.verbatimAnnotationSaver.decode(it) as VerbatimAnnotation?
                        }!!)

                    AnnotationType.URL ->
                        (arr[1].let {
                            if (it == false || it == null) null else
                                Session.urlAnnotationSaver.decode(it) as UrlAnnotation?
                        }!!)

                    AnnotationType.LINK ->
                        (arr[1].let {
                            if (it == false || it == null) null else
                                Session.urlLinkSaver.decode(it) as UrlLink?
                        }!!)

                    AnnotationType.CLICKABLE ->
                        (arr[1].let {
                            if (it == false || it == null) null else
                                Session.clickableLinkSaver.decode(it) as ClickableLink?
                        }!!)

                    AnnotationType.STRING ->
                        StringAnnotation(arr[1] as String)
                }
                return AnnotationRange(item, tag, start, end)
            }

            7 -> {
                val o = value as String
                return VerbatimAnnotation(o)
            }

            8 -> {
                val o = value as String
                return UrlAnnotation(o)
            }

            9 -> {
                val arr = value as List<Any?>
                val tag = arr[0] as String
                val styles = arr[1].let {
                    if (it == false || it == null) null else
                        Session.linkStylesSaver.decode(it) as LinkStyles?
                }
                return ClickableLink(tag, styles)
            }

            10 -> {
                val arr = value as List<Any?>
                // These defaults are loaded but unused in this branch.
                val types = TextUnit.TYPES
                val noIndent = TextIndent.NONE
                val defaultLineHeight = LineHeightStyle.DEFAULT
                // Argument order follows the saved list indices 0 to 8. The text unit at index 2
                // and the line break at index 6 must be present, since the asserts throw on null.
                // The other nested values may be false or null.
                val result = ParagraphStyle(
                    (arr[0] as TextAlign).value,
                    (arr[1] as TextDirection).value,
                    (arr[2]?.let {
                        Session.textUnitSaver.decode(it)
                    } as TextUnit?)!!.packed,
                    arr[3].let {
                        if (it == false || it == null) null else
                            Session.textIndentSaver.decode(it)
                    } as TextIndent?,
                    arr[4].let {
                        if (it == false || it == null) null else
                            ExtraSavers.toolbarActionSaver.decode(it)
                    } as ToolbarActionLambda?,
                    arr[5].let {
                        if (it == false || it == null) null else
                            Session.lineHeightStyleSaver.decode(it)
                    } as LineHeightStyle?,
                    ((arr[6].let {
                        if (it == false || it == null) null else
                            ExtraSavers.lineBreakSaver.decode(it)
                    } as LineBreak?)!!).mask,
                    (arr[7] as Hyphens).value,
                    arr[8].let {
                        if (it == false || it == null) null else
                            ExtraSavers.textMotionSaver.decode(it)
                    } as TextMotion?
                )
                return result
            }

            11 -> {
                val arr = value as List<Any?>
                val stability = Color.STABILITY
                val types = TextUnit.TYPES
                val defaultWeight = FontWeight.DEFAULT
                val emptyLocales = LocaleList.EMPTY
                val noShadow = Shadow.NONE
                val result = SpanStyle(
                    (arr[0].let {
                        // Null fails the assertion, false stands for an unspecified color, and any
                        // other value is an ARGB int.
                        if (it == null) null else
                            if (it == false) Color(Color.UNSPECIFIED) else Color(ColorMath.fromArgb(it as Int))
                    }!!).value,
                    (arr[1]?.let {
                        Session.textUnitSaver.decode(it)
                    } as TextUnit?)!!.packed,
                    arr[2].let {
                        if (it == false || it == null) null else
                            Session.fontWeightSaver.decode(it)
                    } as FontWeight?,
                    arr[3] as FontStyle?,
                    arr[4] as FontSynthesis?,
                    null,
                    arr[6] as String?,
                    (arr[7]?.let {
                        Session.textUnitSaver.decode(it)
                    } as TextUnit?)!!.packed,
                    arr[8].let {
                        if (it == false || it == null) null else
                            Session.baselineShiftSaver.decode(it)
                    } as BaselineShift?,
                    arr[9].let {
                        if (it == false || it == null) null else
                            Session.geometricTransformSaver.decode(it)
                    } as GeometricTransform?,
                    arr[10].let {
                        if (it == false || it == null) null else
                            Session.localeListSaver.decode(it)
                    } as LocaleList?,
                    (arr[11].let {
                        if (it == null) null else
                            if (it == false) Color(Color.UNSPECIFIED) else Color(ColorMath.fromArgb(it as Int))
                    }!!).value,
                    arr[12].let {
                        if (it == false || it == null) null else
                            Session.textDecorationSaver.decode(it)
                    } as TextDecoration?,
                    arr[13].let {
                        if (it == false || it == null) null else
                            Session.shadowSaver.decode(it)
                    } as Shadow?,
                    // bit mask of the parameters left at their defaults
                    49184,
                )
                return result
            }

            12 -> {
                val arr = value as List<Any>
                val flag = arr[0] as Boolean
                // The match mode is cast to check its type and then dropped; only the flag is
                // used.
                arr[1] as MatchMode
                val result = ToolbarActionLambda(flag)
                return result
            }

            13 -> {
                val id = value as Int
                return LineBreak(id)
            }

            14 -> {
                val arr = value as List<Any>
                val result = TextMotion((arr[0] as TextMotionLinearity).value, arr[1] as Boolean)
                return result
            }

            15 -> {
                val node = value as LocalConsumerNode
                val local = NodeLocals.currentValueOf(node, LocalContext) as Context

                // The leanback system feature marks a TV device, which gets the TV gesture spec.
                val isGoogleTv = local
                    .packageManager
                    .hasSystemFeature("android.software.leanback")
                return if (isGoogleTv) TvSpec.INSTANCE else DefaultSpec.INSTANCE
            }

            16 -> {
                value as Offset
                val slop = GestureDefaults.SLOP
                return Unit
            }

            17 -> {
                value as PointerChange
                return true
            }

            18 -> {
                val change = value as PointerChange
                // Keeps every change except those of type 2.
                return change.type != 2
            }

            19 -> {
                value as Float
                return Unit
            }

            20 -> {
                val receiver = value as SemanticsReceiver
                val properties = SemanticsExtensions.PROPERTIES
                receiver.set(SemanticsKeys.UNIT_FLAG, Unit)
                return Unit
            }

            21 -> {
                value as SemanticsReceiver
                val minSize = ComponentDefaults.MIN_SIZE
                return Unit
            }

            22 -> {
                val drawer = value as ContentDrawer
                val context = drawer.drawScope.context
                val previousSize = context.size
                // The save must come before the clip so that the restore in finally undoes the
                // clip even if drawContent throws.
                context.canvas.save()
                try {
                    // clip op 1: intersect
                    ((context.transform as DrawTransform).owner as DrawContext).canvas
                        .clipRect(-Float.MAX_VALUE, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
                    drawer.drawContent()
                } finally {
                    // Restores the canvas state and the size captured before the clip.
                    DrawContexts.restore(context, previousSize)
                }
                return Unit
            }

            23 -> {
                val type1 = value as TypeRef
                val serializer: KSerializer<*>? = SerializerLookup.find(type1)
                // A registered serializer wins. Interfaces with none get an interface serializer,
                // and any other unknown type gives null.
                return serializer ?: if (Reflection.isInterface(type1)) InterfaceSerializer(type1) else null
            }

            24 -> {
                val type1 = value as TypeRef
                val serializer: KSerializer<*>? = SerializerLookup.find(type1)
                    ?: if (Reflection.isInterface(type1)) InterfaceSerializer(type1) else null
                // Same lookup as kind 23, wrapped to accept null; stays null when no serializer is
                // found.
                return serializer?.let { TypeSerializers.nullable(it) }
            }

            25 -> {
                // Throws NullPointerException on null and ClassCastException otherwise, so this
                // kind never returns.
                value!!
                throw ClassCastException()
            }

            26 -> {
                value as Int
                return null
            }

            27 -> {
                val arr = value as List<*>
                // Saved numbers may come back as any Number subtype, so they are narrowed with
                // toInt rather than cast to Int.
                val left = (arr[0] as Number).toInt()
                val top = (arr[1] as Number).toInt()
                val cls = ListScrollState.SAVER
                return ListScrollState(left, top)
            }

            28 -> {
                value as PlacementScope
                return Unit
            }

            else -> {
                // Fallback for kind 29 and any unknown kind: reads two numbers as a grid scroll
                // state in the same way kind 27 reads a list scroll state.
                val arr = value as List<*>
                val left = (arr[0] as Number).toInt()
                val top = (arr[1] as Number).toInt()
                val cls = GridScrollState.SAVER
                return GridScrollState(left, top)
            }
        }
    }
}
