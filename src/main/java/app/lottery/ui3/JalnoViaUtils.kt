package app.lottery.ui3

import app.util3.isValidCount
import app.draws.combinationCount
import app.util3.isValidMonth
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.widget.EdgeEffect
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.pager.PagerState
import combination.CellError
import combination.CellStatus
import combination.CellType
import app.combination.Combination
import combination.CombinationCell
/* Left out of the build (androidx.core EdgeEffectCompat internals): the imports of onPullDistance and getDistance.
import compat.EdgeEffectApi21
import compat.EdgeEffectApi31
*/
import components.WeightedLabel
import device.isTablet
import dialog.DialogActionButton
import dialog.DialogState
import home.screen.HomeNavigationAction
import dialogs.DialogSlots
import draw.DrawInfo
import es.valrelor.juegosonce.mobile.R
import calvoro.CalvoroActions
import calvoro.CalvoroContent
import calvoro.CalvoroState
import calvoro.CalvoroSummary
import format.formatAmount
import game.GameCategory
import app.util3.isValidNumber
import app.util3.isValidSun
import app.util3.rememberAccessibilityState
import helpers.toStyledText
import host.ContentHostState
import host.HostLayout
import kotlinx.coroutines.launch
import lists.CombinationList
/* Left out of the build (kotlin-reflect and navigation internals): the imports of propertyNameFromAccessor, findAnnotation, toReflectAnnotations and navigatorName.
import names.FqName
import names.Name
import androidx.navigation.Navigator
import navigation.NavigatorNames
*/
import product.ProductHeader
import product.ProductScaffold
/* Left out of the build (kotlin-reflect internals): the imports of findAnnotation and toReflectAnnotations.
import reflection.ReflectJavaAnnotation
import reflection.classId
*/
import routing.ProductNavigator
import app.scan.ScanResult
import app.game.ScanStatus
import sheet.CombinationSheetContent
import slots.HostDefaults
/* Left out of the build (consent SDK internals): the import of createBorderedBackground.
import style.ViewStyle
*/
import ui.theme.AppColors
import ui.theme.Dimens
import theme.TextStyles
import theme.resultMessage
import theme.stepLabel
import theme.tutorialBody
import theme.tutorialTitle
import theme.valueText
import ui.theme.cardCornerRadius
import ui.theme.screenPadding
import tutorial.TutorialIcons
import tutorial.TutorialPager
import tutorial.TutorialStep
/* Left out of the build (consent SDK and kotlin-reflect internals): the imports of createBorderedBackground and propertyNameFromAccessor.
import units.dpToPx
import util.isUpperCaseCharAt
import util.toLowerCaseAsciiOnly
*/
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringWriter
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.random.Random

/* Left out of the build (androidx.core EdgeEffectCompat internals): EdgeEffectCompat.onPullDistance; nothing of the app calls it.
/**
 * Pulls the edge effect and returns how much of deltaDistance it used up. Below API 31 there is no
 * distance-aware pull, so the plain pull is applied and the whole delta counts as used.
 */
fun onPullDistance(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
    if (Build.VERSION.SDK_INT >= 31) {
        return EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement)
    }
    // Below API 31 the displacement still goes to onPull, but nothing can be released back to the
    // caller.
    EdgeEffectApi21.onPull(edgeEffect, deltaDistance, displacement)
    return deltaDistance
}
*/

