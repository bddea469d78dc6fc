package app.util

/* Left out of the build (another version's cases): the names of the cases left out below.
import analytics.AnalyticsParams
*/
import android.content.Context
import android.webkit.WebView
/* Left out of the build (another version's cases): the names of the cases left out below.
import app.betting.CombinationBet
*/
/* Left out of the build (library internals): the names of the cases left out below.
import binary.AnnotationStorage
import binary.MemberSignature
*/
/* Left out of the build (another version's cases): the names of the cases left out below.
import functions.ActionCallback
import canvasview.DrawableNode
*/
/* Left out of the build (library internals): the names of the cases left out below.
import com.usercentrics.sdk.mediation.data.MediationResultPayload
import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter
*/
/* Left out of the build (another version's cases): the names of the cases left out below.
import completion.CompletionListener
*/
/* Left out of the build (library internals): the names of the cases left out below.
import app.consent5.ConsentController
import app.consent5.EmptyListCheck
import com.usercentrics.sdk.SdkFacade
import app.controller.ControllerConfig
*/
/* Left out of the build (another version's cases): the names of the cases left out below.
import coupon.Coupon
*/
/* Left out of the build (library internals): the names of the cases left out below.
import descriptors.FunctionMember
*/
/* Left out of the build (another version's cases): the names of the cases left out below.
import drawing.DrawingScope
import effects.DisposeHandle
*/
/* Left out of the build (library internals): the names of the cases left out below.
import enhancement.TypeArgumentEnhancer
import enhancement.TypeWithQualifiers
import errors.InitializationError
import errors.MessageException
*/
/* Left out of the build (another version's cases): the names of the cases left out below.
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeBalanceViewModel
import es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterViewModel
import app.actions.SemanticsActionLambda
import games.UiStateName
import items.ItemLayout
import items.ItemNode
*/
import java.net.URLEncoder
/* Left out of the build (another version's cases): the names of the cases left out below.
import java.util.concurrent.atomic.AtomicInteger
*/
/* Left out of the build (library internals): the names of the cases left out below.
import javatypes.RawFlexibleType
import jvmmapping.ClassMapping
*/
import kotlin.jvm.internal.Lambda
/* Left out of the build (library internals): the names of the cases left out below.
import app.ui.compose.ForwardingLambda
import languages.LanguageError
*/
/* Left out of the build (another version's cases): the names of the cases left out below.
import layers.ClippedLayer
*/
/* Left out of the build (library internals): the names of the cases left out below.
import lazyjava.JavaComponents
*/
/* Left out of the build (the consent SDK's internals): the names of the case left out below.
import app.links.LinksState
*/
/* Left out of the build (library internals): the names of the cases left out below.
import loader.AnnotationLoader
import names.MemberName
import names.SpecialMemberNames
import parameters.ValueParameter
*/
/* Left out of the build (another version's cases): the names of the cases left out below.
import payment.PaymentMethod
*/
import app.recharge.RechargeRedsysData
import app.recharge.actionUrl
/* Left out of the build (another version's cases): the names of the cases left out below.
import app.recharge.ui.UiState
*/
/* Left out of the build (library internals): the names of the cases left out below.
import reflectclass.AnnotationSource
import reflectclass.ReflectedClass
import reflectutil.ClassDescriptors
*/
import app.register.RegisterPersonalUiState
import app.register.isFormComplete
/* Left out of the build (library internals): the names of the cases left out below.
import resolve.ResolverContext
*/
/* Left out of the build (another version's cases): the names of the cases left out below.
import runtime.GamesInfo
*/
/* Left out of the build (library internals): the names of the cases left out below.
import secondlayer.SecondLayerController
*/
import app.layout2.SemanticsModifiers
import app.layout2.SemanticsScope
/* Left out of the build (another version's cases): the names of the cases left out below.
import shared.CanvasContext
import shared.CanvasHelpers
*/
/* Left out of the build (library internals): the names of the cases left out below.
import app.callbacks.MessageBuilderHolder
*/
/* Left out of the build (library internals): the names of the cases left out below.
import app.callbacks.MultiTypeHolder
*/
/* Left out of the build (another version's cases): the names of the cases left out below.
import shared.TransformHolder
*/
/* Left out of the build (library internals): the names of the cases left out below.
import support.AnnotationProcessor
*/
/* Left out of the build (another version's cases): the names of the cases left out below.
import app.dispatch.EventDispatcher
import app.util3.TextUtilsKt
*/
/* Left out of the build (the consent SDK's internals): the names of the case left out below.
import trackers.DefaultTracker
import trackingregistry.TrackerRegistry
*/
/* Left out of the build (library internals): the names of the cases left out below.
import types.FlexibleTypeModel
*/
/* Left out of the build (another version's cases): the names of the cases left out below.
import types.IdRegistry
*/
/* Left out of the build (library internals): the names of the cases left out below.
import types.KotlinTypeModel
import types.TypeConstructorModel
import typesystem.TypeSystemHelpers
*/
/* Left out of the build (another version's cases): the names of the cases left out below.
import units.PackedSize
*/
import app.web.LoadingWebViewClient

