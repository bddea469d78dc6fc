/*
 * Builds the data for the second consent layer and turns its button presses into consent actions.
 * render walks each section of the settings: category sections build service cards through
 * buildItem, service sections go through ConsentHelper.handleButtonClick, and every group gets an
 * optional footer from buildSectionFooter. The finished content, a LinksController and a
 * ConsentStateHolder go to the startup callback in one call. toggleMediator is shared state
 * throughout: it supplies toggle states while rendering, is bound only after the callback has run,
 * and supplies the user's decisions when they are saved.
 */
package secondlayer

import actions.ConsentActions
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import buttons.ConsentStateHolder
import collectionutil.IterableCopies
import com.melvarel.sdk.y0_2
import com.usercentrics.sdk.models.settings.PredefinedUISingleServiceCardContent
import com.usercentrics.sdk.models.settings.PredefinedUIStorageInformationButtonInfo
import config.UiConfig
import app.consent2.ConsentHelper
import app.callbacks.ApiDependencies
import data.TextPair
import detail.DetailsLevel
import app.ui.secondlayer.LinksController
import holders.StateHolder
import items.ControllerIdFooter
import items.DetailEntry
import items.ServiceItem
import links.LinksSettings
import listutil.SingleItemLists
import app.support2.MultiTypeHandler
import model.CategoriesContent
import app.consent.settings2.ControllerSettings
import model.LinkValue
import model.SectionEntry
import model.ServiceCard
import model.ServiceGroup
import model.ServiceLabels
import model.ServicesContent
import model.StorageValue
import app.result.TextValue
import navigation.ScreenNames
import options.UiOptions
import serviceitems.ConsentToggleItem
import steps.StartupStep
import app.consent.ui2.SwitchSettingsState
import app.theme2.ThemeData
import toggles.ConsentStore
import toggleui.ToggleState