/* Left out of the build (kotlin-reflect internals): the property name of a Java accessor; nothing of the app calls it.
// Bit 4 of flags keeps the default of removing the prefix, bit 8 drops the prefix to add.
fun propertyNameFromAccessor(methodName: Name, prefix: String, addPrefix: String?, flags: Int): Name? {
    val removePrefix = (flags and 4) != 0
    // Bit 8 wins over addPrefix, so a caller can pass a prefix and still turn it off through
    // flags.
    val prefixToAdd = if ((flags and 8) != 0) null else addPrefix
    // A special name has no identifier, so it can never carry the prefix.
    if (methodName.isSpecial) return null
    val identifier = methodName.identifier
    // The name must be longer than the prefix, so a bare "get" is not an accessor of an empty
    // property.
    if (!identifier.startsWith(prefix) || identifier.length == prefix.length) return null
    val firstChar = identifier[prefix.length]
    // A lowercase letter right after the prefix means the prefix is only part of a word, as with
    // "issue" against "is". Such names are rejected.
    if (firstChar in 'a'..'z') return null
    if (prefixToAdd != null) {
        // With a prefix to add, the rest of the name keeps its case. For example, "isFoo" with
        // prefix "is" and addPrefix "set" becomes "setFoo".
        return Name.identifier(prefixToAdd + identifier.removePrefix(prefix))
    }
    // When removal is off, the accessor name itself is returned as the property name.
    if (!removePrefix) return methodName
    var shortName = identifier.removePrefix(prefix)
    if (shortName.isNotEmpty() && isUpperCaseCharAt(0, shortName)) {
        // Two leading capitals mark an acronym. The whole acronym is lowercased except its last
        // capital, which starts the next word: in "URLValue" the first lowercase letter is at
        // index 4, so end is 3 and the result is "url" + "Value".
        if (shortName.length != 1 && isUpperCaseCharAt(1, shortName)) {
            val firstLowerIndex = shortName.indices.firstOrNull { !isUpperCaseCharAt(it, shortName) }
            shortName = if (firstLowerIndex != null) {
                val end = firstLowerIndex - 1
                toLowerCaseAsciiOnly(shortName.substring(0, end)) + shortName.substring(end)
            } else {
                toLowerCaseAsciiOnly(shortName)
            }
        } else {
            // A single leading capital is lowered only when it is ASCII, so "Foo" becomes "foo"
            // and other letters stay as they are.
            val first = shortName[0]
            if (first in 'A'..'Z') {
                shortName = first.lowercaseChar() + shortName.substring(1)
            }
        }
    }
    // The rewritten name can still fail identifier rules, and then no property name is produced.
    return if (Name.isValidIdentifier(shortName)) Name.identifier(shortName) else null
}
*/

@Throws(IOException::class)
fun InputStreamReader.readFully(): String {
    val writer = StringWriter()
    val buf = CharArray(8192)
    // read returns -1 at end of stream. A read of 0 chars does not end the loop.
    var n = read(buf)
    while (n >= 0) {
        writer.write(buf, 0, n)
        n = read(buf)
    }
    return writer.toString()
}

/**
 * Sorting is stable, so entries whose keys differ only in case keep their input order.
 */
fun <T> Iterable<T>.sortByKeyIgnoreCase(selector: (T) -> String): List<T> =
    sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER, selector))

/**
 * Positions 1 to 5 get Spanish ordinal words, and higher positions are read as digits. A null
 * position describes the numbers and suns without any ordinal.
 */
fun Combination.accessibilityDescription(position: Int?): String {
    if (position != null) {
        val ordinal =
            when (position) {
                1 -> "primera"
                2 -> "segunda"
                3 -> "tercera"
                4 -> "cuarta"
                5 -> "quinta"
                else -> position.toString()
            }
        return "Números de la $ordinal combinación. " + numbers.joinToString { it.toString() } +
            ". Soles de la  " + ordinal + " combinación. " + suns.joinToString { it.toString() }
    }
    return "Números: " + numbers.joinToString { it.toString() } + ". Soles: " + suns.joinToString { it.toString() }
}

@Composable
fun ScanResultMessage(scanResult: ScanResult) {
    Text(
        text = toStyledText(scanResult.subtitle),
        modifier = Modifier.fillMaxWidth().padding(Dimens.screenPadding, 60.dp, Dimens.screenPadding, 20.dp),
        textAlign = TextAlign.Center,
        style = TextStyles.resultMessage,
    )
}

@Composable
fun GameTitleRow(
    title: String,
    subtitle: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WeightedLabel(title, 0.4f, AppColors.labelBackground, AppColors.labelText)
        Row(
            modifier =
                Modifier
                    .weight(0.6f)
                    .padding(2.dp)
                    .defaultMinSize(minWidth = 0.dp, minHeight = 35.dp)
                    .background(AppColors.valueBackground, RectangleShape)
                    .border(BorderStroke(5.dp, Color.Black), RoundedCornerShape(10.dp)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = subtitle,
                    modifier = Modifier.wrapContentSize(Alignment.CenterStart).padding(horizontal = 5.dp, vertical = 0.dp),
                    color = Color.White,
                    textAlign = TextAlign.Start,
                    style = TextStyles.valueText,
                )
            }
        }
    }
}

