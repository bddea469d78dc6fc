/*
 * Runs SDK initialization through a process-wide singleton: initialize tears down any earlier
 * controller, builds or reuses the manager and its core services, starts the background tasks and
 * session timer, and validates the ids. It then stores a new controller and launches the
 * configuration load. finishInitialization later reports the result by clearing the pending
 * callback and the initializing flag, then dispatching the callback on the main dispatcher. Both
 * read the shared core through getCurrentCore.
 */
package app.consent5

import java.util.Timer

object SdkFacade {
    val lock = app.holders.ValueHolder(1)
    var pendingCallback: actions.DispatchLambda? = null
    var initializing = false

    @Volatile var instance: app.consent5.ConsentController? = null

    fun initialize(options: com.usercentrics.sdk.UsercentricsOptions, context: android.content.Context) {
        val cached = instance
        // A second call first cancels the old session timer, drops the old core and manager,
        // clears both listener lists and resets lock and instance, so no state from the earlier
        // run survives.
        if (cached != null) {
            val previousManager = app.consent7.UsercentricsManager.instance
            if (previousManager != null) {
                // Failures while reading the tracker or cancelling its timer are swallowed, so the
                // core is still cleared.
                runCatching {
                    val previousCore = previousManager.core
                    if (previousCore != null) {
                        val tracker = previousCore.sessionTracker.value
                        tracker.timer?.cancel()
                        tracker.timer = null
                    }
                }
                previousManager.core = null
            }
            app.consent7.UsercentricsManager.instance = null
            ListenerRegistry.primary.listeners.clear()
            ListenerRegistry.secondary.listeners.clear()
            lock.value = null
            instance = null
        }

        initializing = true

        // The options are copied field by field, with networkMode set afterwards, so the manager
        // holds its own object.
        val opts = com.usercentrics.sdk.UsercentricsOptions(
            options.settingsId,
            options.defaultLanguage,
            options.version,
            options.d,
            options.loggerLevel,
            options.ruleSetId,
            options.g,
        )
        opts.networkMode = options.networkMode

        var hub = app.consent7.UsercentricsManager.instance
        if (hub == null) {
            hub = app.consent7.UsercentricsManager()
            app.consent7.UsercentricsManager.instance = hub
        }
        hub.context = context
        var optionsReplaced = false
        // Only a change away from earlier non-null options discards the current core; after the
        // teardown above, the manager is new and its options are null, so nothing is discarded.
        if (hub.options != opts) {
            if (hub.options != null) {
                optionsReplaced = true
            }
            hub.options = opts
        }
        if (optionsReplaced) {
            runCatching {
                val previousCore = hub.core
                if (previousCore != null) {
                    val tracker = previousCore.sessionTracker.value
                    tracker.timer?.cancel()
                    tracker.timer = null
                }
            }
            hub.core = null
        }

        var manager = app.consent7.UsercentricsManager.instance
        if (manager == null) {
            manager = app.consent7.UsercentricsManager()
            app.consent7.UsercentricsManager.instance = manager
        }
        var svc = manager.core
        if (svc == null) {
            // The default provider is set once and left alone on later calls.
            if (app.consent7.UsercentricsManager.defaultProvider == null) {
                app.consent7.UsercentricsManager.defaultProvider = app.providers.ProviderLambda(10)
            }
            svc = app.consent7.ConsentServices(manager.options!!, manager.context)
            manager.core = svc
        }

        val fetcher = svc.configFetcher.value
        fetcher.identifier = svc.identifier
        fetcher.dispatcher.launch(app.tasks.SuspendTask(fetcher, null, 5))

        // runs the session action now and then every three minutes
        val tracker = svc.sessionTracker.value
        tracker.action.invoke()
        val timer = Timer(true)
        timer.scheduleAtFixedRate(app.session3.SessionTimerTask(tracker), 180000L, 180000L)
        tracker.timer = timer

        val syncService = svc.syncService.value
        syncService.dispatcher.launch(app.tasks.SuspendTask(syncService, null, 12))
        val backgroundService = svc.backgroundService.value as app.services.BackgroundServiceImpl
        backgroundService.dispatcher.launch(app.tasks.SuspendTask(backgroundService, null, 1))

        // exactly one of settingsId and ruleSetId must be set
        if (options.settingsId.isBlank() == options.ruleSetId.isBlank()) {
            finishInitialization(Result.failure(app.error2.ConfigurationException("Please use a valid settingsId or ruleSetId.", null)))
            return
        }

        val wrapper = app.consent5.ConsentController(svc, opts)
        instance = wrapper

        val configFetcher = svc.configFetcher.value
        svc.dispatcher.launch(app.coroutines.SuspendBody(configFetcher, wrapper, null, 3))
    }

    fun finishInitialization(result: Result<Unit>) {
        if (result.isSuccess) {
            val core = getCurrentCore()
            core?.logger?.logError("Usercentrics SDK is fully initialized", null)
        }

        // The callback is taken and cleared, and the flag reset, before dispatch, so a later call
        // finds no pending callback; with no current core, nothing is dispatched.
        val cb = pendingCallback
        pendingCallback = null
        initializing = false

        val core = getCurrentCore()
        core?.dispatcher?.launchOnMain(
            actions.DispatchLambda(
                23,
                cb,
                result,
            )
        )
    }

    fun getCurrentCore(): app.consent7.ConsentServices? =
        app.consent7.UsercentricsManager.instance?.core
}
