/*
 * Wraps one of two multi-combination content screens as a Compose lambda so it can be passed
 * around as a composable slot. Each constructor captures view state, counts, color specs and
 * callbacks for one screen, and records through variant which screen that is. The first
 * constructor's view model argument is not stored. When invoked, the lambda casts its loosely
 * typed fields back to the types its constructor took and forwards them, with the composer, to the
 * matching screen function.
 */
package calvoro.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import f2.updateChangedFlags
import combination.CombinationList
import es.valrelor.juegosonce.mobile.features.calvoro.ui.multiple.MultiCalvoroViewModel
import app.lottery.model.GameInfo
import panels.EurojackpotPanels
import home.screen.PersonalAreaAction
import app.actions.ScheduledAction
import screens.MultiEurojackpotScreens
import screens.RewardsAction
import app.coroutines3.SetIntValueAction
import style.ColorSpec
import kotlin.jvm.internal.Lambda

class MultiCalvoroContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {

    /**
     * Set to 0 by the first constructor and 1 by the second, and never reassigned, so the casts in
     * invoke always match the types that constructor received.
     */
    val variant: Int
    /**
     * The action fields are typed as Lambda<*> so both constructors can store their differing
     * action classes under the same names.
     */
    val pageController: Lambda<*>
    /**
     * Holds a ScheduledAction in variant 0 and a RewardsAction in variant 1.
     */
    val contentFlags: Lambda<*>
    /**
     * Holds a PersonalAreaAction in variant 0 and a ScheduledAction in variant 1.
     */
    val onSelectionChanged: Lambda<*>
    /**
     * Holds a RewardsAction in variant 0 and a PersonalAreaAction in variant 1.
     */
    val rewardsAction: Lambda<*>
    val gameInfo: GameInfo?
    val payload: Any?
    val callbackA: Function1<Any?, Unit>
    val numbersCount: Int
    val sunsCount: Int
    val numbersFlag: ColorSpec
    val sunsFlag: ColorSpec
    val screenState: State<*>
    val selectionState: ColorSpec
    val pageState: ColorSpec
    val callbackB: Function1<Any?, Unit>

    /**
     * Builds the variant-0 form, whose payload is cast back to its declared type in invoke. The
     * changed argument is not kept, because invoke passes its own fixed flag values.
     */
    constructor(
        model: MultiCalvoroViewModel,
        pageController: SetIntValueAction,
        contentFlags: ScheduledAction,
        onSelectionChanged: PersonalAreaAction,
        rewardsAction: RewardsAction,
        gameInfo: GameInfo?,
        payload: gj.l_2,
        callbackA: Function1<Any?, Unit>,
        numbersCount: Int,
        sunsCount: Int,
        numbersFlag: ColorSpec,
        sunsFlag: ColorSpec,
        screenState: State<*>,
        selectionState: ColorSpec,
        pageState: ColorSpec,
        callbackB: Function1<Any?, Unit>,
        changed: Int
    ) : super(2) {
        this.variant = 0
        this.pageController = pageController
        this.contentFlags = contentFlags
        this.onSelectionChanged = onSelectionChanged
        this.rewardsAction = rewardsAction
        this.gameInfo = gameInfo
        this.payload = payload
        this.callbackA = callbackA
        this.numbersCount = numbersCount
        this.sunsCount = sunsCount
        this.numbersFlag = numbersFlag
        this.sunsFlag = sunsFlag
        this.screenState = screenState
        this.selectionState = selectionState
        this.pageState = pageState
        this.callbackB = callbackB
    }

    /**
     * Builds the variant-1 form; its parameter order follows the panel function it feeds, and its
     * payload is a CombinationList.
     */
    constructor(
        pageController: SetIntValueAction,
        contentFlags: RewardsAction,
        onSelectionChanged: ScheduledAction,
        rewardsAction: PersonalAreaAction,
        gameInfo: GameInfo?,
        numbersCount: Int,
        callbackA: Function1<Any?, Unit>,
        payload: CombinationList,
        sunsCount: Int,
        numbersFlag: ColorSpec,
        sunsFlag: ColorSpec,
        selectionState: ColorSpec,
        pageState: ColorSpec,
        screenState: State<*>,
        callbackB: Function1<Any?, Unit>,
        changed: Int
    ) : super(2) {
        this.variant = 1
        this.pageController = pageController
        this.contentFlags = contentFlags
        this.onSelectionChanged = onSelectionChanged
        this.rewardsAction = rewardsAction
        this.gameInfo = gameInfo
        this.numbersCount = numbersCount
        this.callbackA = callbackA
        this.payload = payload
        this.sunsCount = sunsCount
        this.numbersFlag = numbersFlag
        this.sunsFlag = sunsFlag
        this.selectionState = selectionState
        this.pageState = pageState
        this.screenState = screenState
        this.callbackB = callbackB
    }

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The variant tells which constructor filled the fields
        when (variant) {
            // No skip check is made here, so every invocation calls the target composable. The
            // incoming changed is replaced by fixed values passed through updateChangedFlags.
            // Variant 0 goes to the multi-content screen, and any other value, which in practice
            // is only 1, goes to the panel content.
            0 -> MultiEurojackpotScreens.multiContent(
                pageController as SetIntValueAction,
                contentFlags as ScheduledAction,
                onSelectionChanged as PersonalAreaAction,
                rewardsAction as RewardsAction,
                gameInfo,
                payload as gj.l_2,
                callbackA,
                numbersCount,
                sunsCount,
                numbersFlag,
                sunsFlag,
                screenState,
                selectionState,
                pageState,
                callbackB,
                composer,
                updateChangedFlags(14942209)
            )
            else -> EurojackpotPanels.content(
                pageController as SetIntValueAction,
                contentFlags as RewardsAction,
                onSelectionChanged as ScheduledAction,
                rewardsAction as PersonalAreaAction,
                gameInfo,
                numbersCount,
                callbackA,
                payload as CombinationList,
                sunsCount,
                numbersFlag,
                sunsFlag,
                selectionState,
                pageState,
                screenState,
                callbackB,
                composer,
                updateChangedFlags(823689217)
            )
        }
    }
}