@Composable
fun ElevatedContainer(
    modifier: Modifier = Modifier,
    background: Color = MaterialTheme.colors.surface,
    backgroundAlternative: Color = contentColorFor(background),
    elevation: Dp = 40.dp,
    shadowColor: Color = AppColors.shadow,
    hasStroke: Boolean = true,
    content: @Composable () -> Unit,
) {
    // Without a stroke the corners are square.
    val cornerRadius = if (hasStroke) Dimens.cardCornerRadius else 0.dp
    val shape = RoundedCornerShape(cornerRadius)
    // Surface elevation is 0 because the shadow modifier already draws the shadow in shadowColor.
    // Without this, a second shadow would be drawn.
    Surface(
        modifier = modifier.shadow(elevation, shape, clip = true, spotColor = shadowColor).clip(shape),
        shape = shape,
        color = background,
        contentColor = backgroundAlternative,
        elevation = 0.dp,
        content = content,
    )
}

@Composable
fun ActionDialog(
    home: HomeNavigationAction,
    onCTA2Click: HomeNavigationAction,
) {
    AlertDialog(
        onDismissRequest = onCTA2Click,
        confirmButton = { DialogActionButton(onCTA2Click) },
        modifier = Modifier.padding(horizontal = 30.dp),
        dismissButton = { DialogActionButton(home) },
        title = DialogSlots.title,
        text = DialogSlots.text,
    )
}

@Composable
fun PageIndicator(
    modifier: Modifier,
    currentPage: Int,
    pageCount: Int,
    selectedColor: Color,
    unselectedColor: Color,
) {
    // One dot is drawn per page. Only the dot whose index equals currentPage gets selectedColor.
    LazyRow(modifier = modifier) {
        items(pageCount) { index ->
            Box(
                Modifier
                    .padding(horizontal = 4.dp)
                    .size(8.dp)
                    .background(if (index == currentPage) selectedColor else unselectedColor, CircleShape),
            )
        }
    }
}

@Composable
fun GameImage(
    modifier: Modifier,
    gameType: ScanResult,
    corner: Float,
    fixedHeight: Float,
) {
    val imageUrl = gameType.imageUrl
    val category = gameType.category
    val imageSize = 120.dp
    // For EXT draws without a suffixed code, the month named in the subtitle picks the artwork.
    val imageRes =
        when (category) {
            GameCategory.DRAW -> {
                val subtitle = gameType.subtitle
                when (gameType.currentGame) {
                    "DOM" -> R.drawable.ic_sueldazo
                    "EXT" ->
                        when {
                            subtitle.lowercase(Locale.ROOT).contains("enero") -> R.drawable.ic_ext_navidad
                            subtitle.lowercase(Locale.ROOT).contains("marzo") -> R.drawable.ic_ext_padre
                            subtitle.lowercase(Locale.ROOT).contains("mayo") -> R.drawable.ic_ext_madre
                            subtitle.lowercase(Locale.ROOT).contains("agosto") -> R.drawable.ic_ext_verano
                            subtitle.lowercase(Locale.ROOT).contains("noviembre") -> R.drawable.ic_ext_once
                            else -> R.drawable.img_extra
                        }
                    "LT2" -> R.drawable.ic_calvoro
                    "LT3" -> R.drawable.img_triplex
                    "LT4" -> R.drawable.img_mi_dia
                    "ORD" -> R.drawable.cupondiariobig
                    "SUP" -> R.drawable.img_superonce
                    "VIE" -> R.drawable.cuponazobig
                    "EXT01" -> R.drawable.ic_ext_navidad
                    "EXT03" -> R.drawable.ic_ext_padre
                    "EXT04" -> R.drawable.ic_ext_madre
                    "EXT08" -> R.drawable.ic_ext_verano
                    "EXT11" -> R.drawable.ic_ext_once
                    else -> 0
                }
            }
            GameCategory.SCRATCH -> R.drawable.img_rasca_once
            else -> 0
        }

    val contentScale =
        when (category) {
            GameCategory.SCRATCH -> ContentScale.Crop
            else -> ContentScale.Fit
        }

    // A non-empty imageUrl always wins over the bundled drawable. When neither exists, imageRes is
    // 0 and nothing is drawn.
    if (!imageUrl.isNullOrEmpty()) {
        val request =
            ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(true)
                .build()
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier =
                modifier
                    .padding(bottom = 10.dp)
                    .graphicsLayer {
                        // fixedHeight is a fraction of the 120 dp image size. For example, 0.5
                        // moves the image down by 60.
                        translationY = fixedHeight * imageSize.value
                        shape = RoundedCornerShape(corner)
                        clip = true
                    }
                    .size(imageSize),
            alignment = Alignment.TopCenter,
            contentScale = contentScale,
        )
    } else if (imageRes != 0) {
        val painter = painterResource(imageRes)
        Image(
            painter = painter,
            contentDescription = null,
            modifier =
                modifier
                    .padding(bottom = 10.dp)
                    .graphicsLayer {
                        translationY = fixedHeight * imageSize.value
                        shape = RoundedCornerShape(corner)
                        clip = true
                    }
                    .size(imageSize),
            contentScale = contentScale,
        )
    }
}