public class SecondLayerController(
    public val context: Context,
    public val toggleMediator: ConsentStore,
    public val resourceProvider: ConsentActions,
    public val viewModelHolder: StateHolder,
    public var settings: ApiDependencies,
    public val controllerId: String,
    public val uiOptions: UiOptions?,
    public var uiConfig: UiConfig,
    public val callbacks: ThemeData,
    public val isNested: Boolean,
    public val contentStateHolder: StateHolder,
    public val linksSettings: LinksSettings
) {
    companion object

    public var step: StartupStep? = null

    /**
     * Built in init with a URL opener and a storage-info dialog handler; buildItem casts its
     * mapper to MultiTypeHandler to build detail entries and links.
     */
    public val actionsHolder: StateHolder

    /**
     * Read by button action 4 to choose between denying and accepting everything.
     */
    public var isToggleEnabledByDefault: Boolean

    init {
        this.actionsHolder = StateHolder(
            { url: String -> ScreenNames.openUrl(this.context, url) },
            { info: PredefinedUIStorageInformationButtonInfo -> this.showCookiesDialog(info) }
        )
        // An explicit uiOptions.enabled wins; if uiOptions or its value is null, the settings
        // state is used, and that cast throws if the state is not a SwitchSettingsState.
        this.isToggleEnabledByDefault =
            this.uiOptions?.enabled ?: (this.settings.state as SwitchSettingsState).isEnabled
    }

    /**
     * Produces the content block and helpers in one pass and hands them to the callback, so the
     * callback sees every section already mapped.
     */
    public fun render(callback: StartupStep) {
        // The cast assumes the settings hold a list of SectionEntry; the output list is sized to
        // match, giving one CategorySection per entry in the same order.
        val sections = this.settings.sections as List<SectionEntry>
        val mappedSections = ArrayList<Any>(sections.size)

        for (entry in sections) {
            val sectionResult: CategorySection
            val secondsSection = entry.content
            val title = entry.title

            // Only two content kinds are handled; both map each group to a CategorySectionItem
            // holding its title, items and footer.
            if (secondsSection is CategoriesContent) {
                val groups = secondsSection.groups
                val groupsMapped = ArrayList<Any>()

                for (category in groups) {
                    val categoryTitle = category.title
                    val categoryItems = ArrayList<Any>()

                    // Each service is paired with its own toggle state from the mediator before
                    // its card is built.
                    for (item in category.services) {
                        val itemData = this.buildItem(
                            item,
                            this.toggleMediator.toggleFor(item)
                        )
                        categoryItems.add(itemData)
                    }

                    // The footer is null when the group has none, so the group item then carries
                    // no footer.
                    val footerData = this.buildSectionFooter(category)
                    groupsMapped.add(
                        CategorySectionItem(
                            categoryTitle,
                            categoryItems,
                            footerData
                        )
                    )
                }

                sectionResult = CategorySection(title, groupsMapped)
            } else if (secondsSection is ServicesContent) {
                val groups = secondsSection.groups
                val groupsMapped = ArrayList<Any>()

                for (services in groups) {
                    val servicesTitle = services.title
                    val servicesItems = ArrayList<Any>()

                    for (item in services.services) {
                        // Services in this kind of section are built by ConsentHelper with the
                        // mediator itself, not by buildItem.
                        val buttonData = ConsentHelper.handleButtonClick(
                            item,
                            this.toggleMediator.toggleFor(item),
                            this.toggleMediator
                        )
                        servicesItems.add(buttonData)
                    }

                    val footerData = this.buildSectionFooter(services)
                    groupsMapped.add(
                        CategorySectionItem(
                            servicesTitle,
                            servicesItems,
                            footerData
                        )
                    )
                }

                sectionResult = CategorySection(title, groupsMapped)
            } else {
                // Any other content type aborts rendering with an exception rather than being
                // skipped.
                throw NoWhenBranchMatchedException()
            }

            mappedSections.add(sectionResult)
        }

        // A missing uiOptions or count gives 0.
        val contentBlock = ContentBlock(
            this.uiOptions?.count ?: 0,
            mappedSections
        )

        val linksController = LinksController(
            this.settings.content as y0_2,
            this.linksSettings,
            this
        )

        val consentStateHolder = ConsentStateHolder(
            this.settings.state as SwitchSettingsState,
            this.isNested,
            this.uiConfig.consentHelper as ConsentHelper,
            this.callbacks,
            this
        )

        // The mediator is bound only after the callback has received the content and helpers.
        callback.invoke(contentBlock, linksController, consentStateHolder)
        this.toggleMediator.bind()
    }

    // Builds the card item of one service, with its detail entries and its switches.
    private fun buildItem(service: ServiceCard, toggleState: ToggleState): ServiceItem {
        val uiConfig = this.uiConfig
        val handler = this.actionsHolder.mapper as MultiTypeHandler
        // The cast assumes single-service card content; details is read from its d property.
        val details = (service.content as PredefinedUISingleServiceCardContent).d
        val customContent = details.customContent
        val entries: List<DetailEntry>
        // When custom content exists it replaces every standard entry, including storage and
        // closing entries.
        if (customContent != null) {
            entries = customContent.map { contentEntry ->
                val value = contentEntry.value
                // Text values give a text-only entry, links give a link entry with the handler's
                // link action, and storage values are built by the handler; any other value type
                // throws.
                if (value is TextValue) {
                    DetailEntry(contentEntry.title, value.text, null, null)
                } else if (value is LinkValue) {
                    val url = value.url
                    DetailEntry(contentEntry.title, null, TextPair(url, handler.linkFor(url)), null)
                } else if (value is StorageValue) {
                    handler.entryFor(contentEntry)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        } else {
            val storageInfo = details.storageInfo
            val company = details.company
            val urls = details.urls
            // Computed before the level check but only used by the full layout; the short layout
            // never shows storage.
            val storageEntry = if (storageInfo != null) handler.entryFor(storageInfo) else null
            // The short layout keeps six handler entries; listOfNotNull drops any the handler
            // returns as null.
            if (details.detailsLevel == DetailsLevel.SHORT) {
                entries = listOfNotNull(
                    handler.titleEntry(details, uiConfig),
                    handler.descriptionEntry(details, uiConfig),
                    handler.processingEntry(details, uiConfig),
                    handler.basisEntry(details, uiConfig),
                    handler.transferEntry(details, uiConfig),
                    handler.closingEntry(details, uiConfig)
                )
            } else {
                val titleEntry = handler.titleEntry(details, uiConfig)
                val labels = uiConfig.labels as ServiceLabels
                val companyLabels = labels.companyLabels as ApiDependencies
                val linkLabels = labels.linkLabels as UiConfig
                val descriptionEntry = handler.descriptionEntry(details, uiConfig)
                val processingEntry = handler.processingEntry(details, uiConfig)

                // Copying the items lets emptiness decide whether the entry appears at all: an
                // empty list gives no entry.
                val primaryItems = IterableCopies.toArrayList(details.primaryItems)
                val primaryEntry = if (!primaryItems.isEmpty()) {
                    val primaryLabels = labels.primaryLabels as TextPair
                    DetailEntry(primaryLabels.title as String, primaryLabels.text as String, null, primaryItems)
                } else {
                    null
                }

                val basisEntry = handler.basisEntry(details, uiConfig)

                // hideSecondary forces an empty list, so the secondary entry is dropped even when
                // items exist.
                val secondaryItems = IterableCopies.toArrayList(
                    if (details.hideSecondary) emptyList() else details.secondaryItems
                )
                val secondaryEntry = if (!secondaryItems.isEmpty()) {
                    val secondaryLabels = labels.secondaryLabels as TextPair
                    DetailEntry(secondaryLabels.title as String, secondaryLabels.text as String, null, secondaryItems)
                } else {
                    null
                }

                val companySummary = company?.summary
                // Null or blank company text, such as whitespace only, is left out rather than
                // shown as an empty entry.
                val summaryEntry = if (companySummary != null && !companySummary.isBlank()) {
                    DetailEntry(companyLabels.sections as String, companySummary, null, null)
                } else {
                    null
                }

                val textEntry = if (!details.plainText.isBlank()) {
                    DetailEntry(labels.plainTextLabel as String, details.plainText, null, null)
                } else {
                    null
                }

                val companyDetails = company?.details
                // The company details become the single item of a list, shown under fixed label
                // and text from companyLabels.
                val companyEntry = if (companyDetails != null && !companyDetails.isBlank()) {
                    DetailEntry(
                        companyLabels.content as String,
                        companyLabels.state as String,
                        null,
                        SingleItemLists.of(companyDetails)
                    )
                } else {
                    null
                }

                val transferEntry = handler.transferEntry(details, uiConfig)

                // Each link entry needs a non-blank URL; the link entries are listed in the order
                // fourth, first, third, second.
                val fourthUrl = urls?.fourthLink
                val fourthLinkEntry = if (fourthUrl != null && !fourthUrl.isBlank()) {
                    DetailEntry(
                        linkLabels.controllerSettings as String,
                        null,
                        TextPair(fourthUrl, handler.linkFor(fourthUrl)),
                        null
                    )
                } else {
                    null
                }

                val firstUrl = urls?.firstLink
                val firstLinkEntry = if (firstUrl != null && !firstUrl.isBlank()) {
                    DetailEntry(
                        linkLabels.extra as String,
                        null,
                        TextPair(firstUrl, handler.linkFor(firstUrl)),
                        null
                    )
                } else {
                    null
                }

                val thirdUrl = urls?.thirdLink
                val thirdLinkEntry = if (thirdUrl != null && !thirdUrl.isBlank()) {
                    DetailEntry(
                        linkLabels.consentHelper as String,
                        null,
                        TextPair(thirdUrl, handler.linkFor(thirdUrl)),
                        null
                    )
                } else {
                    null
                }

                val secondUrl = urls?.secondLink
                val secondLinkEntry = if (secondUrl != null && !secondUrl.isBlank()) {
                    DetailEntry(
                        linkLabels.labels as String,
                        null,
                        TextPair(secondUrl, handler.linkFor(secondUrl)),
                        null
                    )
                } else {
                    null
                }

                // Fixes the display order of the full layout; null entries are dropped, so if only
                // title and closing exist the card shows two entries.
                entries = listOfNotNull(
                    titleEntry,
                    descriptionEntry,
                    processingEntry,
                    primaryEntry,
                    basisEntry,
                    secondaryEntry,
                    summaryEntry,
                    textEntry,
                    companyEntry,
                    transferEntry,
                    fourthLinkEntry,
                    firstLinkEntry,
                    thirdLinkEntry,
                    secondLinkEntry,
                    storageEntry,
                    handler.closingEntry(details, uiConfig)
                )
            }
        }

        val mainSwitch = service.mainSwitch
        // The main switch uses the toggle state passed in by render; without a main switch the
        // card has no main toggle.
        val toggleItem = if (mainSwitch != null) ConsentToggleItem(mainSwitch, toggleState) else null
        // Each extra switch gets its own state from the mediator, keyed by service id and switch;
        // null switches give a null list, not an empty one.
        val switchItems = service.switches?.map { switch ->
            ConsentToggleItem(switch, this.toggleMediator.switchToggleFor(service.id, switch))
        }
        return ServiceItem(service.id, service.title, service.description, toggleItem, entries, switchItems)
    }

    /**
     * Returns null when the group has no footer, so only groups with footer data show a
     * controller-id row.
     */
    public fun buildSectionFooter(section: ServiceGroup): ControllerIdFooter? {
        val footerData = section.footer ?: return null
        // The displayed id comes from uiConfig and falls back to an empty string, while the copy
        // action copies the controllerId given to the constructor.
        val footerContent =
            (this.uiConfig.controllerSettings as ControllerSettings).controllerId ?: ""
        return ControllerIdFooter(
            footerData.label,
            footerData.value,
            footerContent
        ) {
            this.onCopyControllerId()
        }
    }

    // Copies the controller id to the clipboard. A missing clipboard service or a rejected clip is
    // ignored, so copying never takes down the caller.
    private fun onCopyControllerId() {
        try {
            val clipboard = this.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Replaces the primary clip with a plain-text clip labelled Controller ID.
            clipboard.setPrimaryClip(ClipData.newPlainText("Controller ID", this.controllerId))
        } catch (e: Throwable) {
        }
    }

    /**
     * Applies the consent action of the pressed second-layer button.
     */
    public fun handleButtonAction(type: ButtonAction) {
        // Dispatches by ordinal: 0 accepts all, 1 denies all, 2 saves the decisions, 4 depends on
        // the default toggle state; ordinal 3 and any other ordinal do nothing.
        when (type.ordinal) {
            // Each action result is wrapped by ScreenNames before being posted to the content
            // state holder.
            0 -> this.contentStateHolder.post(
                ScreenNames.wrap(
                    this.resourceProvider.acceptAll(2)
                )
            )

            1 -> this.contentStateHolder.post(
                ScreenNames.wrap(
                    this.resourceProvider.denyAll(2)
                )
            )

            // Saving reads the current per-service decisions from the mediator at the moment of
            // the press.
            2 -> this.contentStateHolder.post(
                ScreenNames.wrap(
                    this.resourceProvider.saveDecisions(
                        2,
                        this.toggleMediator.userDecisions()
                    )
                )
            )

            4 -> {
                // With toggles enabled by default this denies all; otherwise it accepts all.
                val attr = if (this.isToggleEnabledByDefault) {
                    this.resourceProvider.denyAll(2)
                } else {
                    this.resourceProvider.acceptAll(2)
                }
                this.contentStateHolder.post(ScreenNames.wrap(attr))
            }
        }
    }
}
