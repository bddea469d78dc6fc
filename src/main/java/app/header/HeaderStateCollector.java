/*
 * Copies flow values into the header's UI state. Each emitted value replaces the view model's
 * uiState with a copy of the current HeaderUiState that carries the new value. Label 0 expects
 * Balance values and applies their totalBalance. Any other label expects numbers and applies their
 * int value as the seconds remaining.
 */
package app.header;

import app.balance.Balance;
import kotlin.coroutines.Continuation;
import es.valrelor.juegosonce.mobile.features.header.HeaderViewModel;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class HeaderStateCollector implements FlowCollector {
    public final int label;
    public final HeaderViewModel viewModel;

    public HeaderStateCollector(HeaderViewModel viewModel, int flag) {
        this.label = flag;
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Unit unit;
        switch (label) {
            case 0: {
                Balance current = (Balance) value;
                // Reads the state just before writing, so the copy starts from the latest value.
                HeaderUiState currentState = viewModel.getUiState();
                Float totalBalance = current.totalBalance;
                HeaderUiState updated = HeaderUiState.copy(currentState, null, 0, totalBalance, false, 11);
                viewModel.uiState.setValue(updated);
                unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                Number number = (Number) value;
                // intValue truncates a fractional Number, so 4.9 becomes 4.
                int secondsRemaining = number.intValue();
                HeaderUiState currentState2 = viewModel.getUiState();
                HeaderUiState updated2 = HeaderUiState.copy(currentState2, null, secondsRemaining, null, false, 13);
                viewModel.uiState.setValue(updated2);
                unit = Unit.INSTANCE;
                // Nothing here suspends, so emit returns Unit on both paths.
                return unit;
            }
        }
    }
}
