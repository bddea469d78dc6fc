package app.lottery.ui2

import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
/* Left out of the build (Compose ui internals: the import only Modifier.shadow below uses):
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
*/
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import animation.AnimationCallbacks
import banner.BannerActions
import components.AppModalBottomSheet
import components.InfoBanner
import buttons.PrimaryButton
import components.StatusBarColor
import config.AppConfigGames
import device.isTablet
import dividers.DottedDivider
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.core.presentation.composables.personalarea.PersonalAreaSectionViewModel
import es.valrelor.juegosonce.mobile.features.results.ui.model.ResultDetailViewModelShared
import es.valrelor.juegosonce.mobile.features.results.ui.model.ResultsViewModelShared
import formatting.formatPrice
import gameform.GameSelectionState
import app.game.GameType
import app.game.code
/* Left out of the build (kotlin-reflect internals: the imports only the reflect copies below use):
import app.consent5.o0_2
*/
import androidx.navigation.NavController
/* Left out of the build (kotlin-reflect internals: the imports only the reflect copies below use):
import app.lottery.ui2.d_2
*/
import personalarea.PersonalAreaBody
import personalarea.PersonalAreaCallbacks
import personalarea.PersonalAreaSheet
/* Left out of the build (kotlin-reflect internals: the imports only the reflect copies below use):
import q3.s0_2
*/
import resultcard.ResultHeader
import lottery.model.ResultModel
import results.ResultsPagerContent
import results.ResultsState
import results.scrollToSelectedGame
import results.syncSelectedGame
import results.data
import results.game
import results.tabs
import app.ui.components.VerticalSpacer
import tabs.AccessibilityHeading
import tabs.GameTabs
import ui.theme.AppColors
import theme.AppDimens
import theme.AppShapes
import theme.AppTypography
import visibility.rememberBannerVisible
import widgets.CardContainer
import widgets.ContentContainer
import widgets.GameDropDowns
import widgets.ResultActions
import java.util.Date
import app.util3.formatDate
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class LotteryScreens : AnimationCallbacks {

    override fun onAnimationStart() {}

    override fun onAnimationCancel() {}

    companion object {

        @Composable
        @JvmStatic
        fun DateInfoCard(
            date: Date,
            modifier: Modifier,
            contentPadding: Float = 0f,
            onClick: () -> Unit
        ) {
            val textStyle = AppTypography.body
            CardContainer(
                modifier = modifier
                    .fillMaxWidth()
                    .background(Color.White, RectangleShape)
                    .padding(vertical = 10.dp)
                    .wrapContentSize(Alignment.Center)
                    .clickable(onClick = onClick)
            ) {
                Text(
                    text = date.formatDate(),
                    modifier = Modifier.padding(horizontal = contentPadding.dp),
                    style = textStyle
                )
            }
        }

        @Composable
        @JvmStatic
        fun GameFormContent(
            firstGameDate: String?,
            price: Float,
            isGameExpanded: Boolean,
            isAwardsExpanded: Boolean,
            onGameExpandedChange: (Boolean) -> Unit,
            onAwardsExpandedChange: (Boolean) -> Unit,
            selectionState: GameSelectionState,
            gameDropDownFocus: FocusRequester,
            awardsDropDownFocus: FocusRequester,
            onContinue: () -> Unit,
            content: @Composable () -> Unit = {}
        ) {
            Column {
                // Without a first game date, neither the summary nor the extra content is shown.
                if (firstGameDate != null) {
                    PurchaseSummary(price, firstGameDate, onContinue)
                    content()
                }
                // Phones show the drop-downs here, tablets do not.
                if (!isTablet()) {
                    GameDropDowns(
                        isGameExpanded,
                        isAwardsExpanded,
                        onGameExpandedChange,
                        onAwardsExpandedChange,
                        selectionState,
                        gameDropDownFocus,
                        awardsDropDownFocus
                    )
                    VerticalSpacer(20.dp)
                }
            }
        }

        @Composable
        @JvmStatic
        fun HandleLifecycleEvents(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) {
            // rememberUpdatedState lets the observer always call the latest onEvent, without
            // removing and re-adding it on each recomposition.
            val eventHandler = rememberUpdatedState(onEvent)
            val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
            // Keyed on the lifecycle owner, so a new owner gets a fresh observer and the old one
            // is removed in onDispose.
            DisposableEffect(lifecycleOwner.value) {
                val lifecycle = lifecycleOwner.value.lifecycle
                val observer = LifecycleEventObserver { owner, event -> eventHandler.value(owner, event) }
                lifecycle.addObserver(observer)
                onDispose { lifecycle.removeObserver(observer) }
            }
        }

        @Composable
        @JvmStatic
        fun PurchaseSummary(
            price: Float,
            firstGameDate: String,
            onContinue: () -> Unit
        ) {
            if (!isTablet()) {
                Column {
                    Column(modifier = Modifier.padding(16.dp).fillMaxWidth()) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            val summaryDescription = stringResource(R.string.lottery_calvoro) + " Resumen de la compra"
                            Text(
                                text = stringResource(R.string.lottery_calvoro),
                                modifier = Modifier.semantics { contentDescription = summaryDescription },
                                fontWeight = FontWeight.SemiBold,
                                style = AppTypography.title
                            )
                            Text(
                                text = formatPrice(price),
                                modifier = Modifier.semantics { contentDescription = formatPrice(price) },
                                style = AppTypography.headline
                            )
                        }
                        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                            Text(
                                text = stringResource(R.string.lottery_calvoro_footer_firstGameDate),
                                color = AppColors.textSecondary,
                                style = AppTypography.caption
                            )
                            Text(
                                text = firstGameDate,
                                color = AppColors.textSecondary,
                                style = AppTypography.caption.copy(fontWeight = FontWeight.Bold)
                            )
                        }
                    }
                    PrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp, 0.dp, 16.dp, 16.dp)
                            .height(AppDimens.buttonHeight),
                        text = stringResource(R.string.common_continue),
                        onClick = { onContinue() }
                    )
                }
            } else {
                Row(
                    modifier = Modifier
                        .padding(32.dp, 16.dp, 16.dp, 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The tablet label adds a full stop before the suffix, unlike the phone label.
                    val summaryDescription = stringResource(R.string.lottery_calvoro) + ". Resumen de la compra"
                    // Weights 0.9, 0.46 and 0.5 split the row's width left to right between text,
                    // button and price.
                    Column(modifier = Modifier.weight(0.9f)) {
                        Text(
                            text = stringResource(R.string.lottery_calvoro),
                            modifier = Modifier.semantics { contentDescription = summaryDescription },
                            fontWeight = FontWeight.SemiBold,
                            style = AppTypography.title
                        )
                        Row {
                            // traversalIndex makes screen readers read title, caption, date, price
                            // (3), then button (4), even though the button comes before the price
                            // in layout.
                            Text(
                                text = stringResource(R.string.lottery_calvoro_footer_firstGameDate),
                                modifier = Modifier.semantics { traversalIndex = 1f },
                                color = AppColors.textSecondary,
                                style = AppTypography.caption
                            )
                            Text(
                                text = firstGameDate,
                                modifier = Modifier.semantics { traversalIndex = 2f },
                                color = AppColors.textSecondary,
                                style = AppTypography.caption.copy(fontWeight = FontWeight.Bold)
                            )
                        }
                    }
                    PrimaryButton(
                        modifier = Modifier
                            .weight(0.46f)
                            .height(AppDimens.buttonHeight)
                            .semantics { traversalIndex = 4f },
                        text = stringResource(R.string.common_continue),
                        onClick = { onContinue() }
                    )
                    Text(
                        text = formatPrice(price),
                        modifier = Modifier
                            .weight(0.5f)
                            .padding(start = 16.dp)
                            .semantics {
                                contentDescription = formatPrice(price)
                                traversalIndex = 3f
                            },
                        style = AppTypography.headline
                    )
                }
            }
        }

        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        @JvmStatic
        fun PersonalAreaSection(
            callbacks: PersonalAreaCallbacks,
            navigator: NavController
        ) {
            val model: PersonalAreaSectionViewModel = hiltViewModel()
            StatusBarColor()
            val scope = rememberCoroutineScope()
            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            val uiState = model.uiState.value
            val isDialogVisible = rememberSaveable { mutableStateOf(false) }
            val isSheetVisible = remember { mutableStateOf(false) }
            AppModalBottomSheet(
                sheetContent = { PersonalAreaSheet(callbacks, sheetState, isSheetVisible, scope) },
                sheetState = sheetState,
                sheetShape = AppShapes.bottomSheet,
                content = {
                    PersonalAreaBody(callbacks, navigator, isDialogVisible, uiState, scope, isSheetVisible, sheetState)
                }
            )
        }

        @Composable
        @JvmStatic
        fun ResultsScreen(
            state: ResultsState,
            onEvent: (ResultsViewModelShared.UiEvent) -> Unit,
            onResultClick: (ResultModel) -> Unit,
            onDateSelected: (ResultModel, Date) -> Unit,
            topBar: @Composable () -> Unit,
            navigator: NavController,
            onScroll: (Int) -> Unit,
            showBanner: Boolean,
            bannerActions: BannerActions
        ) {
            val resultsViewModel: ResultsViewModelShared = hiltViewModel()
            val detailViewModel: ResultDetailViewModelShared = hiltViewModel()
            val isBannerVisible = rememberBannerVisible(LocalContext.current)
            val data = state.data
            val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
            val tabs = data.tabs.toMutableList()
            val tabTitles = tabs.map { it.first }
            // Special draws are shown under the common "Extraordinario" tab
            val selectedTitle = data.game.title().let {
                if (it == "Cup\u00f3n Extra de Navidad" || it == "Extra de D\u00eda Del Padre") "Extraordinario" else it
            }
            // indexOf gives -1 when selectedTitle is not among the tab titles.
            val pagerState = rememberPagerState(initialPage = tabTitles.indexOf(selectedTitle)) { tabTitles.size }
            val selectedDate = remember { mutableStateOf(Date()) }
            val context = LocalContext.current
            val onResultsEvent = resultsViewModel::onEvent
            // Remembered per view model, so the reference stays stable across recompositions.
            val onDetailEvent = remember(detailViewModel) { detailViewModel::onEvent }
            val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            val scrollState = rememberScrollState()
            var lastLoadedPage: Int? = null
            HandleLifecycleEvents { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) onEvent(ResultsViewModelShared.UiEvent.OnResume)
            }
            // Keyed on the scroll value, so onScroll runs again each time the position changes.
            LaunchedEffect(scrollState.value) { onScroll(scrollState.value) }
            LaunchedEffect(pagerState) {
                syncSelectedGame(pagerState, tabs, onResultsEvent, onDetailEvent, backDispatcher, data, navigator)
            }
            LaunchedEffect(selectedTitle) { scrollToSelectedGame(tabTitles, pagerState, selectedTitle, navigator) }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = AppDimens.bottomBarPadding())
            ) {
                val isRefreshing = remember { mutableStateOf(false) }
                val scope = rememberCoroutineScope()
                topBar()
                // The banner needs the caller's flag and the stored visibility, and is never shown
                // on tablets.
                if (showBanner && isBannerVisible.value && !isTablet()) {
                    InfoBanner(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp, vertical = 12.dp)
                            .height(48.dp),
                        onClick = { bannerActions.onClick() }
                    )
                }
                AccessibilityHeading(stringResource(R.string.accessibility_contentDesc_ourProducts))
                GameTabs(pagerState, tabTitles, onTabSelected = { index ->
                    onEvent(ResultsViewModelShared.UiEvent.OnTabSelected(tabTitles[index], data))
                })
                LaunchedEffect(pagerState) {
                    // snapshotFlow emits the starting page, then each new page, until the effect
                    // leaves composition.
                    snapshotFlow { pagerState.currentPage }.collect {
                        onEvent(ResultsViewModelShared.UiEvent.OnPageChanged(it))
                    }
                }
                ContentContainer(modifier = Modifier.weight(1f)) {
                    lastLoadedPage = pagerState.currentPage
                    ResultsPagerContent(
                        pagerState, tabs, data, state, scrollState, tabTitles, onEvent, screenWidth,
                        resultsViewModel, onResultClick, selectedDate, context, onDateSelected,
                        isBannerVisible, scope, isRefreshing
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun ResultCard(
            resultModel: ResultModel,
            modifier: Modifier,
            onClick: () -> Unit = {},
            subtitle: String? = null,
            enabled: Boolean = true,
            visible: Boolean = true,
            selected: Boolean = false,
            resultCallback: (ResultModel) -> Unit,
            content: @Composable () -> Unit
        ) {
            Column(
                modifier = Modifier
                    .background(Color.Blue, RectangleShape)
                    .padding(horizontal = 20.dp)
            ) {
                ResultHeader(
                    result = resultModel,
                    modifier = modifier,
                    subtitle = subtitle,
                    isExpanded = false,
                    showDate = visible,
                    isLoading = selected,
                    onClick = if (!selected) onClick else null,
                    trailingContent = { content() }
                )
                // Only enabled cards show the divider and result actions.
                if (enabled) {
                    Box(modifier = Modifier.padding(horizontal = 6.dp)) {
                        DottedDivider(
                            modifier = Modifier.fillMaxWidth(),
                            thickness = 4f,
                            color = AppColors.divider
                        )
                    }
                    ResultActions(resultModel, resultCallback)
                }
            }
        }

        @Composable
        @JvmStatic
        fun NumberBall(
            modifier: Modifier,
            number: Int,
            isSelected: Boolean,
            onClick: (Int) -> Unit
        ) {
            val border = BorderStroke(1.dp, if (isSelected) AppColors.primary else AppColors.textSecondary)
            val shape = RoundedCornerShape(6.dp)
            Box(
                modifier = modifier
                    .border(border.width, border.brush, shape)
                    .clip(RoundedCornerShape(6.dp))
                    .background(if (isSelected) AppColors.primaryContainer else AppColors.surface, RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = number.toString(),
                    modifier = Modifier
                        .size(40.dp, 40.dp)
                        .wrapContentSize(Alignment.Center)
                        .clickable { onClick(number) }
                        .semantics {
                            this.selected = isSelected
                            contentDescription = number.toString()
                        },
                    color = if (isSelected) AppColors.primary else AppColors.textPrimary,
                    style = if (isSelected) AppTypography.bodyEmphasis else AppTypography.body
                )
            }
        }

        /* Left out of the build (Compose foundation internals: TextFieldValue.toExtractedText):
        @JvmStatic
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            val extracted = ExtractedText()
            val text = value.annotatedString.text
            extracted.text = text
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            extracted.partialStartOffset = -1
            // min/max put the selection in order even when the user dragged backwards, so
            // selectionStart is never after selectionEnd.
            extracted.selectionStart = value.selection.min
            extracted.selectionEnd = value.selection.max
            // Text with no line break is flagged single-line; one newline anywhere clears the
            // flag.
            extracted.flags = if ('\n' in value.annotatedString.text) 0 else ExtractedText.FLAG_SINGLE_LINE
            return extracted
        }
        */

        /* Left out of the build (kotlin-reflect internals: LazyJavaResolverContext child and copyWithNewDefaultTypeQualifiers, ReflectKotlinClass.create):
        @JvmStatic
        fun childContext(
            context: n8.f_2,
            containingDeclaration: jk.f_2,
            typeParameterOwner: pk.o_2? = null
        ): n8.f_2 {
            val defaultTypeQualifiers = lazy(LazyThreadSafetyMode.NONE, s0_2(19, context, containingDeclaration))
            val components = context.a_3 as vk.a_2
            val typeParameterResolver = if (typeParameterOwner != null) {
                o0_2(context, containingDeclaration, typeParameterOwner, 0)
            } else {
                context.b as vk.e_2
            }
            return n8.f_2(components, typeParameterResolver, defaultTypeQualifiers)
        }

        @JvmStatic
        fun withAdditionalAnnotations(context: n8.f_2, additionalAnnotations: kk.h_2): n8.f_2 {
            if (additionalAnnotations.isEmpty()) {
                return context
            }
            return n8.f_2(
                context.a_3 as vk.a_2,
                context.b as vk.e_2,
                lazy(LazyThreadSafetyMode.NONE, s0_2(20, context, additionalAnnotations))
            )
        }

        @JvmStatic
        fun createReflectClass(klass: Class<*>): d_2? {
            val visitor = cl.g_2()
            visitor.a = null
            visitor.b = null
            visitor.c = 0
            visitor.d = null
            visitor.e = null
            visitor.f = null
            visitor.g = null
            visitor.i = null
            val declaredAnnotations = klass.declaredAnnotations
            for (annotation in declaredAnnotations) {
                val annotationType = annotation.annotationClass.java
                val classId = pk.d_2.a(annotationType)
                val fqName = classId.b()
                // Only annotations whose name matches sk.y.a or sk.y.o, or are found in cl.g_2.o,
                // get an argument visitor. Others are skipped.
                val argumentVisitor: cl.e_2? = if (fqName == sk.y.a) {
                    cl.e_2(visitor, 0)
                } else if (fqName == sk.y.o) {
                    cl.e_2(visitor, 1)
                } else if (!cl.g_2.j && visitor.g == null) {
                    val kind = cl.g_2.o[classId] as cl.a_2?
                    if (kind != null) {
                        visitor.g = kind
                        cl.e_2(visitor, 2)
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (argumentVisitor != null) {
                    vn.l_2.H(argumentVisitor, annotation, annotationType)
                }
            }
            val currentVersion = hl.f_2.g
            val header: cl.b_2? = run {
                // Without both visitor.g and visitor.a no header is built and the function returns
                // null.
                if (visitor.g != null && visitor.a != null) {
                    val version = hl.f_2(visitor.a, (visitor.c and 8) != 0)
                    // When the version check fails, visitor.d is moved to visitor.f and cleared
                    // before the header is built.
                    if (!version.b(currentVersion)) {
                        visitor.f = visitor.d
                        visitor.d = null
                    } else {
                        val kind = visitor.g
                        // For these three kinds, a missing visitor.d in a passing version gives no
                        // header.
                        if ((kind == cl.a_2.CLASS || kind == cl.a_2.FILE_FACADE || kind == cl.a_2.MULTIFILE_CLASS_PART) &&
                            visitor.d == null
                        ) {
                            return@run null
                        }
                    }
                    val serializedIr = visitor.i
                    if (serializedIr != null) {
                        hl.a_2.a(serializedIr)
                    }
                    cl.b_2(visitor.g, version, visitor.d, visitor.f, visitor.e, visitor.b, visitor.c)
                } else {
                    null
                }
            }
            if (header == null) {
                return null
            }
            return d_2(klass, header)
        }
        */

        @JvmStatic
        fun formatThousands(value: Int): String = "%,d".format(value)

        @JvmStatic
        fun mergeGameFlags(
            appConfigGames: AppConfigGames,
            remoteConfigMap: Map<String, Boolean>
        ): Map<String, Boolean> {
            val flags = LinkedHashMap<String, Boolean>()
            val games = appConfigGames.games
            // A game missing from the app config counts as disabled. A game missing from the
            // remote map counts as allowed. A flag is true only when both agree.
            val lt2Enabled = games.firstOrNull { it.code == "LT2" }?.enabled ?: false
            flags["LT2"] = (remoteConfigMap["LT2"] ?: true) && lt2Enabled
            val vieEnabled = games.firstOrNull { it.code == "VIE" }?.enabled ?: false
            flags["VIE"] = (remoteConfigMap["VIE"] ?: true) && vieEnabled
            val extEnabled = games.firstOrNull { it.code == "EXT" }?.enabled ?: false
            flags["EXT"] = (remoteConfigMap["EXT"] ?: true) && extEnabled
            val ordEnabled = games.firstOrNull { it.code == "ORD" }?.enabled ?: false
            flags["ORD"] = ordEnabled && (remoteConfigMap["ORD"] ?: true)
            val lt3Enabled = games.firstOrNull { it.code == "LT3" }?.enabled ?: false
            flags["LT3"] = lt3Enabled && (remoteConfigMap["LT3"] ?: true)
            val supEnabled = games.firstOrNull { it.code == "SUP" }?.enabled ?: false
            flags["SUP"] = (remoteConfigMap["SUP"] ?: true) && supEnabled
            // The map keeps insertion order: LT2, VIE, EXT, ORD, LT3, SUP.
            return flags.toMap()
        }

        /* Left out of the build (androidx.core internals: View.getParentOrViewTreeDisjointParent):
        // Falls back to the parent stored in a view tag when the view has no real parent
        @JvmStatic
        fun findViewTreeParent(view: View): ViewParent? {
            if (view.parent != null) return view.parent
            val taggedParent = view.getTag(R.id.view_tree_disjoint_parent)
            return taggedParent as? ViewParent
        }
        */

        /* Left out of the build (OkHttp internals: HttpMethod.permitsRequestBody):
        @JvmStatic
        fun hasRequestBody(method: String): Boolean = when (method) {
            "GET", "HEAD" -> false
            else -> true
        }
        */

        /* Left out of the build (androidx.core internals: EditorInfoCompat.setInitialSurroundingText):
        @JvmStatic
        fun setInitialSurroundingText(editorInfo: EditorInfo, text: CharSequence) {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 30) {
                editorInfo.setInitialSurroundingText(text)
                return
            }
            if (sdkInt >= 30) {
                editorInfo.setInitialSurroundingText(text)
                return
            }
            // Selection ends may come in either order; start and end are sorted so later maths can
            // assume start <= end.
            val selStart = editorInfo.initialSelStart
            val selEnd = editorInfo.initialSelEnd
            val start = if (selStart > selEnd) selEnd else selStart
            val end = if (selStart <= selEnd) selEnd else selStart
            val length = text.length
            // A selection outside the text (negative start or end past the length) sends no
            // surrounding text, with both offsets 0.
            if (start < 0 || end > length) {
                putSurroundingTextExtras(editorInfo, null, 0, 0)
                return
            }
            // Password variations never expose their text
            val inputVariation = editorInfo.inputType and 0xfff
            if (inputVariation == 129 || inputVariation == 225 || inputVariation == 18) {
                putSurroundingTextExtras(editorInfo, null, 0, 0)
                return
            }
            // Short text goes through whole, so the selection offsets stay as they are.
            if (length <= 2048) {
                putSurroundingTextExtras(editorInfo, text, start, end)
                return
            }
            // Keep at most 2048 chars around the selection; a selection over 1024 chars is dropped
            val selectionLength = end - start
            val keptSelectionLength = if (selectionLength > 1024) 0 else selectionLength
            val textAfterLength = text.length - end
            val available = 2048 - keptSelectionLength
            // At most 80% of the free room goes before the selection. Text before it only takes
            // the rest once the text after is used up.
            var afterLength = Math.min(textAfterLength, available - Math.min(start, (available * 0.8).toInt()))
            var beforeLength = Math.min(start, available - afterLength)
            var beforeStart = start - beforeLength
            // Neither cut may split a surrogate pair. A low surrogate at the start is skipped, and
            // a high surrogate at the end is dropped, so the window can be one char shorter.
            if (Character.isLowSurrogate(text[beforeStart])) {
                beforeStart++
                beforeLength--
            }
            if (Character.isHighSurrogate(text[end + afterLength - 1])) {
                afterLength--
            }
            val newSelEnd = beforeLength + keptSelectionLength
            val subTextLength = newSelEnd + afterLength
            // When the selection was dropped, the before and after parts are joined directly and
            // the selection collapses to a caret at beforeLength.
            val subText = if (keptSelectionLength != selectionLength) {
                TextUtils.concat(
                    text.subSequence(beforeStart, beforeStart + beforeLength),
                    text.subSequence(end, afterLength + end)
                )
            } else {
                text.subSequence(beforeStart, subTextLength + beforeStart)
            }
            putSurroundingTextExtras(editorInfo, subText, beforeLength, newSelEnd)
        }

        @JvmStatic
        fun putSurroundingTextExtras(
            editorInfo: EditorInfo,
            text: CharSequence?,
            selectionHead: Int,
            selectionEnd: Int
        ) {
            // Creates the extras Bundle only when missing, so extras already there are kept.
            if (editorInfo.extras == null) {
                editorInfo.extras = Bundle()
            }
            // A null text is stored as null, which with offsets 0 and 0 means no surrounding text.
            // Otherwise the text is copied into a SpannableStringBuilder, which keeps its spans.
            val surroundingText = if (text != null) SpannableStringBuilder(text) else null
            editorInfo.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                surroundingText
            )
            editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                selectionHead
            )
            editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                selectionEnd
            )
        }
        */

        /* Left out of the build (Compose ui internals: Modifier.shadow):
        @JvmStatic
        fun shadow(
            modifier: Modifier,
            elevation: Dp,
            shape: Shape = RectangleShape,
            clip: Boolean = elevation > 0.dp,
            ambientColor: Color = DefaultShadowColor,
            spotColor: Color = DefaultShadowColor
        ): Modifier {
            // No elevation and no clip needs no graphics layer, so the modifier is returned
            // unchanged.
            if (elevation <= 0.dp && !clip) {
                return modifier
            }
            return modifier.then(ShadowGraphicsLayerElement(elevation, shape, clip, ambientColor, spotColor))
        }
        */

        /* Left out of the build (kotlinx.coroutines internals: startUndispatchedOrReturn):
        @JvmStatic
        fun startUndispatched(
            coroutine: xm.s_2,
            receiver: xm.s_2,
            block: (xm.s_2, xm.s_2) -> Any?
        ): Any? {
            // A throw from block is turned into a value and sent through the same completion step
            // as a normal result, then rethrown below.
            val result = try {
                block(receiver, coroutine)
            } catch (e: Throwable) {
                sm.t_2(false, e)
            }
            // A block that suspended is handed back as is, with no completion step.
            if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            val state = coroutine.W(result)
            // This state also reports suspension to the caller instead of a value.
            if (state === sm.e0_2.e) return COROUTINE_SUSPENDED
            if (state is sm.t_2) throw state.a
            return sm.e0_2.H(state)
        }
        */

        @JvmStatic
        fun validateGameCode(gameId: String?) {
            for (game in GameType.values()) {
                if (game.code.replace("'", "") == gameId) {
                    return
                }
            }
        }

        @JvmStatic
        fun formatMinutesAsTime(totalMinutes: Int): String {
            // Pads each part to two digits: 125 gives "02:05", and 600 gives "10:00". Hours are
            // not wrapped at 24.
            val hours = totalMinutes / 60
            val minutes = totalMinutes % 60
            val hoursText: Any = if (hours < 10) "0$hours" else hours
            val minutesText: Any = if (minutes < 10) "0$minutes" else minutes
            return "$hoursText:$minutesText"
        }
    }
}