// One-argument lambda shared by many call sites: caseIndex selects the body, captured is the value it closes over.
class ClickHandlerFactory(val captured: Any?, val caseIndex: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Every branch hard-casts p0 and captured to the type its index expects, so a mismatched
     * pairing fails with ClassCastException rather than being ignored. Side-effect branches return
     * Unit; the rest return the value they compute.
     */
    override fun invoke(p0: Any?): Any? = when (caseIndex) {
        /* Left out of the build (the consent SDK's internals): the second layer's disclosures view.
        0 -> {
            val disclosures = p0 as List<*>
            DisclosuresView.showDisclosures(captured as DisclosuresView, disclosures)
            Unit
        }
        */
        1 -> {
            val identifiers = p0 as List<*>
            (captured as ClickHandlerFactory).invoke(identifiers)
            Unit
        }
        /* Left out of the build (kotlin-reflect internals): Java type argument enhancement.
        2 -> {
            val field = p0 as TypeWithQualifiers
            val sourceElement = field.qualifiers
            val defaultValue = field.type
            val hasAnnotation = captured as TypeArgumentEnhancer
            // Raw types yield no enhanced arguments when the enhancer skips them
            val defaultConstructorMarker = if (hasAnnotation.skipRawTypes) {
                defaultValue?.let { TypeSystemHelpers.asFlexibleType(it) }?.let {
                    require(it is FlexibleTypeModel) {
                        "ClassicTypeSystemContext couldn't handle: $it, ${it::class}"
                    }
                    it as? RawFlexibleType
                }
            } else {
                null
            }
            // A raw flexible type, or a missing type, yields null instead of a list, so raw types
            // get no per-argument enhancement.
            if (defaultConstructorMarker != null || defaultValue == null) {
                null
            } else {
                // Falls back to the lower bound of a flexible type when the type is not simple;
                // the final asSimpleType with !! throws if neither form applies.
                val calleeExpression = TypeSystemHelpers.asSimpleType(defaultValue)
                    ?: TypeSystemHelpers.asFlexibleType(defaultValue)?.let {
                        TypeSystemHelpers.lowerBound(it)
                    } ?: TypeSystemHelpers.asSimpleType(defaultValue)!!
                val description = TypeSystemHelpers.typeConstructor(calleeExpression)
                if (description == null) {
                    null
                } else {
                    require(description is TypeConstructorModel) {
                        "ClassicTypeSystemContext couldn't handle: $description, ${description::class}"
                    }
                    val parameters = description.parameters
                    require(defaultValue is KotlinTypeModel) {
                        "ClassicTypeSystemContext couldn't handle: $defaultValue, ${defaultValue::class}"
                    }
                    // zip stops at the shorter list, so extra type parameters or extra arguments
                    // are silently dropped.
                    parameters.zip(defaultValue.arguments()) { p0, typeParameter ->
                        if (TypeSystemHelpers.isStarProjection(typeParameter)) {
                            TypeWithQualifiers(
                                null, sourceElement, p0
                            )
                        } else {
                            val to = TypeSystemHelpers.projectionType(typeParameter)
                            val internalType = ((hasAnnotation.context as ResolverContext)
                                .components as JavaComponents).qualifierResolver
                                .mergeQualifiers(sourceElement, to.annotations)

                            TypeWithQualifiers(
                                to, internalType, p0
                            )
                        }
                    }
                }
            }
        }
        */
        /* Left out of the build (kotlin-reflect internals): a value parameter's type.
        3 -> {
            val it = p0 as FunctionMember
            val p2 = captured as ValueParameter
            it.valueParameters[p2.index].type
        }
        */
        /* Left out of the build (another version's case: case 4, a completion listener's notification; constructed nowhere in the tree; names CompletionListener that stand nowhere in the tree):
        4 -> {
            val iVar = captured as CompletionListener
            iVar.notifyCompleted()
            Unit
        }
        */
        /* Left out of the build (another version's case: case 5, drawing a layer clipped to its outline; constructed nowhere in the tree; names DrawingScope, ClippedLayer, CanvasContext, CanvasHelpers, TransformHolder that stand nowhere in the tree):
        5 -> {
            val drawScopeObj = p0 as DrawingScope
            val ucProView = captured as ClippedLayer
            val acceptAllButtonId = ucProView.clipPath
            // Clipping needs all three: clipping switched on, an outline, and a path; otherwise
            // content is drawn unclipped.
            if (ucProView.clipEnabled && ucProView.hasOutline && acceptAllButtonId != null) {
                val scopeResult = drawScopeObj.canvasContext()
                val drawScopeHandle = scopeResult.size()
                // The save is undone in finally, so a throw from drawContent still restores the
                // canvas and the clip does not leak into later drawing.
                scopeResult.canvas().save()
                try {
                    ((scopeResult.transform as TransformHolder).context as CanvasContext)
                        .canvas()
                        .clip(acceptAllButtonId)
                    ucProView.drawContent(drawScopeObj)
                } finally {
                    CanvasHelpers.restoreCanvas(scopeResult, drawScopeHandle)
                }
            } else {
                ucProView.drawContent(drawScopeObj)
            }
            Unit
        }
        */
        /* Left out of the build (another version's case: case 6, a game heading's semantics; constructed nowhere in the tree; names UiStateName that stand nowhere in the tree):
        6 -> {
            val it = p0 as SemanticsScope
            val uiState = captured as UiStateName
            SemanticsModifiers.describe(
                it,
                "${uiState.name} de la once"
            )
            SemanticsModifiers.heading(it)
            Unit
        }
        */
        /* Left out of the build (kotlin-reflect internals): the annotations of a reflected Java class's members.
        7 -> {
            val kotlinClz1 = p0 as ReflectedClass
            val collectionContext = captured as AnnotationLoader
            // sp and sn are handed to the visitor holder, which fills them while methods and
            // constructors are visited; su is only passed through to the storage.
            val sp = HashMap<Any?, Any?>()
            val sn = HashMap<Any?, Any?>()
            val su = HashMap<Any?, Any?>()
            val translatedField = MultiTypeHolder(
                collectionContext, 9, sp, sn
            )
            val clz1 = kotlinClz1.klass
            clz1.declaredMethods.forEach { method ->
                val mfName = MemberName.identifier(method.name)
                // Builds a JVM method descriptor, e.g. a method taking int and String and
                // returning void becomes "(ILjava/lang/String;)V".
                val desc = buildString {
                    append("(")
                    method.parameterTypes.forEach {
                        append(ClassDescriptors.descriptorOf(it))
                    }
                    append(")")
                    append(ClassDescriptors.descriptorOf(method.returnType))
                }
                val methodVisitor =
                    translatedField.visitMethod(
                        mfName,
                        desc
                    )
                method.declaredAnnotations.forEach { annotation ->
                    AnnotationProcessor.processAnnotation(methodVisitor, annotation)
                }
                method.parameterAnnotations.forEachIndexed { index, annotations ->
                    annotations.forEach { annotation ->
                        val clz = ClassMapping.javaClassOf(ClassMapping.annotationClassOf(annotation))

                        val argumentVisitor =
                            methodVisitor.visitParameterAnnotation(
                                index,
                                ClassDescriptors.classIdOf(
                                    clz
                                ),
                                AnnotationSource(annotation)
                            )
                        // A null visitor means this annotation's arguments are not wanted, so they
                        // are not processed.
                        if (argumentVisitor != null) {
                            AnnotationProcessor.processArguments(
                                argumentVisitor,
                                annotation,
                                clz
                            )
                        }
                    }
                }
                methodVisitor.visitEnd()
            }
            clz1.declaredConstructors.forEach { constructor ->
                val ctorVisitor = translatedField.visitMethod(
                    SpecialMemberNames.constructorName,
                    buildString {
                        append("(")
                        constructor.parameterTypes.forEach {
                            append(ClassDescriptors.descriptorOf(it))
                        }
                        // Constructors always return void in their descriptor, so "V" is fixed
                        // here instead of using a return type.
                        append(")V")
                    }
                )
                constructor.declaredAnnotations.forEach { annotation ->
                    AnnotationProcessor.processAnnotation(ctorVisitor, annotation)
                }
                val paramAnnotations =
                    constructor.parameterAnnotations
                // An empty annotation array skips the offset math entirely, so a constructor with
                // parameters but no reported annotations only gets its own annotations visited.
                if (paramAnnotations.isNotEmpty()) {
                    // Synthetic leading parameters carry no annotations, so indices are shifted
                    val parameterOffset =
                        constructor.parameterTypes.size - paramAnnotations.size
                    paramAnnotations.forEachIndexed { index, annotations ->
                        annotations.forEach { annotation ->
                            val clz = ClassMapping.javaClassOf(ClassMapping.annotationClassOf(annotation))
                            ctorVisitor.visitParameterAnnotation(
                                index + parameterOffset, ClassDescriptors.classIdOf(
                                    clz
                                ), AnnotationSource(annotation)
                            )?.let {
                                AnnotationProcessor.processArguments(
                                    it,
                                    annotation, clz
                                )
                            }
                        }
                    }
                }
                ctorVisitor.visitEnd()
            }
            clz1.declaredFields.forEach { field ->
                val fieldName = MemberName.identifier(field.name)
                val desc = ClassDescriptors.descriptorOf(field.type)
                // Fields are keyed by name and descriptor joined with "#", e.g. "count#I" for an
                // int field named count.
                val fileName = MemberSignature(fieldName.asString() + "#" + desc)
                val ts = ArrayList<Any?>()
                field.declaredAnnotations.forEach { annotation ->
                    val clz = ClassMapping.javaClassOf(ClassMapping.annotationClassOf(annotation))
                    val attributeVisitor =
                        (translatedField.loader as AnnotationLoader).loadAnnotation(
                            ClassDescriptors.classIdOf(clz),
                            AnnotationSource(annotation), ts
                        )
                    if (attributeVisitor != null) {
                        AnnotationProcessor.processArguments(
                            attributeVisitor,
                            annotation, clz
                        )
                    }
                }
                // Fields with no loaded annotations are not recorded, so absence from the map
                // means no annotations.
                if (ts.isNotEmpty()) {
                    (translatedField.memberAnnotations as HashMap<Any?, Any?>).put(
                        fileName, ts
                    )
                }
            }
            AnnotationStorage(
                sp,
                sn, su
            )
        }
        */
        /* Left out of the build (another version's case: case 8, a drawable node's draw; constructed nowhere in the tree; names DrawingScope, DrawableNode that stand nowhere in the tree):
        8 -> {
            val drawScope = p0 as DrawingScope
            (captured as DrawableNode).onDraw(drawScope)
            Unit
        }
        */
        /* Left out of the build (another version's case: case 9, a combination bet's draw dates and price description; constructed nowhere in the tree; names TextUtilsKt.formatDate, EventDispatcher.formatPrice that stand nowhere in the tree):
        9 -> {
            val it = p0 as SemanticsScope
            val maybeCoupon = captured as CombinationBet
            val count = maybeCoupon.count
            // The multi-draw text names the first and last dates; with count above 1 the dates
            // list is read with last(), which throws if it is empty.
            val series = if (count > 1) {
                "$count sorteos. Fecha del primer sorteo: ${maybeCoupon.firstDate}. Fecha último sorteo: ${
                    TextUtilsKt.formatDate(
                        maybeCoupon.dates.last()
                    )
                }. "
            } else {
                "Un sorteo. Para el ${maybeCoupon.firstDate}. "
            }
            SemanticsModifiers.describe(
                it,
                StringBuilder(series).append(
                    " Precio ${EventDispatcher.formatPrice(maybeCoupon.price)}"
                ).toString()
            )
            Unit
        }
        */
        /* Left out of the build (another version's case: case 10, a coupon number's description; constructed nowhere in the tree; names analytics.AnalyticsParams.appendAndDescribe, SemanticsActionLambda.digitFormatter that stand nowhere in the tree):
        10 -> {
            val it = p0 as SemanticsScope
            val text = StringBuilder("Número ")
            // A null coupon or null list gives null digits, which is passed on unchanged.
            val digits = (captured as Coupon?)?.nextDates2?.joinToString(
                "", transform = SemanticsActionLambda
                    .digitFormatter
            )
            AnalyticsParams.appendAndDescribe(text, digits, it)
            Unit
        }
        */
        /* Left out of the build (another version's case: case 11, a measured size handed to the games info; constructed nowhere in the tree; names PackedSize, runtime.GamesInfo.update that stand nowhere in the tree):
        11 -> {
            // Masking with 4294967295L keeps only the low 32 bits of the packed value, e.g.
            // 0x0000000500000003 becomes 3.
            val bundleResult = ((p0 as PackedSize).packedValue) and 4294967295L
            (captured as GamesInfo).update(bundleResult.toInt())
            Unit
        }
        */
        12 -> {
            val it = p0 as Context
            val view = WebView(it)
            val captured = captured as LoadingWebViewClient
            // JavaScript is enabled before the client is attached and before any page is loaded
            // through this view.
            view.settings.javaScriptEnabled = true
            view.webViewClient = captured
            view.settings.loadWithOverviewMode = true
            view.settings.useWideViewPort = true
            view.settings.setSupportZoom(true)
            view.settings.builtInZoomControls = true
            view
        }
        /* Left out of the build (another version's case: case 13, an item node's placement; constructed nowhere in the tree; names ItemLayout, ItemNode that stand nowhere in the tree):
        13 -> {
            val it = p0 as ItemLayout
            val captured = captured as ItemNode
            // place runs before onPlaced, so the callback sees the item already positioned; a null
            // callback is skipped.
            captured.place(it)
            val onItemFullyDisplayed = captured.onPlaced
            onItemFullyDisplayed?.invoke(it)
            Unit
        }
        */
        /* Left out of the build (the consent SDK's internals): its header view model's play state and event tracker (as ui/listeners' header links use them).
        14 -> {
            val pauseOrPlay = p0 as Boolean
            val tracking = captured as LinksState
            tracking.isPlaying = pauseOrPlay
            // Playing reports 11 and pausing reports 12; with no registered tracker a fresh
            // DefaultTracker takes the event.
            val trace = if (pauseOrPlay) 11 else 12
            val scope = TrackerRegistry.current
            (scope ?: DefaultTracker()).track(trace)
            Unit
        }
        */
        /* Left out of the build (another version's case: case 15, the recharge state's update on a confirmed dialog; constructed nowhere in the tree; names RechargeBalanceViewModel.stateHolder, UiState.copyWith that stand nowhere in the tree):
        15 -> {
            // Only a true value replaces the state; false leaves it untouched.
            if (p0 as Boolean) {
                val vm = captured as RechargeBalanceViewModel
                vm.stateHolder.value = UiState.copyWith(
                    vm.currentState(),
                    0F,
                    0F,
                    0F,
                    null,
                    false,
                    false,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    false,
                    false,
                    true,
                    0F,
                    false,
                    916991
                )
            }
            Unit
        }
        */
        /* Left out of the build (another version's case: case 16, the payment method's semantics; constructed nowhere in the tree; names payment.PaymentMethod.PAYPAL that stand nowhere in the tree):
        16 -> {
            val it = p0 as SemanticsScope
            SemanticsModifiers.traversalIndex(it, 4.0F)
            SemanticsModifiers.describe(
                it,
                if ((captured as PaymentMethod) == PaymentMethod.PAYPAL) "Paypal" else "Tarjeta de débito"
            )
            Unit
        }
        */
        /* Left out of the build (the consent SDK's internals): the language declarations error.
        17 -> {
            val it = p0 as MessageException
            val captured = captured as ForwardingLambda
            captured.invoke(
                LanguageError(
                    "Unable to fetch language " +
                            "declarations: ${it.errorMessage}", it
                )
            )
            Unit
        }
        */
        18 -> {
            val it = p0 as WebView
            val captured = captured as RechargeRedsysData
            val url = captured.actionUrl

            // Each value is URL-encoded as UTF-8 and joined as a form body, so characters such as
            // "+" or "=" in the signature survive the POST.
            val bParams = (captured.signature).let { "Ds_Signature=${URLEncoder.encode(it, "UTF-8")}" }
                .let { it + "&Ds_MerchantParameters=${URLEncoder.encode(captured.merchantParameters, "UTF-8")}" }
                .let { it + "&Ds_SignatureVersion=${URLEncoder.encode(captured.signatureVersion, "UTF-8")}" }

            it.postUrl(
                url,
                bParams
                    .toByteArray(Charsets.UTF_8)
            )
            Unit
        }
        /* Left out of the build (another version's case: case 19, an id registry's counter; constructed nowhere in the tree; names IdRegistry that stand nowhere in the tree):
        19 -> {
            ((captured as IdRegistry).counter as AtomicInteger).getAndIncrement()
        }
        */
        /* Left out of the build (the consent SDK's internals): its initialisation failure report.
        20 -> {
            val initErrorOffline = p0 as MessageException
            val captured = captured as MessageException
            // The offline failure is only logged; the reported result is built from the online
            // error held in captured.
            SdkFacade.currentComponents()?.logger()?.error(
                "Usercentrics SDK was not able to " +
                        "initialize offline, cannot initialize, please make sure the " +
                        "internet connection is fine and retry",
                initErrorOffline
            )
            // Known online error messages map to a friendlier cause by exact text match; any other
            // wording, including slight changes, falls to the generic message.
            val message = when (
                val initializeOnlineError = captured
                    .errorMessage
            ) {
                "Unable to find available languages, please make sure your settingsID and version are correct." -> "Unable to initialise due to wrong " +
                        "configuration, please make sure your settingsID/ruleSetID is correct."

                "Something went wrong while fetching the Rule Set." -> "Unable to initialise due to " +
                        "poor or no network connection."

                "Something went wrong while fetching the available languages." -> "Unable to initialise due to poor or no network connection."

                "Unable to find the Rule Set, please make sure your ruleSetID is correct." -> "Unable to initialise due to wrong configuration, please make sure your settingsID/ruleSetID is correct."

                else -> "Something went wrong during the initialisation."
            }
            SdkFacade.onInitResult(
                MessageBuilderHolder
                    .failureOf(
                        InitializationError("Usercentrics initialization failed: $message", null)
                    )
            )
            Unit
        }
        */
        /* Left out of the build (the consent SDK's internals): the mediation result.
        21 -> {
            val it = p0 as MediationResultPayload
            (captured as ConsentController).host.executor().execute(EmptyListCheck(it, 0))
            Unit
        }
        */
        /* Left out of the build (the consent SDK's internals): the second layer's settings.
        22 -> {
            val it = p0 as ControllerConfig
            val capturedController = captured as SecondLayerController
            val captureSettings = it.settings

            capturedController.labels = captureSettings.labels
            capturedController.customization = captureSettings.customization
            val optionsId = capturedController.pendingContent
            // Content that arrived before the settings is bound now that labels and customization
            // are set, so binding sees them.
            if (optionsId != null) {
                capturedController.bind(optionsId)
            }
            Unit
        }
        */
        23 -> {
            // Identity check stops a collection that contains itself from recursing forever in
            // toString.
            if (p0 === (captured as AbstractCollection<*>)) {
                "(this Collection)"
            } else {
                p0.toString()
            }
        }
        24 -> {
            val entry = p0 as Map.Entry<*, *>
            val captured = captured as AbstractMap<*, *>
            buildString {
                append(
                    if (entry.key ===
                        captured
                    ) {
                        "(this Map)"
                    } else {
                        entry.key.toString()
                    }
                )
                append('=')
                append(
                    if (entry.value ===
                        captured
                    ) {
                        "(this Map)"
                    } else {
                        entry.value.toString()
                    }
                )
            }
        }
        /* Left out of the build (the consent SDK's internals): the second layer's footer toggle.
        25 -> {
            val it = p0 as Boolean
            val captured = (captured as UCSecondLayerFooter)
            val viewModel = captured.viewModel
            viewModel.footerState.isChecked = it
            Unit
        }
        */
        26 -> {
            val it = p0 as SemanticsScope
            SemanticsModifiers.traversalIndex(it, 0.2f)
            SemanticsModifiers.describe(
                it, (captured as Pair<*, *>).first as String
            )
            Unit
        }
        27 -> {
            val it = p0 as SemanticsScope
            val stateDescription = captured as RegisterPersonalUiState
            // A complete form exposes a click action; an incomplete one only gets a description
            // telling the user to finish it.
            if (stateDescription.isFormComplete) {
                SemanticsModifiers.onClick(
                    it,
                    "Avanzar a la segunda parte del formulario",
                    null
                )
            } else {
                SemanticsModifiers.describe(
                    it, "Es necesario cumplimentar todo el formulario correctamente."
                )
            }
            Unit
        }
        /* Left out of the build (another version's case: case 28, a text handed to an action callback; constructed nowhere in the tree; names ActionCallback.invoke(String) that stand nowhere in the tree):
        28 -> {
            val it = p0 as String
            (captured as ActionCallback).invoke(it)
            Unit
        }
        */
        else -> {
            /* Left out of the build (another version's case: the default case, a dispose handle for the register step's view model; constructed nowhere in the tree; names DisposeHandle that stand nowhere in the tree): with it left out the default case returns Unit.
            // Any index not listed above lands here, so an out-of-range caseIndex still builds a
            // handle instead of failing.
            val providerState = captured as StepRegisterViewModel
            DisposeHandle(
                providerState,
                4
            )
            */
            Unit
        }
    }
}
