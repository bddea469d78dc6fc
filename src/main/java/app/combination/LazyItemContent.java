/*
 * Draws one combination row for each item of a lazy list. invoke gets the item scope, the index,
 * the composer and the change bits, and uses them to decide whether to recompose. If it does, it
 * looks up the Combination at that index and hands its numbers, two per-index w2.q_2 values and a
 * set of callback objects to CombinationRowKt.CombinationRow. The visibleStates and expandedStates
 * maps are filled by index only while expandedState is true, but they are read on every pass. The
 * constructor fixes the fields, which are then passed into the callback objects.
 */
package app.combination;

import app.sheet.ConsecutiveGamesState;

import androidx.compose.runtime.Composer;
import f2.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import f2.z0_2;

import java.util.List;
import java.util.Map;

import app.dispatch4.SwitchLambda;

import kotlinx.coroutines.CoroutineScope;

public final class LazyItemContent implements tj.Function4 {
	public final List items;
	/**
	 * Keyed by the boxed item index; an entry is overwritten on each expanded composition and is
	 * never removed here.
	 */
	public final Map visibleStates;
	public final Map expandedStates;
	public final nm.b_2 itemList;
	public final State expandedState;
	public final w2.j focusController;

	public final tj.k_2 scope;
	public final MutableState callbacks;

	public final CoroutineScope coroutineScope;
	public final MutableState footerContent;
	public final ConsecutiveGamesState providerState;
	public final MutableState trailingContent;
	public LazyItemContent(List items, Map visibleStates, Map expandedStates, nm.b_2 itemList,
						   State expandedState, w2.j focusController,
						   tj.k_2 scope, MutableState callbacks, CoroutineScope coroutineScope,
						   MutableState footerContent, ConsecutiveGamesState providerState, MutableState trailingContent) {
		this.items = items;
		this.visibleStates = visibleStates;
		this.expandedStates = expandedStates;
		this.itemList = itemList;
		this.expandedState = expandedState;
		this.focusController = focusController;
		this.scope = scope;
		this.callbacks = callbacks;
		this.coroutineScope = coroutineScope;
		this.footerContent = footerContent;
		this.providerState = providerState;
		this.trailingContent = trailingContent;
	}

	@Override
	public final Object invoke(Object itemScope, Object indexValue, Object composerValue, Object changedValue) {
		androidx.compose.foundation.lazy.LazyItemScope $this$items = (androidx.compose.foundation.lazy.LazyItemScope)itemScope;
		int index = ((Number)indexValue).intValue();
		Composer composer = (Composer)composerValue;
		int changed = ((Number)changedValue).intValue();
		
		// Change flags for the item scope and the index
		int dirty;
		// When the caller left bits 0x6 clear, the composer's check on the item scope sets 0x4 if
		// it returns true and 0x2 if it returns false.
		if ((changed & 0x6) == 0) {
			dirty = ((((ComposerImpl)composer).f($this$items)) ? 0x4 : 0x2) | changed;
		} else {
			dirty = changed;
		}
		
		// Same for the index in bits 0x30: 0x20 if the composer's check returns true, 0x10 if it
		// returns false.
		if ((changed & 0x30) == 0) {
			dirty |= (((ComposerImpl)composer).d(index)) ? 0x20 : 0x10;
		}
		
		// The row is skipped only when the bits under 0x93 are exactly 0x92. For example, with
		// changed 0 and both checks false, dirty is 0x12, and 0x12 & 0x93 = 0x12 ≠ 0x92, so it
		// runs. With changed 0x80, dirty becomes 0x92 and composerImpl.R may skip.
		boolean shouldRun = (dirty & 0x93) != 0x92;
		int skipFlag = dirty & 0x1;
		ComposerImpl composerImpl = (ComposerImpl)composer;
		if (composerImpl.R(skipFlag, shouldRun)) {
			Combination currentCombination = (Combination)items.get(index);
			int scopeAndIndexDirty = dirty & 0x7e;
			// This group is closed by the p(false) after the if block, and the nested b0/p pairs
			// sit inside it; every b0 needs its p(false) on each path.
			composerImpl.b0(-846769972);
			
			boolean expanded = ((Boolean)expandedState.getValue()).booleanValue();
			Map expandedStateMap = expandedStates;
			z0_2 empty = f2.n_2.a;
			Map visibleStateMap = visibleStates;
			if (expanded) {
				composerImpl.b0(-846769885);
				// Uses the value stored in the slot, or a fresh one from rememberNew when the slot
				// holds the empty marker f2.n_2.a.
				Object objectValue = composerImpl.O();
				w2.q_2 visibleColor = (w2.q_2)(objectValue == empty ? g4.AnalyticsParams.rememberNew(composerImpl) : objectValue);
				composerImpl.p(false);
				
				visibleStateMap.put(index, visibleColor);
				
				composerImpl.b0(-846769791);
				Object expandedValue = composerImpl.O();
				w2.q_2 expandedColor = (w2.q_2)(expandedValue == empty ? g4.AnalyticsParams.rememberNew(composerImpl) : expandedValue);
				composerImpl.p(false);
				
				expandedStateMap.put(index, expandedColor);
			}
			composerImpl.p(false);
			
			// Read whether or not expanded is true, so either value is null for an index that was
			// never stored while expanded.
			w2.q_2 visibilitySpec = (w2.q_2)visibleStateMap.get(index);
			w2.q_2 expansionSpec = (w2.q_2)expandedStateMap.get(index);
			
			// For example, two entries give true and one entry gives false.
			boolean isMultiGame = itemList.size() > 1;
			nm.b_2 mainNumbers = currentCombination.numbers;
			nm.b_2 suppNumbers = currentCombination.suns;
			
			app.consent3.DispatchLambda focusAction = new app.consent3.DispatchLambda(focusController, 18, scope, itemList);
			SwitchLambda scopeAction = new SwitchLambda(10, scope, itemList);
			// The two callbacks differ only in their final argument, 0 or 1.
			CombinationItemCallback firstCallback = new CombinationItemCallback(currentCombination, scope, itemList, index, 0);
			CombinationItemCallback secondCallback = new CombinationItemCallback(currentCombination, scope, itemList, index, 1);
			
			composerImpl.b0(-846767145);
			// The StateLambda is created and stored with l0 only when the slot is empty, so later
			// compositions reuse the same instance bound to callbacks.
			Object rememberedAction = composerImpl.O();
			if (rememberedAction == empty) {
				rememberedAction = new s4.StateLambda(callbacks, 1);
				composerImpl.l0(rememberedAction);
			}
			tj.Function2 stateAction = (tj.Function2)rememberedAction;
			composerImpl.p(false);
			
			app.lottery.ActionLambda itemAction = new app.lottery.ActionLambda(itemList, index, currentCombination, scope, callbacks, 4);
			
			// The final argument keeps the scope and index bits shifted down: dirty 0x12 gives
			// (0x12 >> 3) & 0xe = 0x2, so 0x48002 is passed.
			app.lottery.ui3.CombinationRowKt.CombinationRow(index, isMultiGame, visibilitySpec, expansionSpec, mainNumbers, suppNumbers,
				focusAction, scopeAction, firstCallback, secondCallback, stateAction, itemAction,
				new CombinationItemScopeCallback(coroutineScope, visibleStates, footerContent, expandedState,
						providerState, scope, itemList, trailingContent),
				composerImpl, scopeAndIndexDirty >> 3 & 0xe | 0x48000);
		} else {
			// Taken when R reports that nothing this row reads has changed.
			composerImpl.U();
		}
		
		return gj.Unit.INSTANCE;
	}
}
