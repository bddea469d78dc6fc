/*
 * Maps the role names the screens use onto a handful of FontStyles styles, so changing one base
 * style restyles every alias of it. Most entries are plain aliases. A few copy a base style with
 * only a colour or an underline changed.
 */
package theme

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import ui.theme.AppColors
import ui.theme.FontStyles

/**
 * The text styles of the screens under the names their callers use, each one of the theme's styles
 * (FontStyles, on the app's font family): body text is 16 regular, small text 14, captions 12,
 * emphasised text and section titles 16 semibold, titles 18 semibold, headlines 24 semibold.
 */
object AppTypography {
    /**
     * fontFamily and bodyFont hold the same family.
     */
    val fontFamily: FontFamily = FontStyles.fontFamily
    val bodyFont: FontFamily = FontStyles.fontFamily

    /** The voucher's digits are set in the coupon face. */
    val voucherFont: FontFamily = FontStyles.secondaryFontFamily

    val body: TextStyle = FontStyles.textStyleN
    /**
     * Java callers read Body as a static field; it is the same object as body.
     */
    @JvmField val Body: TextStyle = body
    val bodyStyle: TextStyle = body
    val regular: TextStyle = body
    val input: TextStyle = body
    val inactive: TextStyle = body
    val bodyLarge: TextStyle = FontStyles.textStyleL
    val bodyBold: TextStyle = FontStyles.textStyleM
    /**
     * bodyEmphasis, used for the selected game tab, is the semibold body style.
     */
    val bodyEmphasis: TextStyle = bodyBold
    val active: TextStyle = bodyBold

    val smallBody: TextStyle = FontStyles.textStyleQ
    val small: TextStyle = smallBody
    /**
     * copy keeps the small style's size and weight and replaces only its colour.
     */
    val hint: TextStyle = smallBody.copy(color = AppColors.textSecondary)
    val noticeBody: TextStyle = smallBody
    val disclaimerBody: TextStyle = smallBody.copy(color = AppColors.disclaimerText)
    val bannerBody: TextStyle = smallBody
    val sectionSubtitle: TextStyle = smallBody
    val itemSubtitle: TextStyle = smallBody
    val dateText: TextStyle = smallBody
    val labelText: TextStyle = smallBody
    val label: TextStyle = smallBody
    val Warning: TextStyle = smallBody.copy(color = AppColors.warningText)

    /**
     * Only captions and error labels get their own colour; scannerLabel and creditCardLabel keep
     * the base style's colour.
     */
    val caption: TextStyle = FontStyles.textStyleY.copy(color = AppColors.captionText)
    val scannerLabel: TextStyle = FontStyles.textStyleY
    val creditCardLabel: TextStyle = FontStyles.textStyleY
    val errorLabel: TextStyle = FontStyles.textStyleY.copy(color = AppColors.error)
    /**
     * BadgeText uses textStyleS, which no other entry here reads.
     */
    val BadgeText: TextStyle = FontStyles.textStyleS

    /**
     * Section titles share textStyleM with bodyBold, so both groups render alike.
     */
    val sectionTitle: TextStyle = FontStyles.textStyleM
    val sectionHeader: TextStyle = sectionTitle
    @JvmField val SectionHeader: TextStyle = sectionTitle
    val requirementsTitle: TextStyle = sectionTitle
    val itemTitle: TextStyle = sectionTitle
    val amountText: TextStyle = sectionTitle
    val prizeRow: TextStyle = sectionTitle
    val button: TextStyle = sectionTitle
    val buttonLabel: TextStyle = sectionTitle
    val ButtonText: TextStyle = sectionTitle
    /**
     * linkButton is a section title in the primary colour, without the underline that link has.
     */
    val linkButton: TextStyle = sectionTitle.copy(color = AppColors.primary)

    val title: TextStyle = FontStyles.textStyleK
    val titleStyle: TextStyle = title
    val heading: TextStyle = title
    val stepTitle: TextStyle = title
    val headerTitle: TextStyle = title
    val bannerTitle: TextStyle = title
    val headline: TextStyle = FontStyles.textStyleJ
    val screenTitle: TextStyle = headline

    /**
     * link is body text in the link colour and underlined. headerLink underlines small text and
     * keeps that text's colour.
     */
    val link: TextStyle = body.copy(color = AppColors.link, textDecoration = TextDecoration.Underline)
    val headerLink: TextStyle = smallBody.copy(textDecoration = TextDecoration.Underline)

    /** Body text as a span, for annotated strings. */
    val BodySpan: SpanStyle = FontStyles.textStyleO
}
