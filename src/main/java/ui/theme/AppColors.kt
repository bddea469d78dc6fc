/*
 * Holds the palette the Compose screens draw with as one object of Color values. Most entries are
 * colour literals, and many are second names that copy an earlier entry, so one colour can be
 * reached under every name a screen asks for. Entries that Java reads as numbers are stored
 * instead as Long fields holding the colour's packed value. The packed AppColors object beside
 * this one derives its fields from entries here. Properties initialize top to bottom, so an alias
 * must stay below the entry it copies, and changing a source colour changes all of its aliases
 * with it.
 */
package ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's colour palette, one entry per colour name the screens use (Compose colours). The Java
 * theme files read the packed values of the few they use from ui.theme.packed.AppColors.
 * The entries that the code reads as packed values (the game colours that the result items use as
 * their ids, the number border) are kept as those values (Long).
 */
object AppColors {
    // brand and material slots
    val primary = Color(0xFF008137)
    /**
     * Aliases such as ColorPrimary copy their source's value. Entries that repeat the same
     * literal, such as accent and brand, are independent and must each be changed to keep matching
     * primary.
     */
    val ColorPrimary = primary
    val onPrimary = Color(0xFFFFFFFF)
    val primaryContainer = Color(0xFFE5F2EB)
    val secondary = Color(0xFF6F6F6F)
    val accent = Color(0xFF008137)
    val ACCENT = accent
    val onAccent = Color(0xFFFFFFFF)
    val brand = Color(0xFF008137)
    val brandBorder = Color(0xFF00612A)
    val surface = Color(0xFFFFFFFF)
    val background = Color(0xFFF5F5F5)
    val backgroundColor = background
    val screenBackground = background
    /**
     * Both screenBackground and ScreenBackground would compile to a Java getter named
     * getScreenBackground. The JvmName gives this one getScreenBackgroundUpper so the two can
     * coexist, while Kotlin callers still write ScreenBackground.
     */
    @get:JvmName("getScreenBackgroundUpper")
    val ScreenBackground = background
    val pageBackground = background
    val secondaryBackground = Color(0xFFEDEDED)
    val sectionBackground = Color(0xFFEDEDED)
    val SectionHeaderBackground = Color(0xFFEDEDED)
    val cardBackground = Color(0xFFFFFFFF)
    val container = Color(0xFFFFFFFF)
    val contentColor = Color(0xFF1D1D1B)
    val headerBackground = Color(0xFFFFFFFF)
    val headerContentColor = Color(0xFF008137)
    val toolbarBackground = Color(0xFFFFFFFF)
    val overlay = Color(0xFF000000)
    /**
     * The only entry below full alpha: 0x33 of 0xFF, about 20 percent black.
     */
    val shadow = Color(0x33000000)
    val error = Color(0xFFD32F2F)
    val errorColor = error
    val validationError = error

    // text
    val text = Color(0xFF1D1D1B)
    val textPrimary = text
    val textDark = text
    val Dark = text
    val bodyText = text
    val textBody = text
    val headlineText = text
    val titleText = text
    /**
     * Renamed getter, so it does not clash with titleText's getTitleText.
     */
    @get:JvmName("getTitleTextUpper")
    val TitleText = text
    val titleColor = text
    val sectionTitle = text
    val labelText = Color(0xFF4A4A4A)
    val textSecondary = Color(0xFF6F6F6F)
    val secondaryText = textSecondary
    val SECONDARY_TEXT = textSecondary
    val captionText = textSecondary
    val seriesText = textSecondary
    val textLight = Color(0xFFFFFFFF)
    val textAccent = Color(0xFF008137)
    val numberText = text
    val prizeText = text
    val selectedText = Color(0xFFFFFFFF)
    val unselectedText = Color(0xFF008137)
    val disabledText = Color(0xFF9E9E9E)
    val cancelText = Color(0xFF008137)
    val warningText = Color(0xFF8A5A00)
    val noticeText = Color(0xFF8A5A00)
    val disclaimerText = textSecondary
    val link = Color(0xFF0A66C2)
    /**
     * Renamed getter, so it does not clash with link's getLink.
     */
    @get:JvmName("getLinkUpper")
    val Link = link
    val amountColor = text

