/*
 * Builds and shows the consent dialog during construction: a banner view inside a banner container
 * fills a transparent, undimmed dialog window. Dismissing that dialog sends a NO_INTERACTION
 * response to the theme source, carrying the current items and controller id. attachBanner later
 * swaps the container's contents for a second-layer view, driven by a SecondLayerController that
 * shares this controller's consent store. release disposes the stored view holders, dismisses the
 * dialog and drops every reference. Call attachBanner only before release, because it asserts that
 * the store is still present.
 */
package app.consent5

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import app.theme2.ThemeData
import banner.BannerContainer
import banner.BannerData
import banner.BannerView
import com.usercentrics.sdk.ui.PredefinedUIResponse
import consent.ConsentMode
import consentui.UiHolder
import es.valrelor.juegosonce.mobile.R
import screens.ScreenNames
import secondlayer.SecondLayerController
import secondlayer.SecondLayerView
import store.ConsentStore
import theme.ThemeSource
import views.ButtonRow

/**
 * Orchestrates consent UI lifecycle:
 *   BannerContainer → BannerView → dialog
 *   SecondLayerController → SecondLayerView (via attachBanner)
 */
class ConsentDialogController(
    private val context: Context,
    private val settingsSource: ThemeData,
    isNested: Boolean,
    private val themeSource: ThemeSource,
    private val uiHolder: UiHolder
) {
    private var bannerView: BannerView? = null
    var bannerContainer: BannerContainer? = null
    private var dialog: i.k_2? = null
    /**
     * Starts as a fresh store and becomes null only in release; the !! in attachBanner relies on
     * this.
     */
    private var linkedMaps: ConsentStore? = ConsentStore()
    /**
     * True when the device is in landscape or its screen size class is LARGE or above. A portrait
     * normal-size phone gives false; a portrait LARGE tablet gives true. The value is computed
     * once, on first use, so later rotations do not change it.
     */
    private val predefinedUiLazy = lazy {
        val config = context.resources.configuration
        config.orientation == Configuration.ORIENTATION_LANDSCAPE ||
            (config.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }
    /**
     * Always BOTH; it is passed unchanged to every SecondLayerController.
     */
    private val variantLazy = lazy { LayerVariant.BOTH }

    init {
        (context as? Activity)?.window?.let { it.statusBarColor }

        val baseTheme = l.e_2(context, R.style.BaseTheme)

        // The container starts invisible and is made visible only after the dialog has been shown.
        val container = BannerContainer(context, settingsSource, baseTheme).apply {
            id = R.id.ucBannerContainer
            visibility = View.INVISIBLE
        }

        val bView = BannerView(container.context, settingsSource, container, isNested)
        bannerView = bView
        bannerContainer = container

        val view = bView.rootView.value
        // Items and the controller id are read when the dialog is dismissed, not when it is built,
        // so the response reflects the state at that moment.
        val onDismiss = {
            themeSource.onResult(
                ScreenNames.wrap(
                    PredefinedUIResponse(
                        ConsentMode.NO_INTERACTION,
                        uiHolder.resultHolder.viewHost.items(),
                        uiHolder.resultHolder.controllerId
                    )
                )
            )
        }
        val dlg =
            i.j(baseTheme, R.style.UsercentricsBanner).apply {
                // Cancelling by back press also ends in dismissal, so it too reports
                // NO_INTERACTION.
                setCancelable(true)
                setOnDismissListener(DismissListener(onDismiss))
                setView(view)
            }.create().also { it.show() }
        ButtonRow.bind(view)

        // The window fills the screen with a transparent background and no dimming, so only the
        // banner's own drawing is visible.
        dlg.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0f)
        }
        dialog = dlg

        // Nested banners are revealed in a main-looper post, which runs after the current pass,
        // and their root y is reset to 0 there. Non-nested banners are shown at once and keep
        // their y.
        bannerView?.let { b ->
            if (b.isNested) {
                Handler(Looper.getMainLooper()).post {
                    b.frame.value.visibility = View.VISIBLE
                    b.root.y = 0f
                    b.container.visibility = View.VISIBLE
                }
            } else {
                b.frame.value.visibility = View.VISIBLE
                b.container.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds the second layer and shows it inside the banner container.
     */
    fun attachBanner(fragmentDialog: BannerData) {
        val sourceView = uiHolder.resultHolder
        val themeSource = uiHolder.themeSource
        val config = uiHolder.config
        val resourceProvider = config.settings
        val apiDependencies = resourceProvider.apiDependencies
        val controllerId = config.controllerId
        val resourceProvider1 = resourceProvider.resourceProvider
        // Throws if called after release has nulled the store.
        val consentStore = linkedMaps!!
        val secondLayerController = SecondLayerController(
            context,
            consentStore,
            sourceView,
            themeSource,
            apiDependencies,
            controllerId,
            fragmentDialog,
            resourceProvider1,
            settingsSource,
            predefinedUiLazy.value,
            this.themeSource,
            variantLazy.value
        )
        val container = bannerContainer
        if (container != null) {
            with(container) {
                val layout = container.frame
                val settings = container.settings
                val parentView = settings.background
                // The frame's background is changed only when the settings define one; otherwise
                // it keeps its current background.
                if (parentView != null) {
                    layout.setBackgroundColor(parentView.toInt())
                }
                // -1 is MATCH_PARENT, so the frame fills the container in both dimensions.
                layout.layoutParams = FrameLayout.LayoutParams(-1, -1)
                // Banner content is removed so the second layer replaces it rather than stacking
                // on top.
                layout.removeAllViews()
                val sLayerView = SecondLayerView(container.themeWrapper, settings)
                // The same presenter renders the initial layer and is stored for later renders.
                val layerPresenter = { layer: Any? -> sLayerView.firstLayer(layer) }
                secondLayerController.render(layerPresenter)
                secondLayerController.presenter = layerPresenter
                layout.addView(sLayerView)
            }
        }
    }

    /**
     * Tears down in order: dispose holders, dismiss the dialog, then drop references. Calling it
     * twice does nothing more, because every field is null-checked.
     */
    fun release() {
        // Dispose every stored toggle before dropping the store
        val maps = linkedMaps
        if (maps != null) {
            val types = maps.types
            maps.secondary.clear()
            for (toggle in maps.primary.values) {
                for (viewHolder in toggle.values) {
                    viewHolder.dispose()
                }
            }
            for (toggle in types.values) {
                for (viewHolder in toggle.values) {
                    viewHolder.dispose()
                }
            }
            maps.primary.clear()
            types.clear()
        }

        // If the dialog is still showing, dismissing it fires the dismiss listener, so release
        // also reports NO_INTERACTION.
        dialog?.dismiss()
        linkedMaps = null
        dialog = null
        bannerContainer = null
        bannerView = null
    }
}
