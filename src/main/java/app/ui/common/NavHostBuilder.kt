package app.ui.common

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EdgeEffect
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalScrollCaptureInProgress
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.transition.t_2
import banner.BannerController
import banner.BannerTexts
import banner.openLink
import coil.compose.AsyncImage
import coil.request.ImageRequest
/* Left out of the build (Chucker internals):
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase
*/
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
/* Left out of the build (Usercentrics internals):
import com.usercentrics.sdk.v2.settings.data.TCF2Settings
*/
/* Left out of the build (Compose foundation internals):
import common.EdgeEffects
*/
import common.FieldState
/* Left out of the build (Compose foundation internals):
import common.FlingConstants
*/
import common.FormActions
/* Left out of the build (Compose foundation internals):
import common.OverscrollHandler
*/
import components.BannerArrowButton
import components.ImageUrls
import components.rememberIsSmallScreen
/* Left out of the build (Usercentrics internals):
import consent.usercentricsInstance
*/
import datastore.PreferencesHolder
/* Left out of the build (DataStore internals):
import datastore.ScopeHolder
*/
import device.isTabletLayout
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.forgottenPass.ui.ForgottenPassViewModel
import es.valrelor.juegosonce.mobile.features.home.ui.HomeNavigationViewModel
import es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterViewModel
/* Left out of the build (Room internals):
import executors.DefaultTaskExecutor
*/
import fields.ToolbarActions
import flows.RegisterFlow
import flows.StepRegisterContent
import flows.focusFirstError
import flows.observeHomeNavigation
import flows.syncRegisterScroll
import forgottenpass.ForgottenPassBody
import forgottenpass.ForgottenPassFields
import forgottenpass.ForgottenPassSheet
import forgottenpass.ForgottenPassTopBar
import forgottenpass.handleForgottenPassNavigation
import games.ComboDatesContent
import app.game.GameType
import homenav.HomeAction
import homenav.HomeRouteCallback
import homenav.homeTabGraph
import homenav.openSection
/* Left out of the build (Kotlin stdlib internals):
import kotlin.enums.EnumEntriesList
*/
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.roundToInt
import kotlin.reflect.KClassifier
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
/* Left out of the build (kotlin-reflect internals):
import kotlin.reflect.jvm.internal.KClassifierImpl
import kotlin.reflect.jvm.internal.KTypeImpl
*/
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
/* Left out of the build (kotlinx.serialization internals):
import kotlinx.serialization.descriptors.SerialDescriptorImpl
*/
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
/* Left out of the build (kotlinx.serialization internals):
import kotlinx.serialization.internal.BUILTIN_SERIALIZERS
import kotlinx.serialization.internal.PrimitiveSerialDescriptor
*/
import layouts.GameCard
import buttons.ScreenContainer
/* Left out of the build (Compose foundation internals):
import lazylayout.StickyItemsPlacements
import lazylist.ListBeyondBoundsState
import lazylist.ListIntervalContent
import lazylist.ListItemAlignment
import lazylist.ListItemProvider
import lazylist.ListMeasurePolicy
import lazylist.ListSemanticState
import listlayout.ListLayoutResult
import listlayout.MeasuredListItem
*/
import listlayout.rememberListScrollState
/* Left out of the build (Usercentrics internals):
import logging.ConsoleLogger
import logging.Loggers
*/
import navstate.HomeNavState
import okio.Buffer
import okio.ByteString
import okio.Options
/* Left out of the build (kotlin-reflect internals):
import org.jetbrains.kotlin.builtins.KotlinBuiltIns
import org.jetbrains.kotlin.resolve.calls.inference.CapturedTypeConstructor
import org.jetbrains.kotlin.types.KotlinType
import org.jetbrains.kotlin.types.KotlinTypeFactory
import org.jetbrains.kotlin.types.StarProjectionImpl
import org.jetbrains.kotlin.types.TypeAttributes
import org.jetbrains.kotlin.types.TypeProjectionImpl
import org.jetbrains.kotlin.types.TypeSubstitutor
import org.jetbrains.kotlin.types.TypeUtils
import org.jetbrains.kotlin.types.Variance
import org.jetbrains.kotlin.types.checker.NewKotlinTypeChecker
import org.jetbrains.kotlin.types.inheritEnhancement
import org.jetbrains.kotlin.types.isFlexible
import org.jetbrains.kotlin.types.lowerIfFlexible
import org.jetbrains.kotlin.types.replace
import org.jetbrains.kotlin.types.typeUtil.builtIns
import org.jetbrains.kotlin.types.typesApproximation.ApproximationBounds
import org.jetbrains.kotlin.types.typesApproximation.TypeArgument
import org.jetbrains.kotlin.types.upperIfFlexible
import org.jetbrains.kotlin.resolve.descriptorUtil.builtIns
*/
import feedmodel.BannerProductModel
/* Left out of the build (Chucker and Room internals):
import repository.ChuckerRepository
import room.AutoClosingOpenHelper
import room.PrepackagedOpenHelper
import room.TransactionExecutor
*/
import sections.SectionListener
import sections.SectionSelector
/* Left out of the build (Room internals):
import support.DatabaseConfiguration
import support.MigrationContainer
import tasks.TaskExecutors
*/
import app.text.ResourceText
import app.text.UiText
import texts.BulletText
import texts.TextWithLink
import ui.theme.AppColors
import theme.AppDimens
import theme.AppShapes
import theme.AppTypography
import toolbar.ToolbarScaffoldState
import tutorial.TutorialActions
import tutorial.TutorialContent
import tutorial.TutorialModel
import java.util.BitSet
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap

abstract class NavHostBuilder : t_2 {

    override fun b(group: ViewGroup, view: View): Float {
        // Returns the view's current horizontal translation. group is not read.
        return view.translationX
    }

