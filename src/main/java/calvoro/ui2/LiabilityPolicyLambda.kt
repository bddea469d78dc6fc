/*
 * Provides composable blocks for the liability policy, each chosen by a fixed integer variant and
 * invoked as a function of the composer and change flags. The companion holds seven shared
 * instances covering variants 0 to 6. Variants 0 and 4 delegate to the policy screen, and 1 and 5
 * to the shared lottery content. Variants 2 and 6 draw the policy string in a padded column and
 * differ only in text color. Variant 3 draws a card outside compact layouts.
 */
package calvoro.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.Cards
import content.LotteryContent
import device.DeviceLayout
import es.valrelor.juegosonce.mobile.R
import app.lottery.ui2.LotteryScreens
import ui.theme.AppColors
import theme.AppTypography
import kotlin.jvm.internal.Lambda

internal class LiabilityPolicyLambda(arity: Int, val variant: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {


    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Content is emitted unless the change flags match the no-change pattern while the
        // composer is skipping; in that case the whole group is skipped and the previous output
        // stays.
        if (changed and 0x0000000b != 2 || !composer.skipping) {
            // Each shared instance renders the content selected by its variant
            when (variant) {
                0 -> LotteryScreens.liabilityPolicy()
                1 -> LotteryContent.show()
                2 -> Column(modifier = Modifier.background(AppColors.surface)) {
                    Text(
                        text = stringResource(R.string.lottery_calvoro_liabilityPolicy),
                        modifier = Modifier.padding(20.dp),
                        color = AppColors.textPrimary,
                        fontSize = 14.sp,
                        fontFamily = AppTypography.bodyFont
                    )
                }
                // On compact layouts variant 3 emits nothing, so that slot stays empty.
                3 -> if (!DeviceLayout.isCompact()) {
                    Cards.card(
                        modifier = Modifier.padding(16.dp),
                        shape = RoundedCornerShape(10.dp),
                        content = CalvoroComposables.cardContent
                    )
                }
                4 -> LotteryScreens.liabilityPolicy()
                5 -> LotteryContent.show()
                else -> Column(modifier = Modifier.background(AppColors.surface)) {
                    Text(
                        text = stringResource(R.string.lottery_calvoro_liabilityPolicy),
                        modifier = Modifier.padding(20.dp),
                        color = AppColors.textSecondary,
                        fontSize = 14.sp,
                        fontFamily = AppTypography.bodyFont
                    )
                }
            }
        } else
            composer.skipToGroupEnd()
    }

    /**
     * Every preset has arity 2 to match the composer-plus-flags call, and its variant never
     * changes after construction.
     */
    companion object {
        @JvmField
        val policyNotice = LiabilityPolicyLambda(2, 0)

        @JvmField
        val contentNotice = LiabilityPolicyLambda(2, 1)

        @JvmField
        val liabilityText = LiabilityPolicyLambda(2, 2)

        @JvmField
        val card = LiabilityPolicyLambda(2, 3)

        @JvmField
        val policyNoticeSecondary = LiabilityPolicyLambda(2, 4)

        @JvmField
        val contentNoticeSecondary = LiabilityPolicyLambda(2, 5)

        @JvmField
        val liabilityTextSecondary = LiabilityPolicyLambda(2, 6)
    }
}
