/*
 * Exposes the header links and privacy URL from the SDK settings, filtered by the link visibility
 * setting, and forwards header tab selections to the controller.
 */
package app.ui.secondlayer

import app.consent5.LinkUrl
import app.consent5.LinksVisibility
import com.melvarel.sdk.y0_2
import consent2.HeaderLinkType
import consent2.UiLink
import consent2.UiLinkType
import secondlayer.SecondLayerController

class LinksController(
    val sdkSettings: y0_2,
    val linksSettings: LinksVisibility,
    val linksClient: SecondLayerController
) {
    /**
     * Ordinals 0, 1 and 2 map to click codes 1, 2 and 4, and any other ordinal is ignored.
     */
    fun selectTab(type: HeaderLinkType) {
        when (type.ordinal) {
            0 -> linksClient.handleLinkClick(1)
            1 -> linksClient.handleLinkClick(2)
            2 -> linksClient.handleLinkClick(4)
        }
    }

    @Suppress("UNCHECKED_CAST")
    val filteredLinks by lazy {
        val hideExternalLinks =
            linksSettings == LinksVisibility.FIRST_LAYER_ONLY ||
                    linksSettings == LinksVisibility.HIDDEN

        (sdkSettings.d as Iterable<UiLink>).filterNot {
            hideExternalLinks && it.type == UiLinkType.URL
        }.takeIf { it.isNotEmpty() }
    }

    /**
     * Null when sdkSettings.f is null or blank, and computed only once.
     */
    val privacyUrl by lazy {
        (sdkSettings.f as String?)?.takeIf(String::isNotBlank)?.let { privacyUrl ->
            LinkUrl(privacyUrl)
        }
    }
}
