package actions

/* Left out of the build with the cases that use them (the cases below left out as library internals name these; the names the other cases use are imported again after this block):
import analytics.AnalyticsTracker
import android.content.Context
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import annotations.EntryLambda
import banner.FirstLayerLayout
import banner.FirstLayerPresenter
import browser.BrowserClient
import app.consent.ui2.ButtonSettings
import buttons.ButtonType
import cache.DefaultKeyValueCache
import callbacks.ListLambda
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData
import consent.CallbackLambda
import consent.ConsentsSaver
import consent.SaveConsentsTask
import content.ContentApi
import core.Failure
import data.Formats
import descriptors.FunctionDescriptor
import dispatchers.AppDispatcher
import errors.SdkError
import errors.SdkErrorEvent
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.forgottenPass.newPass.NewPassViewModel
import es.valrelor.juegosonce.mobile.features.onboarding.ui.OnboardingViewModel
import es.valrelor.juegosonce.mobile.features.permissions.ui.PermissionsViewModel
import events.GameSelection
import extensions.FlowExtensions
import app.data.BlockFlow
import java.io.File
import java.util.Collections
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import links.Links
import mediation.MediationService
import model.GameDetail
import model.GameItem
import names.SimpleName
import androidx.navigation.NavController
import navoptions.OptionsLambda
import newpass.NewPassAction
import newpass.NewPassActions
import newpass.NewPassCollectJob
import newpass.NewPassUiState
import onboarding.GuestLambda
import pages.PageEvent
import passwordtasks.ChangePasswordTask
import permissions.RequestLambda
import prefs.SettingsStorageImpl
import readiness.ReadyLambda
import reflection.ArgumentTypeLambda
import reflection.ArgumentsLambda
import reflection.FunctionImpl
import reflection.ReflectionError
import reflection.RenderLambda
import reflection.SignatureMapper
import reflection.TypeImpl
import remote.RemoteRepository
import response.BannerResponses
import results.ResultEntry
import routes.RouteBuilder
import com.usercentrics.sdk.ConsentSdk
import sdk.ReadyCallback
import sdk.SdkCore
import sections.SectionEntry
import session.SessionStore
import tasks.EventLambda
import tasks.NavigationTask
import tasks.RecoverPasswordTask
import types.UnwrappedType
import types.Variance
import typesystem.CapturedTypeConstructor
import typesystem.TypeRefiner
import app.scanner.ItemActionLambda
import app.scanner.ResultActionLambda
import app.scanner.ScreenTask
*/
import analytics.AnalyticsTracker
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.scanner.ItemActionLambda
import app.scanner.ResultActionLambda
import app.scanner.ScreenTask
import callbacks.ListLambda
import com.usercentrics.sdk.UsercentricsOptions
import data.Formats
import es.valrelor.juegosonce.mobile.features.forgottenPass.newPass.NewPassViewModel
import es.valrelor.juegosonce.mobile.features.onboarding.ui.OnboardingViewModel
import es.valrelor.juegosonce.mobile.features.permissions.ui.PermissionsViewModel
import extensions.FlowExtensions
import app.data.BlockFlow
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.util3.CompatUtils as Links
import model.GameItem
import androidx.navigation.NavController
import app.navigation2.NavOptionsInit as OptionsLambda
import s6.navigate
import newpass.NewPassAction
import newpass.NewPassActions
import newpass.NewPassCollectJob
import newpass.NewPassUiState
import onboarding.GuestLambda
import pages.PageEvent
import passwordtasks.ChangePasswordTask
import permissions.RequestLambda
import results.ResultEntry
import app.navigation.MainRouteDefinition as RouteBuilder
import sections.SectionEntry
import tasks.EventLambda
import app.dispatch.MultiStateSuspendLambda as NavigationTask
import tasks.RecoverPasswordTask
import browser.BrowserClient
import dispatchers.AppDispatcher

