/*
 * Groups the fixed composable lambdas and a state factory used by the lottery screen: a reset
 * icon, the scrolling tutorial text, two small label icons, an empty slot and a starting index
 * state. Because they are vals of a single object, each lambda is one shared instance that can be
 * passed around without being recreated. The tutorial is a fixed sequence of string resources laid
 * out with two spacing values.
 */
package app.game

import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import es.valrelor.juegosonce.mobile.R
import ui.theme.bodyTextStyle
import ui.theme.subtitleTextStyle
import ui.theme.titleTextStyle

/**
 * Properties are created once, when the object is first accessed, and shared by all callers.
 */
object LotteryContentLambda {

    /**
     * Fills a BoxScope slot with the random-combination icon in white. It has no content
     * description, yet it stays focusable.
     */
    val resetIconContent: @Composable BoxScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_comb_random),
            contentDescription = null,
            modifier = Modifier.focusable(true),
            tint = Color.White,
        )
    }

    /**
     * The scroll state is remembered inside the lambda, so each call site in a composition keeps
     * its own scroll position.
     */
    val tutorialContent: @Composable BoxScope.() -> Unit = {
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(start = 20.dp, top = 8.dp, end = 20.dp),
        ) {
            // Two spacings alternate down the column: 30 dp above each section title and 18 dp
            // above the text under it.
            val textSpacing = 18.dp
            val sectionSpacing = 30.dp
            // Only this subtitle carries heading semantics. The section titles below share the
            // title style without being marked as headings.
            Text(
                text = stringResource(R.string.lottery_tutorial_calvoro_subtitle),
                modifier = Modifier.semantics { heading() },
                style = subtitleTextStyle,
            )
            Text(
                text = stringResource(R.string.lottery_tutorial_howToPlay),
                modifier = Modifier.padding(top = textSpacing),
                style = titleTextStyle,
            )
            Text(
                text = stringResource(R.string.lottery_tutorial_calvoro_title1),
                modifier = Modifier.padding(top = sectionSpacing),
                style = titleTextStyle,
            )
            Text(
                text = stringResource(R.string.lottery_tutorial_calvoro_body1),
                modifier = Modifier.padding(top = textSpacing),
                style = bodyTextStyle,
            )
            Text(
                text = stringResource(R.string.lottery_tutorial_calvoro_title2),
                modifier = Modifier.padding(top = sectionSpacing),
                style = titleTextStyle,
            )
            // This body reads the resource whose name ends in _acc, unlike the other three bodies.
            Text(
                text = stringResource(R.string.lottery_tutorial_calvoro_body2_acc),
                modifier = Modifier.padding(top = textSpacing),
                style = bodyTextStyle,
            )
            Text(
                text = stringResource(R.string.lottery_tutorial_calvoro_title3),
                modifier = Modifier.padding(top = sectionSpacing),
                style = titleTextStyle,
            )
            Text(
                text = stringResource(R.string.lottery_tutorial_calvoro_body3),
                modifier = Modifier.padding(top = textSpacing),
                style = bodyTextStyle,
            )
            Text(
                text = stringResource(R.string.lottery_tutorial_calvoro_title4),
                modifier = Modifier.padding(top = sectionSpacing),
                style = titleTextStyle,
            )
            Text(
                text = stringResource(R.string.lottery_tutorial_calvoro_body4),
                modifier = Modifier.padding(top = textSpacing),
                style = bodyTextStyle,
            )
        }
    }

    /**
     * The String argument is ignored, so every label drawn by this lambda is the same 16 dp random
     * icon.
     */
    val randomIconLabel: @Composable (String) -> Unit = { _ ->
        Image(
            painter = painterResource(R.drawable.ic_comb_random),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
    }

    /**
     * Works like randomIconLabel but with the edit drawable, and it also ignores its String.
     */
    val editIconLabel: @Composable (String) -> Unit = { _ ->
        Image(
            painter = painterResource(R.drawable.ic_comb_edit),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
    }

    /**
     * A no-op composable for slots that need a value but should show nothing.
     */
    val emptyContent: @Composable () -> Unit = {}

    // Initial value for an index that has nothing selected yet.
    val unselectedIndexState: () -> MutableIntState = { mutableIntStateOf(-1) }
}