    companion object {

        /* Left out of the build (Chucker internals):
        @JvmField
        var primaryChuckerInstance: ChuckerRepository? = null

        @JvmField
        var secondaryChuckerInstance: ChuckerRepository? = null
        */

        /* Left out of the build (okio internals):
        @JvmStatic
        fun writeTrieNode(
            trieBase: Long,
            sink: Buffer,
            byteStringOffset: Int,
            byteStrings: List<ByteString>,
            fromIndex: Int,
            toIndex: Int,
            indexes: List<Int>
        ) {
            // The range must not be empty, and no string in it may be shorter than the current
            // offset. Callers pass byteStrings sorted, with indexes holding the caller position of
            // each sorted string.
            require(fromIndex < toIndex)
            for (i in fromIndex until toIndex) {
                require(byteStrings[i].size >= byteStringOffset)
            }

            var firstIndex = fromIndex
            var from = byteStrings[firstIndex]
            val to = byteStrings[toIndex - 1]

            var prefixIndex = -1
            // The first string ends exactly at this offset. Sorting puts it first, and its index
            // becomes this node's prefix match, so the node's choices come from the strings after
            // it.
            if (byteStringOffset == from.size) {
                // Consume a 0-length string from the head of the list.
                prefixIndex = indexes[firstIndex]
                firstIndex++
                from = byteStrings[firstIndex]
            }

            // The range is sorted, so if the first and last strings share the byte at this offset,
            // every string between them shares it too.
            if (from[byteStringOffset] != to[byteStringOffset]) {
                // The first and last strings differ at this offset: write a SELECT node.
                var selectChoiceCount = 1
                for (i in firstIndex + 1 until toIndex) {
                    if (byteStrings[i - 1][byteStringOffset] != byteStrings[i][byteStringOffset]) {
                        selectChoiceCount++
                    }
                }

                // Child nodes start right after this node, counted in 4-byte ints: 2 header ints,
                // one byte per choice and one target per choice. Writing "a","b" at offset 0 into
                // an empty sink gives 0 + 0 + 2 + 2 * 2 = 6, and the node is [2, -1, 'a', 'b',
                // index0, index1].
                val childrenOffset = trieBase + sink.size / 4 + 2 + selectChoiceCount * 2

                sink.writeInt(selectChoiceCount)
                sink.writeInt(prefixIndex)

                for (i in firstIndex until toIndex) {
                    val rangeByte = byteStrings[i][byteStringOffset]
                    if (i == firstIndex || rangeByte != byteStrings[i - 1][byteStringOffset]) {
                        // The mask turns the signed byte into 0..255, so bytes from 0x80 upward
                        // are stored as positive ints.
                        sink.writeInt(rangeByte.toInt() and 0xff)
                    }
                }

                // Child nodes are written into a separate buffer.
                val childrenBytes = Buffer()

                var i = firstIndex
                while (i < toIndex) {
                    val rangeByte = byteStrings[i][byteStringOffset]
                    // Strings that share a byte sit next to each other after sorting. The scan
                    // stops at the first different byte, or runs to toIndex when none differs.
                    var rangeEnd = toIndex
                    for (j in i + 1 until toIndex) {
                        if (rangeByte != byteStrings[j][byteStringOffset]) {
                            rangeEnd = j
                            break
                        }
                    }

                    // A lone string that ends right after this byte stores its caller index as a
                    // non-negative target, so no child node is needed.
                    if (i + 1 == rangeEnd && byteStringOffset + 1 == byteStrings[i].size) {
                        // A single string ends here: write its index directly.
                        sink.writeInt(indexes[i])
                    } else {
                        // Negative values point to a child node.
                        sink.writeInt((childrenBytes.size / 4 + childrenOffset).toInt() * -1)
                        writeTrieNode(
                            childrenOffset,
                            childrenBytes,
                            byteStringOffset + 1,
                            byteStrings,
                            i,
                            rangeEnd,
                            indexes
                        )
                    }
                    i = rangeEnd
                }

                // Children go after this node's table. That is where childrenOffset assumed they
                // would land, so this append must come after every target is written.
                sink.writeAll(childrenBytes)
                return
            }

            // The first and last strings share this byte: write an EXACT node.
            val minSize = minOf(from.size, to.size)
            // This counts how many leading bytes the first and last strings share from this
            // offset. Sorting means every string in the range shares those bytes.
            var confirmationLength = 0
            var confirmationIndex = byteStringOffset
            while (confirmationIndex < minSize && from[confirmationIndex] == to[confirmationIndex]) {
                confirmationLength++
                confirmationIndex++
            }

            // An EXACT node holds 2 header ints, one int per confirmed byte and one target. For
            // "abc","abd" at offset 0 it writes [-2, -1, 'a', 'b', -5], and the SELECT node for
            // 'c'/'d' follows at int 5.
            val childrenOffset = trieBase + sink.size / 4 + 2 + confirmationLength + 1L

            // The byte count is written negated, so a reader tells this EXACT node from a SELECT
            // node, whose first int is a non-negative choice count.
            sink.writeInt(-confirmationLength)
            sink.writeInt(prefixIndex)
            val limit = byteStringOffset + confirmationLength
            for (i in byteStringOffset until limit) {
                sink.writeInt(from[i].toInt() and 0xff)
            }

            // Only one string is left. Every byte it has from this offset was confirmed, so it
            // must end exactly at limit, and its index is the final target.
            if (firstIndex + 1 == toIndex) {
                // This was the last value.
                check(limit == byteStrings[firstIndex].size)
                sink.writeInt(indexes[firstIndex])
                return
            }

            val childrenBytes = Buffer()
            // childrenBytes is still empty here, so the target is just -childrenOffset.
            sink.writeInt((childrenBytes.size / 4 + childrenOffset).toInt() * -1)
            writeTrieNode(
                childrenOffset,
                childrenBytes,
                limit,
                byteStrings,
                firstIndex,
                toIndex,
                indexes
            )
            sink.writeAll(childrenBytes)
        }
        */

        /* Left out of the build (kotlin-reflect internals):
        @JvmStatic
        fun createKotlinType(
            classifier: KClassifier,
            arguments: List<KTypeProjection>,
            nullable: Boolean,
            annotations: List<Annotation>
        ): KTypeImpl {
            val descriptor = (classifier as? KClassifierImpl)?.descriptor
                ?: throw KotlinReflectionInternalError(
                    "Cannot create type for an unsupported classifier: $classifier (${classifier.javaClass})"
                )
            val typeConstructor = descriptor.typeConstructor
            val parameters = typeConstructor.parameters
            // The number of arguments must match the classifier's declared type parameters. Only
            // KClassifierImpl classifiers are accepted.
            if (parameters.size != arguments.size) {
                throw IllegalArgumentException(
                    "Class declares ${parameters.size} type parameters, but ${arguments.size} were provided."
                )
            }
            val attributes = if (annotations.isEmpty()) TypeAttributes.Empty else TypeAttributes.Empty
            val typeParameters = typeConstructor.parameters
            val projections = arguments.mapIndexed { index, projection ->
                val type = (projection.type as KTypeImpl?)?.type
                // A null variance marks a star projection, which is built from the parameter at
                // the same index. Every other variance needs a non-null type, or the !! throws.
                when (projection.variance) {
                    KVariance.INVARIANT -> TypeProjectionImpl(Variance.INVARIANT, type!!)
                    KVariance.IN -> TypeProjectionImpl(Variance.IN_VARIANCE, type!!)
                    KVariance.OUT -> TypeProjectionImpl(Variance.OUT_VARIANCE, type!!)
                    null -> StarProjectionImpl(typeParameters[index])
                }
            }
            return KTypeImpl(
                KotlinTypeFactory.simpleType(attributes, typeConstructor, projections, nullable),
                null
            )
        }
        */

        /* Left out of the build (Kotlin stdlib internals):
        @JvmStatic
        fun <E : Enum<E>> enumEntriesOf(entries: Array<E>): EnumEntriesList<E> = EnumEntriesList(entries)
        */

        @JvmStatic
        fun requestErrorsFocusSafely(errorsBackFocusRequester: FocusRequester) {
            // requestFocus throws if the requester is not attached to a focusable node. Catching
            // the exception keeps the screen running: Crashlytics gets a fixed-message exception,
            // and the original is only printed.
            try {
                errorsBackFocusRequester.requestFocus()
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(Exception("--ERROR REQUESTING REGISTER FOCUS--"))
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun keyEventToKey(event: KeyEvent): Key {
            return Key(event.keyCode)
        }

        @JvmStatic
        fun keyEventActionType(event: KeyEvent): KeyEventType {
            // Any action other than down or up maps to Unknown.
            return when (event.action) {
                KeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
                KeyEvent.ACTION_UP -> KeyEventType.KeyUp
                else -> KeyEventType.Unknown
            }
        }

        /* Left out of the build (Chucker and Room internals):
        @JvmStatic
        fun initChuckerDatabase(context: Context) {
            // The database is built only if one of the two repositories is missing. Once both are
            // set, later calls do nothing.
            if (primaryChuckerInstance != null && secondaryChuckerInstance != null) return

            // Any existing chuck.db file is deleted before building, so earlier captured data is
            // not reopened.
            context.getDatabasePath("chuck.db").delete()

            val migrationContainer = MigrationContainer(21)
            migrationContainer.migrations = HashMap()
            DefaultTaskExecutor(2)
            val activityManager = context.getSystemService("activity") as ActivityManager?
            // 3 enables write-ahead logging, 2 is used on low-RAM devices.
            val journalMode = if (activityManager != null && !activityManager.isLowRamDevice) 3 else 2
            val configuration = DatabaseConfiguration()
            configuration.context = context
            configuration.migrationContainer = migrationContainer
            configuration.typeConverters = Collections.EMPTY_LIST
            val name = ChuckerDatabase::class.java.`package`.name
            val canonicalName = ChuckerDatabase::class.java.canonicalName
            // The generated implementation class is named after the class path below its package,
            // with dots turned to underscores and "_Impl" added. ChuckerDatabase becomes
            // ChuckerDatabase_Impl, and a nested Outer.Inner would become Outer_Inner_Impl.
            val implName: String =
                (if (name.isNotEmpty()) canonicalName.substring(name.length + 1) else canonicalName).replace('.', '_') + "_Impl"
            val instance: Any
            try {
                instance = Class.forName(
                    if (name.isEmpty()) implName else "$name.$implName",
                    true,
                    ChuckerDatabase::class.java.classLoader
                ).newInstance()
            } catch (e: ClassNotFoundException) {
                throw RuntimeException("cannot find implementation for ${ChuckerDatabase::class.java.canonicalName}. $implName does not exist")
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot access the constructor${ChuckerDatabase::class.java.canonicalName}")
            } catch (e: InstantiationException) {
                throw RuntimeException("Failed to create an instance of ${ChuckerDatabase::class.java.canonicalName}")
            }
            val database = instance as ChuckerDatabase
            val invalidationTracker = database.e
            val openHelper = database.e(configuration)
            database.d = openHelper
            ChuckerDatabase.m(PrepackagedOpenHelper::class.java, openHelper)
            ChuckerDatabase.m(AutoClosingOpenHelper::class.java, database.d)
            val writeAheadLogging = journalMode == 3
            database.d.setWriteAheadLoggingEnabled(writeAheadLogging)
            val typeConverters = configuration.typeConverters as List<Any>
            database.b = TaskExecutors.queryExecutor
            database.c = TransactionExecutor()
            database.f = writeAheadLogging
            val requiredConverters = database.f()
            val usedConverters = BitSet()
            for ((key, value) in requiredConverters.entries) {
                for (converterClass in value) {
                    // Provided converters are searched from the end, so the last one that can be
                    // assigned to the required class is used. Every match is recorded in
                    // usedConverters.
                    var index = typeConverters.size - 1
                    while (true) {
                        if (index < 0) {
                            index = -1
                            break
                        }
                        if (converterClass.isAssignableFrom(typeConverters[index].javaClass)) {
                            usedConverters.set(index)
                            break
                        }
                        index--
                    }
                    // A required converter with no provided match throws. With the empty list set
                    // at 444, any database that requires a converter fails here.
                    if (index < 0) {
                        throw IllegalArgumentException(
                            "A required type converter ($converterClass) for ${key.canonicalName} is " +
                                "missing in the database configuration."
                        )
                    }
                    database.j[converterClass] = typeConverters[index]
                }
            }
            // Each provided converter must satisfy at least one requirement, or the setup is
            // rejected.
            for (index in typeConverters.size - 1 downTo 0) {
                if (!usedConverters.get(index)) {
                    throw IllegalArgumentException(
                        "Unexpected type converter ${typeConverters[index]}. " +
                            "Annotate TypeConverter class with @ProvidedTypeConverter annotation " +
                            "or remove this converter from the builder."
                    )
                }
            }
            // Both repositories wrap the same database instance.
            primaryChuckerInstance = ChuckerRepository(database)
            secondaryChuckerInstance = ChuckerRepository(database)
        }
        */

        /* Left out of the build (okio internals):
        @JvmStatic
        fun createByteStringOptions(vararg byteStrings: ByteString): Options {
            if (byteStrings.isEmpty()) {
                // With no input options we match nothing.
                return Options(arrayOf(), intArrayOf(0, -1))
            }

            val typedBytesList = byteStrings.toMutableList()
            typedBytesList.sort()
            // indexedList maps each sorted position back to its position in the caller's argument
            // list. The -1 entries are placeholders, and the loop below overwrites them.
            val indexedList = mutableListOf(*byteStrings.map { -1 }.toTypedArray())
            byteStrings.forEachIndexed { callerIndex, byteString ->
                val sortedIndex = typedBytesList.binarySearch(byteString)
                indexedList[sortedIndex] = callerIndex
            }
            // After sorting, an empty string would be first, so checking index 0 covers the whole
            // list.
            require(typedBytesList[0].size > 0) { "the empty byte string is not a supported option" }

            // Remove strings that can never match because a prefix of them comes first.
            var unformattedIndex = 0
            while (unformattedIndex < typedBytesList.size) {
                val prefix = typedBytesList[unformattedIndex]
                var longerStringIndex = unformattedIndex + 1
                while (longerStringIndex < typedBytesList.size) {
                    val longerString = typedBytesList[longerStringIndex]
                    // All strings that start with the prefix come right after it in sorted order,
                    // so the first non-match ends the scan.
                    if (!longerString.startsWith(prefix)) break
                    // A string that equals its prefix is a duplicate, and duplicates are rejected
                    // here. Before this point, binarySearch could have sent both copies to one
                    // slot.
                    require(longerString.size != prefix.size) { "duplicate option: $longerString" }
                    // A longer string that starts with an earlier-listed prefix can never be
                    // selected, because the prefix always matches first, so it is dropped. With
                    // ["ab","abc"], "abc" is removed. With ["abc","ab"], both stay.
                    if (indexedList[longerStringIndex] > indexedList[unformattedIndex]) {
                        typedBytesList.removeAt(longerStringIndex)
                        indexedList.removeAt(longerStringIndex)
                    } else {
                        longerStringIndex += 1
                    }
                }
                unformattedIndex += 1
            }

            val trieBytes = Buffer()
            writeTrieNode(0L, trieBytes, 0, typedBytesList, 0, typedBytesList.size, indexedList)
            // The trie buffer holds only 4-byte ints, so its byte size divided by 4 is the exact
            // array length.
            val trie = IntArray((trieBytes.size / 4).toInt())
            var j = 0
            while (!trieBytes.exhausted()) {
                trie[j++] = trieBytes.readInt()
            }
            // The copy keeps every caller string, including the dropped ones, so the indexes
            // stored in the trie still refer to the caller's order.
            return Options(byteStrings.copyOf(), trie)
        }
        */

        /* Left out of the build (DataStore internals):
        @JvmStatic
        fun createNamedScope(name: String): ScopeHolder {
            // SupervisorJob keeps one failing child from cancelling the others. Nothing here
            // cancels the scope.
            val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            return ScopeHolder(name, { emptyList() }, scope)
        }
        */

        /* Left out of the build (kotlin-reflect internals):
        @JvmStatic
        fun substituteTypeArguments(type: KotlinType, typeArguments: ArrayList<TypeArgument>): KotlinType {
            type.arguments.size
            typeArguments.size
            val newArguments = typeArguments.map { argument ->
                val outProjection = argument.outProjection
                val inProjection = argument.inProjection
                val typeParameter = argument.typeParameter
                NewKotlinTypeChecker.Default.isSubtypeOf(inProjection, outProjection)
                when {
                    // The argument becomes an invariant projection of the in type when both bounds
                    // are equal or when the parameter is declared contravariant.
                    inProjection == outProjection || typeParameter.variance == Variance.IN_VARIANCE ->
                        TypeProjectionImpl(inProjection)
                    // A Nothing lower bound leaves only the upper bound to express. A use-site out
                    // projection is used for it, or invariant when the parameter is already
                    // declared out.
                    KotlinBuiltIns.isNothing(inProjection) && typeParameter.variance != Variance.IN_VARIANCE ->
                        TypeProjectionImpl(
                            if (typeParameter.variance == Variance.OUT_VARIANCE) Variance.INVARIANT else Variance.OUT_VARIANCE,
                            outProjection
                        )
                    // A nullable Any upper bound leaves only the lower bound, which is expressed
                    // as an in projection.
                    KotlinBuiltIns.isAnyOrNullableAny(outProjection) && outProjection.isMarkedNullable ->
                        TypeProjectionImpl(
                            if (typeParameter.variance == Variance.IN_VARIANCE) Variance.INVARIANT else Variance.IN_VARIANCE,
                            inProjection
                        )
                    else ->
                        TypeProjectionImpl(
                            if (typeParameter.variance == Variance.OUT_VARIANCE) Variance.INVARIANT else Variance.OUT_VARIANCE,
                            outProjection
                        )
                }
            }
            return type.replace(newArguments)
        }
        */

        @JvmStatic
        fun singletonSetOf(element: Any?): Set<Any?> {
            return Collections.singleton(element)
        }

        @JvmStatic
        fun toUnmodifiableList(list: ArrayList<Any?>): List<Any?> {
            // Zero or one element gives a shared immutable list. Larger lists are copied first, so
            // later changes to the source do not show through.
            return when (list.size) {
                0 -> emptyList()
                1 -> Collections.singletonList(list.first())
                else -> Collections.unmodifiableList(ArrayList(list))
            }
        }

        @JvmStatic
        fun toUnmodifiableMap(map: Map<Any?, Any?>): Map<Any?, Any?> {
            return when (map.size) {
                0 -> emptyMap()
                1 -> {
                    val entry = map.entries.first()
                    Collections.singletonMap(entry.key, entry.value)
                }
                else -> Collections.unmodifiableMap(LinkedHashMap(map))
            }
        }

        @JvmStatic
        fun parseUIntOrNull(value: String): UInt? {
            // Negative numbers, empty or non-numeric strings, and values above UInt.MAX_VALUE give
            // null.
            return value.toUIntOrNull()
        }

        @JvmStatic
        fun parseULongOrNull(value: String): ULong? {
            // Negative numbers, empty or non-numeric strings, and values above ULong.MAX_VALUE
            // give null.
            return value.toULongOrNull()
        }

        @JvmStatic
        fun intersectPackedRanges(range1: TextRange, range2: TextRange): TextRange {
            var newStart = range1.min
            var newEnd = range1.max
            // range1 is adjusted for the text in range2 being deleted. With range1 = [5,10):
            // deleting [2,4) gives [3,8), deleting [6,8) gives [5,8), deleting [8,12) gives [5,8),
            // and deleting [3,7) gives [3,6).
            if (range2.min < range1.max && range1.min < range2.max) {
                // range2 covers all of range1, so range1 collapses to an empty range at the
                // deletion point.
                if (range2.min <= range1.min && range1.max <= range2.max) {
                    newStart = range2.min
                    newEnd = newStart
                } else if (range1.min <= range2.min && range2.max <= range1.max) {
                    newEnd -= range2.length
                } else if (newStart >= range2.max || range2.min > newStart) {
                    newEnd = range2.min
                } else {
                    newStart = range2.min
                    newEnd -= range2.length
                }
            } else if (newEnd > range2.min) {
                newStart -= range2.length
                newEnd -= range2.length
            }
            return TextRange(newStart, newEnd)
        }

        /* Left out of the build (Compose foundation internals):
        @JvmStatic
        fun averageItemSize(layoutInfo: ListLayoutResult): Int {
            val items = layoutInfo.visibleItems
            var total = 0
            for (i in 0 until items.size) {
                total += (items[i] as MeasuredListItem).size
            }
            // Integer division truncates. Sizes 100, 101 and 102 with spacing 8 give 303 / 3 + 8 =
            // 109. visibleItems must not be empty, or the division by zero throws.
            return total / items.size + layoutInfo.itemSpacing
        }
        */

        @Composable
        @JvmStatic
        fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
            // The callback object is created once. Reading through this updated state makes it
            // call the newest onBack without registering again.
            val currentOnBack = rememberUpdatedState(onBack)
            val backCallback = remember {
                object : OnBackPressedCallback(enabled) {
                    override fun handleOnBackPressed() {
                        currentOnBack.value()
                    }
                }
            }
            // The enabled flag is copied after every successful composition, so the dispatcher
            // sees changes without the callback being rebuilt.
            SideEffect {
                backCallback.isEnabled = enabled
            }
            // Composing this without an OnBackPressedDispatcherOwner in scope throws.
            val backDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
                "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
            }.onBackPressedDispatcher
            val lifecycleOwner = LocalLifecycleOwner.current
            // Registration is tied to the lifecycle owner. A new owner or dispatcher removes the
            // old registration before the new one, so the callback is never added twice.
            DisposableEffect(lifecycleOwner, backDispatcher) {
                backDispatcher.addCallback(lifecycleOwner, backCallback)
                onDispose {
                    backCallback.remove()
                }
            }
        }

        @Composable
        @JvmStatic
        fun BannerContent(
            bannerModel: BannerProductModel,
            onPrevious: () -> Unit,
            onNext: () -> Unit,
            onChangePause: (Boolean) -> Unit
        ) {
            val context = LocalContext.current
            val compactToolbar = rememberIsSmallScreen(context)
            val compactBanner = rememberIsSmallScreen(context)
            val screenHeight = LocalConfiguration.current.screenHeightDp.dp
            // Example: with the small-screen flags set, a status bar of 24dp and a toolbar height
            // of 56dp, an 800dp screen gives 30 + 56 = 86dp, then 800 - (24 + 86) = 690dp, and 690
            // - 130 = 560dp for the banner.
            val toolbarHeight = (if (!compactToolbar.value) 50.dp else 30.dp) + AppDimens.toolbarHeight
            val availableHeight = screenHeight - (AppDimens.statusBarHeight() + toolbarHeight)
            val bannerHeight = if (compactBanner.value) availableHeight - 130.dp else availableHeight

            // Children are drawn in order: image, texts, then the arrow row on top, so the two
            // arrow halves receive touches over the whole banner.
            Box(
                modifier = Modifier
                    .composed { heightIn(max = screenHeight).height(bannerHeight) }
                    .background(Color.White, RectangleShape)
                    .clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
            ) {
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(ImageUrls.resolve(bannerModel.imageUrl))
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.Crop
                )
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            horizontal = dimensionResource(R.dimen.banner_horizontal_padding),
                            vertical = dimensionResource(R.dimen.banner_vertical_padding)
                        )
                ) {
                    BannerTexts(bannerModel)
                }
                Row(Modifier.fillMaxSize()) {
                    // Each half passes true and then false to onChangePause through its two extra
                    // callbacks.
                    BannerArrowButton(
                        Modifier.weight(1f),
                        { onPrevious() },
                        { onChangePause(true) },
                        { onChangePause(false) }
                    )
                    BannerArrowButton(
                        Modifier.weight(1f),
                        { onNext() },
                        { onChangePause(true) },
                        { onChangePause(false) }
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun ComboDatesSection(
            combination: List<Any?>,
            ejClass: GameType,
            amount: Float,
            dates: List<Any?>,
            selectedIndex: Int,
            enabled: Boolean = false,
            dimmed: Boolean = false
        ) {
            // Dimmed cards are drawn at half opacity.
            val alpha = if (dimmed) 0.5f else 1f
            GameCard(modifier = Modifier.padding(vertical = 20.dp).alpha(alpha)) {
                ComboDatesContent(amount, selectedIndex, ejClass, combination, dates)
            }
        }

        @JvmStatic
        fun defaultScale(): Density {
            // Density 1 with font scale 1, so 1dp equals 1px and 1sp equals 1px.
            return Density(1f, 1f)
        }

        @Composable
        @JvmStatic
        fun PrizeSection(modifier: Modifier = Modifier, onLinkClick: (String) -> Unit) {
            Column(modifier.fillMaxWidth()) {
                Spacer(Modifier.height(30.dp))
                Text(
                    text = stringResource(R.string.sueldazo_prize_text11),
                    color = AppColors.secondaryText,
                    style = AppTypography.caption
                )
                Spacer(Modifier.height(20.dp))
                TextWithLink(
                    stringResource(R.string.sueldazo_prize_text12),
                    SpanStyle(color = AppColors.secondaryText, fontSize = 16.sp, fontFamily = AppTypography.fontFamily),
                    "Reglamentos reguladores de los juegos de la Entidad Ejemplo.",
                    "https://www.lottery.example/reglamentos",
                    SpanStyle(color = AppColors.primary, fontSize = 16.sp, fontFamily = AppTypography.fontFamily),
                    onLinkClick
                )
                Spacer(Modifier.width(30.dp))
                Image(painter = painterResource(R.drawable.ic_responsable_game_grey), contentDescription = null)
                Spacer(Modifier.width(60.dp))
            }
        }

        @Composable
        @JvmStatic
        fun ForgottenPassForm(
            titleRes: Int?,
            subtitle: UiText,
            firstHintRes: Int?,
            secondHintRes: Int?,
            loading: Boolean,
            firstField: FieldState,
            secondField: FieldState,
            showSecondField: Boolean,
            formActions: FormActions,
            onBack: () -> Unit,
            toolbarActions: ToolbarActions
        ) {
            // Both visibility flags are saved, so they survive recreation.
            val firstVisible = rememberSaveable { mutableStateOf(false) }
            val secondVisible = rememberSaveable { mutableStateOf(false) }
            val focusManager = LocalFocusManager.current
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = { ForgottenPassTopBar(onBack, toolbarActions) },
                backgroundColor = AppColors.background
            ) { paddingValues ->
                ForgottenPassFields(
                    paddingValues,
                    subtitle,
                    secondHintRes,
                    secondVisible,
                    secondField,
                    firstHintRes,
                    firstVisible,
                    firstField,
                    titleRes,
                    focusManager,
                    showSecondField,
                    formActions,
                    loading,
                    onBack
                )
            }
        }

        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        @JvmStatic
        fun ForgottenPassScreen(
            model: ForgottenPassViewModel = hiltViewModel(),
            onNavigate: (String, Boolean) -> Unit,
            onBack: () -> Unit,
            linkExpired: Boolean
        ) {
            val coroutineScope = rememberCoroutineScope()
            val state = model.state
            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            // The flag is saved, so the expired-link dialog state is written only once, even
            // after recreation, and a dismissed dialog stays closed.
            val linkExpiredShown = rememberSaveable { mutableStateOf(false) }
            if (linkExpired && !linkExpiredShown.value) {
                linkExpiredShown.value = true
                model.updateState(
                    model.state.copy(
                        dialogTitle = R.string.recoverPassword_linkExpired_title,
                        dialogMessage = ResourceText(R.string.recoverPassword_linkExpired_message)
                    )
                )
            }
            // Navigation runs again each time the navigation event changes.
            LaunchedEffect(state.navigationEvent) {
                handleForgottenPassNavigation(state, onNavigate, model)
            }
            ModalBottomSheetLayout(
                sheetContent = { ForgottenPassSheet(sheetState, coroutineScope, model) },
                sheetState = sheetState,
                sheetShape = AppShapes.bottomSheet
            ) {
                ForgottenPassBody(state, model, onBack, coroutineScope, sheetState)
            }
        }

        @Composable
        @JvmStatic
        fun CuponazoPrizes() {
            val context = LocalContext.current
            Row(Modifier.background(AppColors.prizeRowBackground, RectangleShape).fillMaxWidth()) {
                Text(
                    AnnotatedString("1 premio de 6.000.000 \u20ac a las 5 cifras y serie"),
                    Modifier.padding(15.dp, 8.dp, 15.dp, 8.dp),
                    color = AppColors.prizeText,
                    style = AppTypography.prizeRow
                )
            }
            Spacer(Modifier.height(1.dp))
            Row(Modifier.background(AppColors.prizeRowBackground, RectangleShape).fillMaxWidth()) {
                Text(
                    AnnotatedString("134 premios de 40.000 \u20ac a las 5 cifras"),
                    Modifier.padding(15.dp, 8.dp, 15.dp, 8.dp),
                    color = AppColors.prizeText,
                    style = AppTypography.prizeRow
                )
            }
            Row(Modifier.background(AppColors.prizeRowBackground, RectangleShape).fillMaxWidth()) {
                Text(
                    AnnotatedString("1.215 premios de 500 \u20ac a las 4 primeras cifras"),
                    Modifier.padding(15.dp, 8.dp, 15.dp, 8.dp),
                    color = AppColors.prizeText,
                    style = AppTypography.prizeRow
                )
            }
            Row(Modifier.background(AppColors.prizeRowBackground, RectangleShape).fillMaxWidth()) {
                Text(
                    AnnotatedString("1.215 premios de 500 \u20ac a las 4 \u00faltimas cifras"),
                    Modifier.padding(15.dp, 8.dp, 15.dp, 8.dp),
                    color = AppColors.prizeText,
                    style = AppTypography.prizeRow
                )
            }
            Row(Modifier.background(AppColors.prizeRowBackground, RectangleShape).fillMaxWidth()) {
                Text(
                    AnnotatedString("12.150 premios de 50 \u20ac a las 3 primeras cifras"),
                    Modifier.padding(15.dp, 8.dp, 15.dp, 8.dp),
                    color = AppColors.prizeText,
                    style = AppTypography.prizeRow
                )
            }
            Row(Modifier.background(AppColors.prizeRowBackground, RectangleShape).fillMaxWidth()) {
                Text(
                    AnnotatedString("12.150 premios de 50 \u20ac a las 3 \u00faltimas cifras"),
                    Modifier.padding(15.dp, 8.dp, 15.dp, 8.dp),
                    color = AppColors.prizeText,
                    style = AppTypography.prizeRow
                )
            }
            Row(Modifier.background(AppColors.prizeRowBackground, RectangleShape).fillMaxWidth()) {
                Text(
                    AnnotatedString("121.500 premios de 6 \u20ac a las 2 primeras cifras"),
                    Modifier.padding(15.dp, 8.dp, 15.dp, 8.dp),
                    color = AppColors.prizeText,
                    style = AppTypography.prizeRow
                )
            }
            Row(Modifier.background(AppColors.prizeRowBackground, RectangleShape).fillMaxWidth()) {
                Text(
                    AnnotatedString("1120.285 premios de 6 \u20ac a las 2 \u00faltimas cifras"),
                    Modifier.padding(15.dp, 8.dp, 15.dp, 8.dp),
                    color = AppColors.prizeText,
                    style = AppTypography.prizeRow
                )
            }
            Row(Modifier.background(AppColors.prizeRowBackground, RectangleShape).fillMaxWidth()) {
                Text(
                    AnnotatedString("1.202.850 premios de 3 \u20ac a la primera cifra"),
                    Modifier.padding(15.dp, 8.dp, 15.dp, 8.dp),
                    color = AppColors.prizeText,
                    style = AppTypography.prizeRow
                )
            }
            Row(Modifier.background(AppColors.prizeRowBackground, RectangleShape).fillMaxWidth()) {
                Text(
                    AnnotatedString("1.093.500 premios de 3 \u20ac a la \u00faltima cifra"),
                    Modifier.padding(15.dp, 8.dp, 15.dp, 8.dp),
                    color = AppColors.prizeText,
                    style = AppTypography.prizeRow
                )
            }
            Spacer(Modifier.height(30.dp))
            Text(
                text = stringResource(R.string.lottery_cuponazo_prizes_nonCumulative),
                color = AppColors.secondaryText,
                style = AppTypography.caption
            )
            Spacer(Modifier.height(20.dp))
            TextWithLink(
                stringResource(R.string.cuponazo_prize_text14),
                SpanStyle(color = AppColors.secondaryText, fontSize = 16.sp, fontFamily = AppTypography.fontFamily),
                "Reglamentos reguladores de los juegos de la Entidad Ejemplo.",
                "https://www.lottery.example/reglamentos",
                SpanStyle(color = AppColors.primary, fontSize = 16.sp, fontFamily = AppTypography.fontFamily),
                { link -> openLink(context, link) }
            )
            Spacer(Modifier.width(30.dp))
            Image(painter = painterResource(R.drawable.ic_responsable_game_grey), contentDescription = null)
            Spacer(Modifier.width(60.dp))
        }

        @Composable
        @JvmStatic
        fun SueldazoPrizes(modifier: Modifier = Modifier, onLinkClick: (String) -> Unit) {
            Column(modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(R.string.sueldazo_prize_text1),
                    modifier = Modifier.padding(bottom = 26.dp),
                    style = AppTypography.title
                )
                val mainAwards = stringArrayResource(R.array.sueldazo_main_awards)
                for (award in mainAwards) {
                    BulletText(award)
                }
                Text(
                    text = stringResource(R.string.sueldazo_prize_text8),
                    modifier = Modifier.padding(top = 26.dp, bottom = 16.dp),
                    style = AppTypography.title
                )
                val secondaryAwards = stringArrayResource(R.array.sueldazo_secondary_awards)
                for (award in secondaryAwards) {
                    BulletText(award)
                }
                PrizeSection(onLinkClick = onLinkClick)
            }
        }