@Composable
fun DetailRow(
    title: String,
    value: String,
    bold: Boolean = false,
    showDivider: Boolean = false,
) {
    val horizontalMargin = 10.dp
    val verticalMargin = 8.dp
    // clearAndSetSemantics hides the title and value texts from accessibility services.
    ConstraintLayout(modifier = Modifier.clearAndSetSemantics { }.fillMaxWidth()) {
        val (titleRef, valueRef, dividerRef) = createRefs()
        val weight = if (bold) FontWeight.Bold else FontWeight.Normal
        Text(
            text = title,
            modifier =
                Modifier.constrainAs(titleRef) {
                    start.linkTo(parent.start, horizontalMargin)
                    top.linkTo(parent.top, verticalMargin)
                },
            fontWeight = weight,
        )
        Text(
            text = value,
            modifier =
                Modifier.constrainAs(valueRef) {
                    end.linkTo(parent.end, horizontalMargin)
                    // The value is aligned to the top of the title, so both texts share a baseline
                    // row.
                    top.linkTo(titleRef.top)
                },
            fontWeight = weight,
        )
        if (showDivider) {
            Divider(
                Modifier.constrainAs(dividerRef) {
                    top.linkTo(titleRef.bottom, verticalMargin)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            )
        }
    }
}

@Composable
fun CalvoroTutorial(
    pagerState: PagerState,
    onClose: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val steps =
        listOf(
            TutorialStep(
                stringResource(R.string.lottery_tutorial_calvoro_title1),
                1,
                R.drawable.img_tutorial_ej_step1,
                stringResource(R.string.lottery_tutorial_calvoro_body1),
            ),
            TutorialStep(
                stringResource(R.string.lottery_tutorial_calvoro_title2),
                2,
                R.drawable.img_tutorial_ej_step2,
                stringResource(R.string.lottery_tutorial_calvoro_body2),
            ),
            TutorialStep(
                stringResource(R.string.lottery_tutorial_calvoro_title3),
                3,
                R.drawable.img_tutorial_ej_step3,
                stringResource(R.string.lottery_tutorial_calvoro_body3),
            ),
            TutorialStep(
                stringResource(R.string.lottery_tutorial_calvoro_title4),
                4,
                R.drawable.img_tutorial_ej_step4,
                stringResource(R.string.lottery_tutorial_calvoro_body4),
            ),
        )
    val pagerScope = rememberCoroutineScope()
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.toFloat()
    val halfScreenWidth =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            configuration.screenWidthDp.toFloat(),
            Resources.getSystem().displayMetrics,
        ) / 2
    // halfScreenWidth is in pixels, since the screen width in dp is converted with the system
    // display metrics. Drag offsets must be in pixels as well.
    val isPastHalfScreen = { dragOffset: Float -> dragOffset > halfScreenWidth }
    isTablet()
    val tablet = isTablet()
    // On phones the tutorial is 70 dp shorter than the screen. Tablets fill all the space they are
    // given.
    val modifier = if (!tablet) Modifier.height((screenHeight - 70).dp) else Modifier.fillMaxSize()
    BoxWithConstraints(
        modifier =
            modifier.pointerInput(Unit) {
                detectHorizontalDragGestures { change, dragAmount ->
                    change.consume()
                    // The sign is flipped because the pager content has to move against the
                    // finger: dragging left scrolls forward.
                    coroutineScope.launch { pagerState.scrollBy(-dragAmount) }
                }
            },
    ) {
        TutorialPager(pagerState, steps, onClose)
    }
}