    // buttons, chips and controls
    val buttonBackground = Color(0xFF008137)
    /**
     * Renamed getter, so it does not clash with buttonBackground's getter.
     */
    @get:JvmName("getButtonBackgroundUpper")
    val ButtonBackground = buttonBackground
    val ButtonDisabledBackground = Color(0xFFBDBDBD)
    val buttonText = Color(0xFFFFFFFF)
    val highlightButton = Color(0xFFFFD200)
    val selectedButton = Color(0xFF008137)
    val cancelButtonColor = Color(0xFF008137)
    val ScanButtonBackground = Color(0xFF008137)
    val ChipBackground = Color(0xFFE5F2EB)
    val ChipText = Color(0xFF008137)
    val LandscapeChipBackground = Color(0xFF008137)
    val LandscapeChipText = Color(0xFFFFFFFF)
    val filledFieldBackground = Color(0xFFF0F0F0)
    val iconTint = Color(0xFF008137)
    val arrowTint = iconTint
    val checkmark = Color(0xFF008137)
    val selectedIcon = Color(0xFF008137)
    val disabledIcon = Color(0xFFBDBDBD)
    val tabSelected = Color(0xFF008137)
    val selectedBorder = Color(0xFF008137)
    val active = Color(0xFF008137)
    val ACTIVE = active
    val inactive = Color(0xFFBDBDBD)
    val MUTED = Color(0xFF9E9E9E)
    val activeIndicator = Color(0xFF008137)
    val inactiveIndicator = Color(0xFFD9D9D9)
    val indicatorColor = Color(0xFF008137)
    val loaderColor = Color(0xFF008137)
    val track = Color(0xFFD9D9D9)
    val dotFilled = Color(0xFF008137)
    val SheetHandle = Color(0xFFD9D9D9)
    val CircleBorder = Color(0xFFD9D9D9)
    val outline = Color(0xFF008137)
    val outlineAccent = Color(0xFF008137)
    val border = Color(0xFFD9D9D9)
    val borderColor = border
    /**
     * Stored as Color.value converted to Long, not as a Color, and marked JvmField so Java reads
     * it as a plain static long field. It holds the same green as primary but is computed on its
     * own, so it does not follow primary.
     */
    @JvmField val numberBorder: Long = Color(0xFF008137).value.toLong()
    val divider = Color(0xFFE0E0E0)
    val dividerColor = divider
    val DIVIDER = divider
    val lineColor = divider
    val dashColor = divider
    val accentLine = Color(0xFF008137)

    // badges, labels, notices
    val badgeColor = Color(0xFFD32F2F)
    val badgeBackground = Color(0xFFD32F2F)
    /**
     * Renamed getter, so it does not clash with badgeBackground's getter.
     */
    @get:JvmName("getBadgeBackgroundUpper")
    val BadgeBackground = badgeBackground
    val secondaryBadgeColor = Color(0xFFFFD200)
    val labelBackground = Color(0xFFE5F2EB)
    val comingSoonLabelBackground = Color(0xFFEDEDED)
    val valueBackground = Color(0xFFFFFFFF)
    val priceBackground = Color(0xFFE5F2EB)
    val phoneBackground = Color(0xFFF0F0F0)
    val infoBackground = Color(0xFFE8F1FB)
    val noticeBackground = Color(0xFFFFF4D6)
    val disclaimerBackground = Color(0xFFF0F0F0)
    val awardedBackground = Color(0xFFE5F2EB)
    val defaultBackground = Color(0xFFFFFFFF)
    val expiredAccent = Color(0xFF9E9E9E)
    val expiredBackground = Color(0xFFF0F0F0)
    val EXPIRED_BACKGROUND = expiredBackground
    val reservedIcon = Color(0xFF008137)
    val unreservedIcon = Color(0xFFBDBDBD)
    val prizeRowBackground = Color(0xFFF5F5F5)
    val paypal = Color(0xFFFFC439)

    // numbers and games
    val numberBall = Color(0xFF008137)
    val euroNumberBall = Color(0xFFFFD200)
    val numberContent = Color(0xFF008137)
    val otherContent = Color(0xFFFFD200)
    val gameColor = Color(0xFF008137)
    val cuponazo = Color(0xFF1E5AA8)
    val sueldazo = Color(0xFFE57200)
    val cupondiario = Color(0xFF008137)
    /**
     * vie, dom and ord copy cuponazo, sueldazo and cupondiario, so recolouring one of those games
     * recolours these too.
     */
    val vie = cuponazo
    val dom = sueldazo
    val ord = cupondiario
    val defaultGame = primary

    // game colours that the result items use as their ids, kept as packed values
    @JvmField val calvoro: Long = Color(0xFF7B2C8F).value.toLong()
    /**
     * Derived from cupondiario rather than from a literal, so it tracks that entry; sueldazoId
     * likewise tracks sueldazo.
     */
    @JvmField val dailyCoupon: Long = cupondiario.value.toLong()
    @JvmField val sueldazoId: Long = sueldazo.value.toLong()
    @JvmField val miDiaId: Long = Color(0xFFC2185B).value.toLong()
    @JvmField val diaDelPadre: Long = Color(0xFF00838F).value.toLong()
    @JvmField val christmas: Long = Color(0xFFB71C1C).value.toLong()
    @JvmField val motherDayColor: Long = Color(0xFFD81B60).value.toLong()
    @JvmField val summerColor: Long = Color(0xFFF9A825).value.toLong()
    @JvmField val elevenColor: Long = Color(0xFF2E7D32).value.toLong()
    @JvmField val fatherDayColor: Long = diaDelPadre
    @JvmField val superOnce: Long = Color(0xFF1565C0).value.toLong()
    @JvmField val triplex: Long = Color(0xFFAD1457).value.toLong()
}