/** Runs one of several small actions, chosen by [caseIndex], on the two captured values. */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
	val caseIndex: Int,
	val firstCapture: Any?,
	val secondCapture: Any?
) : Function0<Any?> {

	/**
	 * Stores the context first and the options second, because case 24 reads them in that order.
	 */
	constructor(options: UsercentricsOptions, context: Context) : this(24, context, options)

	/**
	 * Uses case 19, which passes the entry's value to the callback and discards the result.
	 */
	constructor(callback: (Any?) -> Any?, entry: SectionEntry) : this(19, callback, entry)

	/**
	 * Each case casts the captures to the types it expects, so a capture of the wrong type throws
	 * ClassCastException when invoked.
	 */
	override fun invoke(): Any? =
		when (caseIndex) {
			0 -> {
				val context = firstCapture as Context
				// For example, a store named "settings" resolves to
				// filesDir/datastore/settings.preferences_pb under the application context.
				val fileName = (secondCapture as DataStoreDelegate).dataStoreName + ".preferences_pb"
				File(context.applicationContext.filesDir, "datastore/$fileName")
			}
			/* Left out of the build (consent SDK and kotlin-reflect internals): cases 1 (save consents), 2 (vendor list request), 3 (kotlin-reflect supertype refinement).
			1 -> {
				val saver = firstCapture as ConsentsSaver
				val data = secondCapture as SaveConsentsData
				saver.dispatcher.dispatch(SaveConsentsTask(saver, data, null, 1))
				Unit
			}
			2 -> {
				val repository = firstCapture as RemoteRepository
				val api = repository.api as ContentApi
				val language = secondCapture as String
				val headers = repository.headers()
				// Builds the vendor list URL from the language code, for example baseUrl +
				// "/gvl/v3/en.json".
				val url = api.hosts.baseUrl() + "/gvl/v3/" + language + ".json"
				api.client.get(url, headers)
			}
			3 -> {
				// A null supertype list is treated as empty, so refining never fails on a missing
				// value.
				val supertypes = (firstCapture as CapturedTypeConstructor).supertypes.value as List<UnwrappedType>?
				val refiner = secondCapture as TypeRefiner
				(supertypes ?: emptyList()).map { it.refine(refiner) }
			}
			*/
			4 -> {
				val handler = firstCapture as ItemActionLambda
				val item = secondCapture as GameItem
				val code = item.code
				handler.invoke(code, item.title, Formats.format(code))
				Unit
			}
			/* Left out of the build (consent SDK internals): case 5 hands a selected entry to the consent SDK's callback (the callback type of cases 26 and 28).
			5 -> {
				val detail = firstCapture as GameDetail
				val selection = GameSelection(detail.id, detail.title, detail.subtitle)
				(secondCapture as CallbackLambda).invoke(selection)
				Unit
			}
			*/
			6 -> {
				(firstCapture as ResultActionLambda).invoke(secondCapture as ResultEntry)
				Unit
			}
			7 -> {
				(firstCapture as (Any?) -> Any?).invoke((secondCapture as SectionEntry).value)
				Unit
			}
			/* Left out of the build (consent SDK internals): case 8 builds the consent banner's first-layer scroll container.
			8 -> {
				val context = firstCapture as Context
				val view = NestedScrollView(context, null)
				val container = secondCapture as FirstLayerLayout
				view.id = R.id.ucBannerFirstLayerScrollContainer
				container.orientation = LinearLayoutCompat.VERTICAL
				view.isFillViewport = true
				view
			}
			*/
			9 -> {
				(firstCapture as ListLambda).invoke(secondCapture as List<*>)
				Unit
			}
			/* Left out of the build (consent SDK internals): case 10 requests the consent SDK's translations.
			10 -> {
				val repository = firstCapture as RemoteRepository
				val api = repository.api as ContentApi
				val language = secondCapture as String
				val headers = repository.headers()
				// Uses the same request shape as case 2 under a different path, for example
				// "/translations/translations-en.json".
				val url = api.hosts.baseUrl() + "/translations/translations-" + language + ".json"
				api.client.get(url, headers)
			}
			*/
			11 -> {
				Links.openUrl(
					firstCapture as Context,
					"https://www.lottery.example/verificacion-documental-identidad?utm_source=app&utm_campaign=verficar_identidad&utm_medium=app_and&utm_content=cta"
				)
				(secondCapture as NavController).popBackStack()
				Unit
			}
			12 -> {
				val model = firstCapture as PermissionsViewModel
				model.viewModelScope.launch(block = ScreenTask(model, null, 16))
				(secondCapture as RequestLambda).invoke()
				Unit
			}
			/* Left out of the build (kotlin-reflect and consent SDK internals): cases 13 (kotlin-reflect function lookup by JVM signature), 14 (kotlin-reflect type arguments), 15 (consent banner button handling).
			13 -> {
				val function = firstCapture as FunctionImpl
				val container = function.container
				val name = secondCapture as String
				val signature = function.signature
				val candidates: Collection<FunctionDescriptor> =
					if (name == "<init>") container.constructorDescriptors().toList()
					else container.getFunctions(SimpleName.of(name))
				// Compares each candidate's mapped JVM signature with the stored one, because
				// overloads share the same name.
				val matches = candidates.filter { SignatureMapper.mapSignature(it).asString() == signature }
				// Both zero and several matches are errors, since exactly one descriptor must
				// match the signature.
				if (matches.size != 1) {
					// Lists every candidate in the error so a mismatch can be diagnosed; with no
					// candidates the message says "no members found".
					val allMembers = candidates.joinToString("\n", transform = RenderLambda.DESCRIPTOR)
					throw ReflectionError(
						"Function '$name' (JVM signature: $signature) not resolved in $container:" +
							(if (allMembers.isEmpty()) " no members found" else "\n$allMembers")
					)
				}
				matches.single()
			}
			14 -> {
				val kType = firstCapture as TypeImpl
				val arguments = kType.type.arguments()
				// A type with no arguments skips the lazy setup entirely.
				if (arguments.isEmpty()) {
					emptyList()
				} else {
					// Built lazily and shared by every argument. PUBLICATION allows concurrent
					// callers to compute it, and one result is kept.
					val parameterizedArguments = lazy(LazyThreadSafetyMode.PUBLICATION, ArgumentsLambda(kType, 0))
					val computeJavaType = secondCapture as (() -> Any?)?
					arguments.mapIndexed { index, projection ->
						if (projection.isStarProjection()) {
							// Star projections carry no type, so they map straight to STAR.
							KTypeProjection.STAR
						} else {
							val argumentType = TypeImpl(
								projection.type(),
								if (computeJavaType == null) null
								else ArgumentTypeLambda(kType, index, parameterizedArguments, 0)
							)
							when (projection.projectionKind()) {
								Variance.INVARIANT -> KTypeProjection(KVariance.INVARIANT, argumentType)
								Variance.IN -> KTypeProjection(KVariance.IN, argumentType)
								Variance.OUT -> KTypeProjection(KVariance.OUT, argumentType)
							}
						}
					}
				}
			}
			15 -> {
				val presenter = firstCapture as FirstLayerPresenter
				val type = (secondCapture as ButtonSettings).type
				val callback = presenter.callback
				val actions = presenter.consentActions
				when (type) {
					ButtonType.ACCEPT_ALL -> callback.onResult(BannerResponses.from(actions.acceptAll(1)))
					ButtonType.DENY_ALL -> callback.onResult(BannerResponses.from(actions.denyAll(1)))
					ButtonType.SAVE -> callback.onResult(
						BannerResponses.from(actions.saveDecisions(1, presenter.toggles.userDecisions()))
					)
					// Opening the second layer does not deliver a result to the callback.
					ButtonType.MORE -> presenter.showSecondLayer(null)
					ButtonType.OK -> callback.onResult(
						BannerResponses.from(
							if (presenter.denyOnOk == true) actions.denyAll(1) else actions.acceptAll(1)
						)
					)
				}
				Unit
			}
			*/
			16 -> {
				val navigator = firstCapture as NavController
				// Navigates home before starting the follow-up task in the captured scope.
				navigator.navigate(RouteBuilder.build(14, "home", null, false), OptionsLambda.HOME)
				(secondCapture as CoroutineScope).launch(block = NavigationTask(navigator, null, 8))
				Unit
			}
			17 -> {
				val model = firstCapture as NewPassViewModel
				val action = secondCapture as NewPassAction
				val repository = model.repository
				val uiState = model.uiState
				val analytics = model.analytics as AnalyticsTracker
				// Tracks this event for every action, including ones that match neither branch
				// below.
				analytics.track(
					"iniciar_sesion",
					mapOf(Pair("screen", "nueva_contrasena"), Pair("action", "actualizar_contrasena")),
					true
				)
				if (action == NewPassActions.UPDATE_PASSWORD) {
					// Without a reset token, the whole UI state is replaced with a non-loading
					// error state and no request is sent.
					if (model.resetToken == null) {
						uiState.update { NewPassUiState(false, 126974) }
					} else {
						// Loading is set before the password is read, and the job clears it
						// through the collector.
						uiState.update { it.copy(isLoading = true) }
						val password = uiState.value.password
						val token = model.resetToken!!
						val task = ChangePasswordTask(token, password, repository, null, 1)
						val flow = FlowExtensions.runOn(BlockFlow(task), repository.dispatcher as AppDispatcher)
						model.viewModelScope.launch(Dispatchers.IO, block = NewPassCollectJob(flow, null, model, 1))
					}
				} else if (action == NewPassActions.RECOVER_PASSWORD) {
					val recovery = uiState.value.recovery
					// Both the recovery token and the code must be non-empty. Otherwise the state
					// is replaced with an error and nothing is sent.
					if (recovery.token.length > 0 && recovery.code.length > 0) {
						uiState.update { it.copy(isLoading = true) }
						val current = uiState.value
						val newPassword = current.password
						val newPasswordRepeated = current.passwordRepeated
						val recoveryData = current.recovery
						val code = recoveryData.code
						val token = recoveryData.token
						val task = RecoverPasswordTask(newPassword, newPasswordRepeated, code, token, repository, null, 3)
						val flow = FlowExtensions.runOn(BlockFlow(task), repository.dispatcher as AppDispatcher)
						model.viewModelScope.launch(Dispatchers.IO, block = NewPassCollectJob(flow, null, model, 2))
					} else {
						uiState.update { NewPassUiState(false, 122878) }
					}
				}
				Unit
			}
			18 -> {
				val analytics = (firstCapture as OnboardingViewModel).analytics as AnalyticsTracker
				analytics.track(
					"onboarding",
					mapOf(Pair("screen", "onboarding"), Pair("action", "explorar_invitado")),
					false
				)
				(secondCapture as GuestLambda).invoke()
				Unit
			}
			19 -> {
				(firstCapture as (Any?) -> Any?).invoke((secondCapture as SectionEntry).value)
				Unit
			}
			/* Left out of the build (kotlin-reflect internals): case 20 renders an annotation instance as text.
			20 -> {
				val annotationClass = firstCapture as Class<*>
				val values = secondCapture as Map<*, *>
				buildString {
					append('@')
					append(annotationClass.canonicalName)
					values.entries.joinTo(this, ", ", "(", ")", transform = EntryLambda.INSTANCE)
				}
			}
			*/
			21 -> {
				((firstCapture as BrowserClient).urlListener as EventLambda).invoke(secondCapture as String)
				Unit
			}
			22 -> {
				((firstCapture as BrowserClient).stateListener as EventLambda).invoke(secondCapture as PageEvent)
				Unit
			}
			/* Left out of the build (consent SDK internals): cases 23 to 28 (initialization result, initialize, session store, error and ready callbacks, TCF data).
			23 -> {
				// With no callback, the second capture is reported as a failure instead.
				val callback = firstCapture as (() -> Any?)?
				if (callback != null) {
					callback.invoke()
				} else {
					ConsentSdk.failureHandler.handle(Failure(secondCapture))
				}
				Unit
			}
			24 -> {
				ConsentSdk.initialize(secondCapture as UsercentricsOptions, firstCapture as Context)
				Unit
			}
			25 -> {
				ConsentSdk.attach(firstCapture as SdkCore)
				val session = secondCapture as SessionStore
				val cache = session.cache
				val serialized = session.serialize()
				(cache as DefaultKeyValueCache).store(serialized)
				Unit
			}
			26 -> {
				val callback = firstCapture as CallbackLambda
				val error = secondCapture as SdkError
				callback.invoke(SdkErrorEvent(error))
				Unit
			}
			27 -> {
				val dispatcher = (firstCapture as SdkCore).application.mainDispatcher()
				val callback = secondCapture as ReadyCallback
				// Posts the ready callback to the main dispatcher rather than running it on the
				// current thread.
				dispatcher.dispatch(ReadyLambda(callback, 5))
				Unit
			}
			28 -> {
				(firstCapture as CallbackLambda).invoke(secondCapture as TCFData)
				Unit
			}
			*/
			else -> {
				/* Left out of the build (consent SDK internals): the default case selects the consent SDK's A/B testing variant and logs its mediation support; with it left out the default case does nothing.
				val core = firstCapture as SdkCore
				val options = core.options
				val application = core.application
				var variantName = ""
				// This block only logs; it changes neither the services nor the variant.
				if (options.g) {
					val mediation = application.mediationService.value as MediationService
					val services = core.services()
					val logger = mediation.logger
					logger.debug("Consent Mediation is Enabled", null)
					val supported = ArrayList<String>()
					for (service in services) {
						val templateId = service.a
						// A service counts as supported when its template id is registered with
						// mediation, or equals the one id checked directly. Services with a null
						// id are skipped.
						if (templateId == null ||
							!(mediation.registry.sdks as Map<*, *>).containsKey(templateId) && "Jy6PlrM3" != templateId
						) {
							continue
						}
						// A supported service with no name is listed as an empty string.
						supported.add(service.e ?: "")
					}
					logger.debug(
						"[Mediation] " + supported.size + "/" + services.size + " Services are supported: " +
							supported.joinToString(" | "),
						null
					)
				}
				// State is loaded first so that a previously stored variant is seen.
				core.loadState()
				val selectedVariant = core.selectedVariant()
				// A stored, non-blank variant is kept, and no new one is drawn.
				if (selectedVariant != null && !selectedVariant.isBlank()) {
					application.logger().debug("AB Testing Variant was already selected '$selectedVariant'.", null)
				} else {
					val settings = application.settingsService().current?.data?.variants
					val enabled = settings != null && settings.a
					val activatedByUsercentrics = settings?.c == "UC"
					// A variant is drawn only when variants are enabled and the activation mode is
					// "UC".
					if (enabled && activatedByUsercentrics) {
						application.logger().debug(
							"AB Testing 'Activate with Usercentrics' option triggered the variant selection.",
							null
						)
						val variants = settings?.a(application.json()) ?: emptyList()
						val shuffled = variants.toMutableList()
						// Shuffling and taking the first item picks one variant at random. An
						// empty list leaves the name blank, and nothing is stored.
						Collections.shuffle(shuffled)
						val firstVariant = shuffled.firstOrNull()
						if (firstVariant != null) {
							variantName = firstVariant
						}
						val app = core.application
						// The variant is stored only when it is non-blank and differs from the
						// current selection.
						if (!variantName.isBlank() && variantName != core.selectedVariant()) {
							val variantSettings = app.settingsService().current?.data?.variants
							var adminList: List<String> = emptyList()
							if (variantSettings != null) {
								val list = variantSettings.a(app.json())
								if (list != null) {
									adminList = list
								}
							}
							app.logger().debug(
								"Select AB Testing Variant '$variantName'. Admin Interface list: $adminList.",
								null
							)
							adminList.contains(variantName)
							val storage = app.settingsStorage.value as SettingsStorageImpl
							// Persists the choice so later launches keep the same variant.
							storage.keyValue.put("ab_testing_variant", variantName)
						}
					}
				}
				(secondCapture as () -> Any?).invoke()
				Unit
				*/
			}
		}
}