@Composable
fun ContentHost(
    modifier: Modifier,
    local: ProvidableCompositionLocal<ContentHostState>,
    content: @Composable () -> Unit,
) {
    val defaultContent = HostDefaults.content
    // neverEqualPolicy makes every write notify readers, even when the same object is written
    // again.
    val slotState = remember { mutableStateOf<Any?>(null, neverEqualPolicy()) }
    val hostState = rememberContentHostState(defaultContent)
    CompositionLocalProvider(local provides hostState) {
        HostLayout(modifier, slotState, content, hostState)
    }
}

fun roundRectWithRadius(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: CornerRadius): RoundRect {
    // The same radius is copied to all four corners.
    val radius = CornerRadius(cornerRadius.x, cornerRadius.y)
    return RoundRect(left, top, right, bottom, radius, radius, radius, radius)
}

@Composable
fun CalvoroScreen(
    state: CalvoroState,
    actions: CalvoroActions,
    navigator: ProductNavigator,
    dialogState: DialogState,
    drawInfo: DrawInfo?,
    drawCount: Int,
    updateTotalDraws: (Int) -> Unit,
    listCombinations: CombinationList,
    segment: Int,
    initialFocusRequester: FocusRequester,
    segmentFocusRequester: FocusRequester,
    gameFocusRequester: FocusRequester,
    awardsFocusRequester: FocusRequester,
    currentSegment: MutableIntState,
    updateListCombinations: (CombinationList) -> Unit,
) {
    val accessibilityState = rememberAccessibilityState(LocalContext.current)
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val showSheet = remember { mutableStateOf(false) }
    // Total is the bets of the combinations (one a simple combination, combinationCount's a multiple one)
    // times 2 times the number of draws. For example, 3 simple combinations over 2 draws gives 12.
    val totalBets = listCombinations.sumOf { (it as Combination).run { combinationCount(numbers.size, suns.size) } } * 2 * drawCount
    val selectedCombination = remember { mutableStateOf(1) }
    val inputValue = remember { mutableStateOf("") }
    val gameExpanded = remember { mutableStateOf(false) }
    val awardsExpanded = remember { mutableStateOf(false) }
    val tablet = isTablet()
    val numberPositions = remember { LinkedHashMap<Any, Any>() }
    val sunPositions = remember { LinkedHashMap<Any, Any>() }

    // A numeric jackpot is formatted with the euro sign. Any other text goes through the fallback
    // below.
    val formattedJackpot = drawInfo?.nextJackpot?.toIntOrNull()?.let { formatAmount(it) }
    val jackpot =
        if (formattedJackpot == null) {
            null
        } else {
            stringResource(R.string.calvoro_nextJackpot) to "$formattedJackpot €"
        }
    val (jackpotTitle, jackpotAmount) =
        jackpot ?: run {
            val jackpotText = drawInfo?.nextJackpot
            val parts =
                if (jackpotText == null) {
                    null
                } else {
                    // Text in the other format is split on the static label. Exactly two parts
                    // means the amount follows the label, and any other count uses the default
                    // amount.
                    jackpotText.split(stringResource(R.string.calvoro_nextJackpotJetLagStatic))
                }
            // With no nextJackpot at all, the amount stays empty and only the static label shows.
            var amount = ""
            if (parts != null) {
                amount = if (parts.size == 2) parts[1] else stringResource(R.string.calvoro_next_default_amount)
            }
            stringResource(R.string.calvoro_nextJackpotJetLagStatic) to amount
        }
    // While either summary section is expanded, the scaffold actions are hidden.
    val hideActions = gameExpanded.value || awardsExpanded.value

    ProductScaffold(
        hideActions = hideActions,
        title = stringResource(R.string.lottery_calvoro),
        initialFocusRequester = initialFocusRequester,
        navigator = navigator,
        dialogState = dialogState,
        header = ProductHeader(jackpotTitle, Color.White, jackpotAmount),
        sheetState = sheetState,
        sheetContent = {
            CombinationSheetContent(
                sheetState,
                listCombinations,
                showSheet,
                selectedCombination,
                coroutineScope,
                updateListCombinations,
                currentSegment.intValue == 1,
            )
        },
        topContent = {
            CalvoroSummary(
                drawInfo,
                totalBets,
                gameFocusRequester,
                awardsFocusRequester,
                gameExpanded,
                awardsExpanded,
                coroutineScope,
                actions,
                listCombinations,
                drawCount,
            )
        },
        content = {
            CalvoroContent(
                focusManager,
                listCombinations,
                tablet,
                segment,
                segmentFocusRequester,
                currentSegment,
                state,
                numberPositions,
                sunPositions,
                accessibilityState,
                updateListCombinations,
                inputValue,
                coroutineScope,
                selectedCombination,
                sheetState,
                showSheet,
                drawInfo,
                drawCount,
                updateTotalDraws,
                gameFocusRequester,
                awardsFocusRequester,
                gameExpanded,
                awardsExpanded,
            )
        },
    )
}