        @Composable
        @JvmStatic
        fun DailyCouponDescription(modifier: Modifier = Modifier) {
            // Paragraphs are separated by a blank line.
            val description = AnnotatedString(
                stringArrayResource(R.array.cupon_diario_description_paragraphs).joinToString("\n\n")
            )
            val bottomPadding = dimensionResource(R.dimen.padding_big)
            Column(
                modifier = modifier.padding(bottom = bottomPadding),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    text = stringResource(R.string.cuponDiario_theGame_text1),
                    style = AppTypography.title
                )
                Text(
                    text = description,
                    color = AppColors.secondaryText,
                    style = AppTypography.body
                )
            }
        }

        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        @JvmStatic
        fun HomeNavHost(
            paddingValues: PaddingValues,
            navState: HomeNavState,
            primaryField: FieldState,
            primaryActions: FormActions,
            homeTabBarNavController: NavHostController,
            onNavigate: HomeRouteCallback,
            onBack: HomeAction,
            onSectionSelected: SectionListener,
            onSectionShown: SectionListener,
            onOpenGame: HomeRouteCallback,
            onOpenResults: HomeRouteCallback,
            sectionSelector: SectionSelector,
            onDeepLink: HomeRouteCallback,
            selectedGame: String?,
            secondaryField: FieldState,
            isLoggedIn: Boolean,
            onTabChange: (Any?) -> Unit,
            onOpenWeb: HomeRouteCallback,
            onOpenTicket: HomeRouteCallback,
            bannerController: BannerController,
            sheetState: ModalBottomSheetState,
            onPromoShown: SectionListener,
            preferences: PreferencesHolder,
            onLogin: HomeAction,
            registerFlow: RegisterFlow,
            secondaryActions: FormActions,
            onLogout: HomeAction,
            onProfile: HomeAction,
            onOpenOffer: HomeRouteCallback,
            showTutorial: Boolean,
            deepLink: String?
        ) {
            val model: HomeNavigationViewModel = hiltViewModel()
            val context = LocalContext.current
            // The flag is saved, so a deep link is handed on only once, even after recreation. It
            // is checked and cleared during composition.
            val deepLinkPending = rememberSaveable { mutableStateOf(true) }
            // The deep link is forwarded only once.
            if (deepLink != null && deepLinkPending.value) {
                deepLinkPending.value = false
                onDeepLink.invoke(deepLink)
            }
            val openWebSection: (String) -> Unit = { route -> openSection(context, route, onOpenWeb, onNavigate) }
            // Remembered per callback pair, so the lambda handed to the graph keeps its identity
            // across recompositions.
            val onRouteWithDeepLink = remember(onNavigate, onDeepLink) {
                { route: String ->
                    onNavigate.invoke(route)
                    onDeepLink.invoke(route)
                }
            }
            val onRouteWithWeb = remember(onNavigate, onOpenWeb) {
                { route: String ->
                    onNavigate.invoke(route)
                    onOpenWeb.invoke(route)
                }
            }
            // The graph starts at "home" and is registered under the route "navBar".
            NavHost(
                navController = homeTabBarNavController,
                startDestination = "home",
                route = "navBar"
            ) {
                homeTabGraph(
                    selectedGame, paddingValues, primaryField, openWebSection, onRouteWithDeepLink, onBack,
                    onOpenResults, sectionSelector, onOpenWeb, onOpenGame, onDeepLink, isLoggedIn,
                    bannerController, onLogout, onLogin, onOpenOffer, homeTabBarNavController, sheetState,
                    onTabChange, secondaryActions, navState, primaryActions, onRouteWithWeb, onProfile,
                    showTutorial, secondaryField, onPromoShown, preferences, onOpenTicket, onSectionSelected,
                    registerFlow
                )
            }
            // Keyed on Unit, so observation starts once per entry into composition and is
            // cancelled when this leaves it.
            LaunchedEffect(Unit) {
                observeHomeNavigation(homeTabBarNavController, model)
            }
        }

        /* Left out of the build (Compose foundation internals):
        @Composable
        @JvmStatic
        fun LazyListContent(
            modifier: Modifier,
            state: LazyListState,
            itemAlignment: ListItemAlignment,
            contentPadding: PaddingValues,
            isVertical: Boolean,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            overscrollEffect: OverscrollHandler?,
            verticalArrangement: Arrangement.Vertical,
            horizontalArrangement: Arrangement.Horizontal,
            content: LazyListScope.() -> Unit
        ) {
            val latestContent = rememberUpdatedState(content)
            val itemProvider = remember(state) {
                // With referential equality, a new content lambda instance always rebuilds the
                // interval content, and in turn the provider. Both stay remembered per state.
                val intervalContent = derivedStateOf(referentialEqualityPolicy()) {
                    ListIntervalContent(latestContent.value)
                }
                val provider = derivedStateOf(referentialEqualityPolicy()) {
                    ListItemProvider(state, intervalContent.value)
                }
                // The getter is passed instead of the value, so the layout reads the current
                // provider each time it asks.
                provider::value
            }
            val semanticState = remember(state, false) { ListSemanticState(state) }
            val coroutineScope = rememberCoroutineScope()
            val graphicsContext = LocalGraphicsContext.current
            // Sticky items stick to the top only while no scroll capture is running.
            val stickyItemsPlacement =
                if (!LocalScrollCaptureInProgress.current) StickyItemsPlacements.stickToTop else null
            val measurePolicy = remember(
                state, itemAlignment, contentPadding, false, isVertical,
                horizontalArrangement, verticalArrangement, graphicsContext
            ) {
                ListMeasurePolicy(
                    state, isVertical, contentPadding, itemProvider, itemAlignment, verticalArrangement,
                    horizontalArrangement, coroutineScope, graphicsContext, stickyItemsPlacement
                )
            }
            val orientation = if (isVertical) Orientation.Vertical else Orientation.Horizontal
            // The beyond-bounds modifier is added only when the user can scroll.
            val beyondBoundsModifier = if (userScrollEnabled) {
                val beyondBoundsState = remember(state) { ListBeyondBoundsState(state) }
                androidx.compose.foundation.lazy.layout.a_2.a(beyondBoundsState, state.n, false, orientation)
            } else {
                Modifier
            }
            LazyLayout(
                itemProvider,
                androidx.compose.foundation.a_2.j(
                    androidx.compose.foundation.lazy.layout.a_2.b(
                        modifier.then(state.k).then(state.l),
                        itemProvider,
                        semanticState,
                        orientation,
                        userScrollEnabled,
                        false
                    ).then(beyondBoundsModifier).then(state.m.i),
                    state,
                    orientation,
                    userScrollEnabled,
                    false,
                    flingBehavior,
                    state.f,
                    false,
                    overscrollEffect,
                    null
                ),
                state.o,
                measurePolicy
            )
        }
        */

        @Composable
        @JvmStatic
        fun KeepScreenOn(onShown: () -> Unit) {
            val view = LocalView.current
            // Keeps the screen awake only while this is composed. onShown runs once per view, and
            // the flag is cleared on dispose.
            DisposableEffect(view) {
                view.keepScreenOn = true
                onShown()
                onDispose {
                    view.keepScreenOn = false
                }
            }
        }

        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        @JvmStatic
        fun TutorialSheet(
            s: String?,
            tutorial: TutorialModel,
            sheetState: ModalBottomSheetState,
            actions: TutorialActions
        ) {
            val sheetVisible = remember { mutableStateOf(false) }
            // Visibility is read again only when the sheet's current value changes, not on every
            // frame of its animation.
            LaunchedEffect(sheetState.currentValue) {
                sheetVisible.value = sheetState.isVisible
            }
            val screenHeight = LocalConfiguration.current.screenHeightDp.dp
            val isTablet = isTabletLayout()
            // On phones the sheet is 50dp shorter than the screen. Tablets fill the available
            // space.
            BoxWithConstraints(
                modifier = if (!isTablet) Modifier.height(screenHeight - 50.dp) else Modifier.fillMaxSize()
            ) {
                TutorialContent(sheetVisible, actions, s, tutorial)
            }
        }

        /* Left out of the build (kotlinx.serialization internals):
        @JvmStatic
        fun registerSerialName(s: String): PrimitiveSerialDescriptor {
            val kind = PrimitiveKind.STRING
            // Blank names, including ones made only of whitespace, are rejected.
            require(!s.isBlank()) { "Blank serial names are prohibited" }

            // The serial name must not clash with a built-in serializer.
            for (serializer: KSerializer<*> in BUILTIN_SERIALIZERS.values) {
                if (s == serializer.descriptor.serialName) {
                    throw IllegalArgumentException(
                        ("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name " +
                            s + " there already exists " + serializer::class.simpleName +
                            ".\n                Please refer to SerialDescriptor documentation for additional information.\n            ").trimIndent()
                    )
                }
            }
            return PrimitiveSerialDescriptor(s, kind)
        }
        */

        @Composable
        @JvmStatic
        fun StepRegisterScreen(
            treatment: String,
            onBack: () -> Unit,
            onContinue: (Any?) -> Unit,
            withStepTwo: () -> Unit,
            model: StepRegisterViewModel = hiltViewModel(),
            toolbarScaffoldState: ToolbarScaffoldState
        ) {
            val showExitDialog = rememberSaveable { mutableStateOf(false) }
            val uiState = model.uiState.collectAsState()
            val previousUiState = remember { mutableStateOf(uiState.value) }
            val coroutineScope = rememberCoroutineScope()
            val scrollState = rememberListScrollState()
            val focusRequester = remember { FocusRequester() }
            val isScrolling = remember { derivedStateOf { scrollState.isScrollInProgress } }
            val keyboardController = LocalSoftwareKeyboardController.current
            // The view model's state is cleared when the screen leaves composition.
            DisposableEffect(Unit) {
                onDispose {
                    model.clearState()
                }
            }
            LaunchedEffect(isScrolling.value) {
                if (!isScrolling.value) {
                    scrollState.stopScroll()
                }
            }
            // Scroll is synced first on each new UI state, then focusing the first error runs when
            // previousUiState changes.
            LaunchedEffect(uiState.value) {
                syncRegisterScroll(scrollState, uiState, previousUiState)
            }
            LaunchedEffect(previousUiState.value) {
                focusFirstError(scrollState, focusRequester, previousUiState)
            }
            ScreenContainer {
                StepRegisterContent(
                    uiState,
                    previousUiState,
                    showExitDialog,
                    scrollState,
                    treatment,
                    toolbarScaffoldState,
                    keyboardController,
                    coroutineScope,
                    onBack,
                    withStepTwo,
                    onContinue,
                    focusRequester
                )
            }
        }

        @Composable
        @JvmStatic
        fun TextInputField(
            modifier: Modifier,
            value: String,
            onValueChange: (String) -> Unit,
            enabled: Boolean = true,
            textStyle: TextStyle,
            placeholder: (@Composable () -> Unit)?,
            visualTransformation: VisualTransformation = VisualTransformation.None,
            keyboardOptions: KeyboardOptions,
            keyboardActions: KeyboardActions,
            maxLines: Int = Int.MAX_VALUE,
            interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
            shape: Shape = RoundedCornerShape(6),
            isError: Boolean,
            onFocusChange: (Boolean) -> Unit = {},
            onTextChange: (String) -> Unit,
            trailingContent: (@Composable () -> Unit)?,
            showFilledStyle: Boolean
        ) {
            val textState = rememberSaveable { mutableStateOf(value) }
            val hasFocus = rememberSaveable { mutableStateOf(false) }
            val smallScreen = rememberIsSmallScreen(LocalContext.current)
            // The local copy follows value whenever the caller changes it, while typing updates
            // the copy at once.
            LaunchedEffect(value) {
                textState.value = value
            }
            // An error state keeps the default background. The filled background is used only when
            // showFilledStyle is set and there is text.
            val colors = if (isError) {
                TextFieldDefaults.textFieldColors(
                    backgroundColor = AppColors.background,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            } else if (showFilledStyle && textState.value.length > 0) {
                TextFieldDefaults.textFieldColors(
                    backgroundColor = AppColors.filledFieldBackground,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            } else {
                TextFieldDefaults.textFieldColors(
                    backgroundColor = AppColors.background,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            }
            val isFocused = remember { mutableStateOf(false) }
            val borderColor = if (isError) AppColors.error else if (isFocused.value) AppColors.primary else Color.Transparent
            // The border is 1dp only while focused. With 0dp width, the error colour is not drawn
            // while unfocused.
            val borderWidth = if (isFocused.value) 1.dp else 0.dp
            Box {
                TextField(
                    value = textState.value,
                    onValueChange = { newValue ->
                        textState.value = newValue
                        onValueChange(newValue)
                        onTextChange(newValue)
                    },
                    modifier = modifier
                        .fillMaxWidth()
                        .onFocusChanged { focusState ->
                            isFocused.value = focusState.isFocused
                            // On small screens a field that holds text keeps its raised state
                            // after losing focus, so the placeholder does not come back over the
                            // text.
                            hasFocus.value = focusState.isFocused || (smallScreen.value && textState.value.isNotEmpty())
                            onFocusChange(focusState.isFocused)
                        }
                        .border(borderWidth, borderColor, RoundedCornerShape(6)),
                    enabled = enabled,
                    textStyle = AppTypography.input,
                    visualTransformation = visualTransformation,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    maxLines = maxLines,
                    interactionSource = interactionSource,
                    shape = shape,
                    colors = colors
                )
                // The placeholder shows only when the field is unfocused and empty. Otherwise the
                // trailing content takes its place at the end.
                if (!hasFocus.value && textState.value.length <= 0) {
                    Box(Modifier.align(Alignment.Center)) {
                        placeholder?.invoke()
                    }
                } else {
                    Box(Modifier.align(Alignment.CenterEnd)) {
                        trailingContent?.invoke()
                    }
                }
            }
        }

        /* Left out of the build (Compose foundation internals):
        @JvmStatic
        fun absorbEdgeEffectVelocity(effect: EdgeEffect, velocity: Float, size: Float, density: Density): Float {
            val friction = FlingConstants.friction
            // 386.0878 is Earth's gravity in inches per second squared, and density * 160 converts
            // inches to pixels. Together with the tuning factor 0.84 this is the platform's spline
            // fling deceleration.
            val physicalCoefficient = (density.density * 386.0878f * 160.0f * 0.84f).toDouble()
            val inflexionVelocity = (abs(velocity) * 0.35f).toDouble()
            val scaledCoefficient = friction * physicalCoefficient
            val log = ln(inflexionVelocity / scaledCoefficient)
            // Spline fling distance: the base distance times exp(rate / (rate - 1) * ln(0.35 * |v|
            // / base)). Only the size of the velocity matters, not its sign.
            val flingDistance = (exp(FlingConstants.decelerationRate / FlingConstants.decelerationRateMinusOne * log) *
                scaledCoefficient).toFloat()
            val sdk = Build.VERSION.SDK_INT
            // The fling is absorbed only if its distance fits within the edge effect's current
            // stretch times size. Below API 31 the bound is 0, so only a fling that works out to
            // zero distance qualifies.
            if (flingDistance <= (if (sdk >= 31) EdgeEffects.distanceOf(effect) else 0f) * size) {
                val roundedVelocity = velocity.roundToInt()
                if (sdk >= 31) {
                    effect.onAbsorb(roundedVelocity)
                    // The return value is the velocity the edge effect consumed: all of it here,
                    // or 0 when the fling is too long to absorb.
                    return velocity
                }
                // Before API 31 the effect takes the absorb only once its previous animation has
                // finished, but the velocity counts as consumed either way.
                if (effect.isFinished) {
                    effect.onAbsorb(roundedVelocity)
                }
                return velocity
            }
            return 0f
        }
        */

        @JvmStatic
        fun fromGames(navController: NavHostController) {
            // popUpTo without inclusive keeps the start destination, so the back stack becomes
            // start destination, then home.
            navController.navigate("home") {
                popUpTo(navController.graph.startDestinationId)
            }
        }

        /* Left out of the build (Usercentrics internals):
        @JvmStatic
        fun showTcfV2Warning(view: androidx.appcompat.widget.h2_2) {
            try {
                // Any exception, for example when the consent SDK is not initialized, is logged
                // through the current logger, or a ConsoleLogger when none is set.
                val settings = usercentricsInstance().c()
                val isTcfV20 = if (settings.variant == 3) {
                    val tcf2: TCF2Settings? = settings.data.tcf2
                    (if (tcf2 != null) tcf2.E else null) == "2"
                } else {
                    false
                }
                // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE, so the dialog appears only on
                // debuggable builds.
                val debuggable = (view.context.applicationInfo.flags and 2) != 0
                if (isTcfV20 && debuggable) {
                    val dialog = AlertDialog.Builder(view.context)
                    dialog.setMessage("Ooops!!! It seems you are still on the TCF v2.0 configuration. Before proceeding, make sure to switch to TCF 2.2 configuration from your Admin Interface. This will avoid unwanted conflicts and potential issues.")
                    dialog.create()
                    dialog.show()
                }
            } catch (e: Exception) {
                (Loggers.current ?: ConsoleLogger()).error("Usercentrics not initialized", e)
            }
        }
        */

        /* Left out of the build (kotlin-reflect internals):
        @JvmStatic
        fun getFlexibleTypeBounds(type: KotlinType): ApproximationBounds<KotlinType> {
            // For a flexible type, the bounds of its lower and upper types are found separately,
            // then joined back into flexible types that keep the original enhancement.
            if (type.isFlexible()) {
                val lowerBounds = getFlexibleTypeBounds(type.lowerIfFlexible())
                val upperBounds = getFlexibleTypeBounds(type.upperIfFlexible())
                return ApproximationBounds(
                    KotlinTypeFactory.flexibleType(
                        lowerBounds.lower.lowerIfFlexible(),
                        upperBounds.lower.upperIfFlexible()
                    ).inheritEnhancement(type),
                    KotlinTypeFactory.flexibleType(
                        lowerBounds.upper.lowerIfFlexible(),
                        upperBounds.upper.upperIfFlexible()
                    ).inheritEnhancement(type)
                )
            }

            val typeConstructor = type.constructor
            // A captured type is replaced by its projection's bounds. An in projection gives
            // [bound, Any?], and an out projection gives [Nothing, bound], with Nothing made
            // nullable when the type is nullable.
            if (type.constructor is CapturedTypeConstructor) {
                val typeProjection = (typeConstructor as CapturedTypeConstructor).projection
                val bound = TypeUtils.makeNullableIfNeeded(typeProjection.type, type.isMarkedNullable)
                return when (typeProjection.projectionKind) {
                    Variance.IN_VARIANCE -> ApproximationBounds(bound, type.builtIns.nullableAnyType)
                    Variance.OUT_VARIANCE -> ApproximationBounds(
                        TypeUtils.makeNullableIfNeeded(type.builtIns.nothingType, type.isMarkedNullable),
                        bound
                    )
                    else -> throw AssertionError("Only nontrivial projections should have been captured, not: $typeProjection")
                }
            }

            // Types without arguments, or whose argument count does not match the constructor's
            // parameters, are their own lower and upper bound.
            if (type.arguments.isEmpty() || type.arguments.size != typeConstructor.parameters.size) {
                return ApproximationBounds(type, type)
            }

            val lowerBoundArguments = ArrayList<TypeArgument>()
            val upperBoundArguments = ArrayList<TypeArgument>()
            for ((typeProjection, typeParameter) in type.arguments.zip(typeConstructor.parameters)) {
                // A star projection is treated as out, with bounds Nothing..type. It is added to
                // both bound lists as it stands, with no further approximation.
                val variance = if (typeProjection.isStarProjection) {
                    Variance.OUT_VARIANCE
                } else {
                    TypeSubstitutor.combine(typeParameter.variance, typeProjection.projectionKind)
                }
                val typeArgument = when (variance) {
                    Variance.INVARIANT ->
                        TypeArgument(typeParameter, typeProjection.type, typeProjection.type)
                    Variance.IN_VARIANCE ->
                        TypeArgument(typeParameter, typeProjection.type, typeParameter.builtIns.nullableAnyType)
                    Variance.OUT_VARIANCE ->
                        TypeArgument(typeParameter, typeParameter.builtIns.nothingType, typeProjection.type)
                }
                if (typeProjection.isStarProjection) {
                    lowerBoundArguments.add(typeArgument)
                    upperBoundArguments.add(typeArgument)
                } else {
                    val inBounds = getFlexibleTypeBounds(typeArgument.inProjection)
                    val outBounds = getFlexibleTypeBounds(typeArgument.outProjection)
                    val parameter = typeArgument.typeParameter
                    // The lower bound narrows each argument, with a higher in bound and a lower
                    // out bound. The upper bound widens it the other way.
                    lowerBoundArguments.add(TypeArgument(parameter, inBounds.upper, outBounds.lower))
                    upperBoundArguments.add(TypeArgument(parameter, inBounds.lower, outBounds.upper))
                }
            }
            // If any argument's in bound is not a subtype of its out bound, no valid lower type
            // exists, so Nothing is used.
            val lowerBoundIsNothing = lowerBoundArguments.any {
                !NewKotlinTypeChecker.Default.isSubtypeOf(it.inProjection, it.outProjection)
            }
            val lowerBound = if (lowerBoundIsNothing) {
                type.builtIns.nothingType
            } else {
                substituteTypeArguments(type, lowerBoundArguments)
            }
            val upperBound = substituteTypeArguments(type, upperBoundArguments)
            return ApproximationBounds(lowerBound, upperBound)
        }
        */

        /* Left out of the build (kotlinx.serialization internals):
        @JvmStatic
        fun buildSerialDescriptor(
            serialName: String,
            vararg typeParameters: SerialDescriptor,
            builderAction: ClassSerialDescriptorBuilder.() -> Unit
        ): SerialDescriptorImpl {
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            val sdBuilder = ClassSerialDescriptorBuilder(serialName)
            // The element count comes from whatever builderAction added.
            sdBuilder.builderAction()
            return SerialDescriptorImpl(
                serialName,
                StructureKind.CLASS,
                sdBuilder.elementNames.size,
                typeParameters.toList(),
                sdBuilder
            )
        }
        */

        /* Left out of the build (kotlinx.serialization internals):
        @JvmStatic
        fun buildSerialDescriptorWithKind(
            serialName: String,
            kind: SerialKind,
            vararg typeParameters: SerialDescriptor,
            builderAction: ClassSerialDescriptorBuilder.() -> Unit
        ): SerialDescriptorImpl {
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            // CLASS descriptors go through buildSerialDescriptor, so this variant rejects that
            // kind.
            require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            val sdBuilder = ClassSerialDescriptorBuilder(serialName)
            sdBuilder.builderAction()
            return SerialDescriptorImpl(serialName, kind, sdBuilder.elementNames.size, typeParameters.toList(), sdBuilder)
        }
        */

        /* Left out of the build (kotlinx.serialization internals):
        @JvmStatic
        fun createSerialDescriptor(
            serialName: String,
            kind: SerialKind,
            vararg typeParameters: SerialDescriptor
        ): SerialDescriptorImpl {
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            val sdBuilder = ClassSerialDescriptorBuilder(serialName)
            // The builder gets no elements here, so the descriptor always reports 0 elements.
            return SerialDescriptorImpl(serialName, kind, sdBuilder.elementNames.size, typeParameters.toList(), sdBuilder)
        }
        */
    }
}
