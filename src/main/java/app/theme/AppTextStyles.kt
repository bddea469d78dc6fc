package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import ui.theme.AppColors
import ui.theme.FontStyles

/**
 * The text styles of the game screens, their sheets and dialogs, under the names their callers use,
 * each one of the theme's styles (FontStyles).
 */
object AppTextStyles {
    val sectionTitle: TextStyle = FontStyles.textStyleM
    val infoTitle: TextStyle = FontStyles.textStyleM
    val infoBody: TextStyle = FontStyles.textStyleQ
    val pickerHeader: TextStyle = FontStyles.textStyleP
    val prizeBase: TextStyle = FontStyles.textStyleG
    val link: TextStyle = FontStyles.textStyleQ.copy(color = AppColors.link, textDecoration = TextDecoration.Underline)
    val sheetTitle: TextStyle = FontStyles.textStyleK
    val sheetDescription: TextStyle = FontStyles.textStyleQ
    val sheetLabel: TextStyle = FontStyles.textStyleN
    val totalLabel: TextStyle = FontStyles.textStyleM
    val highlight: TextStyle = FontStyles.textStyleM.copy(color = AppColors.primary)
    val dialogTitle: TextStyle = FontStyles.textStyleK
    val dialogBody: TextStyle = FontStyles.textStyleN
}