@Composable
fun TutorialStepPage(
    step: Int,
    title: String,
    subtitle: String,
    imageRes: Int,
) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(start = 15.dp, top = if (isTablet()) 1.dp else 6.dp, end = 15.dp)
                .clearAndSetSemantics {
                    // The whole page is read as one description: the step number, then the title,
                    // then the subtitle.
                    contentDescription = listOf(step.toString(), title, subtitle).joinToString(". ")
                },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.lottery_tutorial_step, step),
            modifier =
                Modifier
                    .padding(top = if (isTablet()) 8.dp else 16.dp, bottom = 4.dp)
                    .align(Alignment.CenterHorizontally),
            style = TextStyles.stepLabel,
        )
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 8.dp).align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = TextStyles.tutorialTitle,
        )
        Row(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.Top)
                        .then(if (!isTablet()) Modifier.padding(top = 30.dp) else Modifier),
                alignment = Alignment.TopCenter,
                contentScale = if (isTablet()) ContentScale.Fit else ContentScale.FillWidth,
            )
        }
        Column(
            modifier = Modifier.padding(top = 8.dp, bottom = 8.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only step 2 has inline icons. The ids "icon1" and "icon2" must match the keys of
            // inlineContent, or the placeholders show no icon.
            if (step == 2) {
                val body =
                    buildAnnotatedString {
                        append(stringResource(R.string.lottery_tutorial_calvoro_body2_part1))
                        appendInlineContent("icon1", "[icon1]")
                        append(stringResource(R.string.lottery_tutorial_calvoro_body2_part2))
                        appendInlineContent("icon2", "[icon2]")
                        append(stringResource(R.string.lottery_tutorial_calvoro_body2_part3))
                    }
                val inlineContent =
                    mapOf(
                        "icon1" to
                            InlineTextContent(
                                Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.Center),
                                TutorialIcons.icon1,
                            ),
                        "icon2" to
                            InlineTextContent(
                                Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.Center),
                                TutorialIcons.icon2,
                            ),
                    )
                Text(
                    text = body,
                    textAlign = TextAlign.Center,
                    inlineContent = inlineContent,
                    style = TextStyles.tutorialBody,
                )
            } else {
                Text(
                    text = subtitle,
                    textAlign = TextAlign.Center,
                    style = TextStyles.tutorialBody,
                )
            }
        }
    }
}

/**
 * Keeps the order of the non-empty values. Passing no values gives an empty array.
 */
fun nonEmptyValues(vararg values: String): Array<String> {
    val result = ArrayList<String>()
    for (value in values) {
        if (value.isNotEmpty()) {
            result.add(value)
        }
    }
    return result.toTypedArray()
}

@Composable
fun rememberContentHostState(content: @Composable () -> Unit): ContentHostState {
    // A new host state is made whenever content changes. The DisposableEffect keyed on that state
    // then disposes the old one.
    val state = remember(content) { ContentHostState(content) }
    DisposableEffect(state) {
        onDispose { state.dispose() }
    }
    return state
}

/**
 * Marks every cell in place with its status and error. A value that appears more than once marks
 * each of its copies as an error. For example, in [3, 3, 7] both 3 cells become REPEATED if 3 is
 * valid, and 7 is checked on its own.
 */
fun validateCells(cells: List<CombinationCell>) {
    for (cell in cells) {
        // Counting runs over the whole list for every cell, so the cost grows with the square of
        // the list size. Values are matched as strings.
        val occurrences = cells.count { it.value == cell.value }
        if (occurrences == 1) {
            val status = cell.status
            // Status goes back to NORMAL first, so a value that was a duplicate earlier recovers
            // once the other copy changes. Cells that are neither NUMBER nor SUN keep this NORMAL
            // status.
            status.value = CellStatus.NORMAL
            val type = cell.type
            if (type == CellType.NUMBER) {
                if (isValidNumber(cell.value)) {
                    status.value = CellStatus.NORMAL
                    continue
                }
                status.value = CellStatus.ERROR
                cell.error = CellError.WRONG
                continue
            }
            if (type == CellType.SUN) {
                if (isValidSun(cell.value)) {
                    status.value = CellStatus.NORMAL
                    continue
                }
                status.value = CellStatus.ERROR
                cell.error = CellError.WRONG
            }
            continue
        }
        // A repeated value is always an error. The kind of error depends on whether the value
        // would be valid on its own.
        cell.status.value = CellStatus.ERROR
        val valid =
            if (cell.type == CellType.NUMBER) {
                isValidNumber(cell.value)
            } else if (cell.type == CellType.SUN) {
                isValidSun(cell.value)
            } else {
                false
            }
        // A repeated value that is in range is REPEATED. A value out of range is WRONG even when
        // repeated, and cells of any other type are always WRONG.
        if (valid) {
            cell.error = CellError.REPEATED
            continue
        }
        cell.error = CellError.WRONG
    }
}

/* Left out of the build (CameraX internals): camera2 CameraSelector compat's skipped camera id; nothing of the app calls it.
@Throws(CameraAccessExceptionCompat::class)
fun skippedCameraId(cameraManager: CameraManagerCompat, lensFacing: Int?, cameraIds: List<String>): String? {
    if (lensFacing == null) {
        return null
    }
    // Checking for both ids keeps either lookup below from asking for a camera that is not listed.
    if (cameraIds.contains("0") && cameraIds.contains("1")) {
        if (lensFacing == 1) {
            // When the back lens is requested and camera "0" already faces back, "1" is skipped.
            // The !! throws if the characteristics carry no facing.
            if (cameraManager.getCameraCharacteristicsCompat("0").get(CameraCharacteristics.LENS_FACING)!! == 1) {
                return "1"
            }
        } else if (lensFacing == 0 &&
            cameraManager.getCameraCharacteristicsCompat("1").get(CameraCharacteristics.LENS_FACING)!! == 0
        ) {
            return "0"
        }
    }
    return null
}
*/

/**
 * Only the empty string becomes null. A blank string such as " " is kept.
 */
fun emptyToNull(value: String?): String? = if (value != null && value.isEmpty()) null else value

/* Left out of the build (kotlin-reflect internals): ReflectJavaAnnotationOwner.findAnnotation; nothing of the app calls it.
fun Array<Annotation>.findAnnotation(fqName: FqName): ReflectJavaAnnotation? {
    // Only the first annotation whose class id matches fqName is returned.
    val annotation = firstOrNull { it.annotationClass.java.classId.asSingleFqName() == fqName }
    return annotation?.let { ReflectJavaAnnotation(it) }
}
*/

fun scanResultEventName(scanResult: ScanResult): String {
    // notChecked takes priority over any status.
    if (scanResult.notChecked) {
        return "resultado_no_comprobacion"
    }
    return when (scanResult.status) {
        ScanStatus.NOT_HELD -> "resultado_no_celebrado"
        ScanStatus.PAID -> "resultado_cobrado"
        ScanStatus.EXPIRED -> "resultado_caducado"
        ScanStatus.NOT_AWARDED -> "resultado_no_premiado"
        // An AWARDED status without isAwarded yields an empty event name.
        ScanStatus.AWARDED -> if (scanResult.isAwarded) "resultado_premiado" else ""
        // A ticket still pending or with no status names no result event.
        ScanStatus.PENDING, ScanStatus.NONE -> ""
    }
}

/* Left out of the build (kotlin-reflect internals): ReflectJavaAnnotationOwner's annotation list; nothing of the app calls it.
fun Array<Annotation>.toReflectAnnotations(): ArrayList<ReflectJavaAnnotation> {
    val result = ArrayList<ReflectJavaAnnotation>(size)
    for (annotation in this) {
        result.add(ReflectJavaAnnotation(annotation))
    }
    return result
}
*/

/* Left out of the build (consent SDK internals): the consent banner's bordered view background; nothing of the app calls it.
fun createBorderedBackground(style: ViewStyle, context: Context): GradientDrawable {
    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.RECTANGLE
    // Sizes are given in dp and converted to pixels for this context.
    drawable.setCornerRadius(dpToPx(4, context).toFloat())
    drawable.setStroke(dpToPx(1, context), style.borderColor)
    // With no background color, -1 is used, which is opaque white in ARGB.
    drawable.setColor(style.backgroundColor ?: -1)
    return drawable
}
*/

/* Left out of the build (androidx.core EdgeEffectCompat internals): EdgeEffectCompat.getDistance; nothing of the app calls it.
fun getDistance(edgeEffect: EdgeEffect): Float {
    // Before API 31 an edge effect exposes no distance, so 0 is reported.
    if (Build.VERSION.SDK_INT >= 31) {
        return EdgeEffectApi31.getDistance(edgeEffect)
    }
    return 0f
}
*/

fun biometricErrorMessage(errorCode: Int, context: Context?): String {
    // Without a context no string can be resolved, so an empty message is returned.
    if (context == null) {
        return ""
    }
    return when (errorCode) {
        1 -> context.getString(R.string.fingerprint_error_hw_not_available)
        7, 9 -> context.getString(R.string.fingerprint_error_lockout)
        10 -> context.getString(R.string.fingerprint_error_user_canceled)
        11 -> context.getString(R.string.fingerprint_error_no_fingerprints)
        12 -> context.getString(R.string.fingerprint_error_hw_not_present)
        else -> {
            // Codes not listed here are logged and shown with the generic error text.
            Log.e("BiometricUtils", "Unknown error code: $errorCode")
            context.getString(R.string.default_error_msg)
        }
    }
}

/* Left out of the build (navigation internals): NavigatorProvider's lookup of a navigator's @Navigator.Name; nothing of the app calls it.
fun navigatorName(navigatorClass: Class<*>): String {
    val names = NavigatorNames.annotationNames
    var name = names[navigatorClass]
    if (name == null) {
        val annotation = navigatorClass.getAnnotation(Navigator.Name::class.java)
        // Names are cached per class after the first annotation lookup. A class without a
        // non-empty name fails require with IllegalArgumentException and is not cached.
        name = annotation?.value
        require(name != null && name.isNotEmpty()) {
            "No @Navigator.Name annotation found for ${navigatorClass.simpleName}"
        }
        names[navigatorClass] = name
    }
    return name
}
*/

/**
 * Returns count distinct values from 1 to maxValue, sorted in ascending order. For example, count
 * 5 and maxValue 50 give five different numbers from 1 to 50. count must not exceed maxValue, or
 * the sequence can never yield enough distinct values and the call does not return.
 */
fun randomCells(count: Int, maxValue: Int, type: CellType): ArrayList<CombinationCell> {
    val numbers =
        generateSequence { Random.nextInt(1, maxValue + 1) }
            .distinct()
            .take(count)
            .toList()
            .sorted()
    val cells = ArrayList<CombinationCell>(numbers.size)
    for (number in numbers) {
        cells.add(CombinationCell(number.toString(), type))
    }
    return cells
}

fun RoundRect.hasUniformRadius(): Boolean {
    val radius = topLeftCornerRadius
    // The x and y radii are compared by raw bits, so 0f and -0f count as different while NaN
    // matches itself. The other corners use CornerRadius equality.
    return radius.x.toRawBits() == radius.y.toRawBits() &&
        radius == topRightCornerRadius &&
        radius == bottomRightCornerRadius &&
        radius == bottomLeftCornerRadius
}
