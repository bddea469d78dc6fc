/*
 * Receives flow values for a CartViewModel and writes each one into its UiState. The kind field
 * picks the meaning: kind 0 reads a Boolean, and any other kind reads a Number.
 */
package cart;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import coroutines.CoroutineBuildersKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import es.valrelor.juegosonce.mobile.features.cart.ui.CartViewModel;

public final class CartQuantityCollector implements FlowCollector {
    public final int kind;
    public final CartViewModel viewModel;

    public CartQuantityCollector(CartViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object t, Continuation state) {
        switch (this.kind) {
            case 0: {
                boolean isShowing = (Boolean) t;
                CartViewModel cartViewModel = this.viewModel;
                // Mask 8190 has only bit 0 clear, so only isShowing replaces the current value and
                // the other arguments are ignored.
                cartViewModel.setUiState(UiState.copy$default(cartViewModel.getUiState(), isShowing, 0, null, false, false, false, null, false, false, false, 0, 8190));
                if (isShowing) {
                    // Only a true value starts CartLoader in the view model scope; a false value
                    // only updates the state.
                    CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(cartViewModel), null, new CartLoader(cartViewModel, (Continuation) null, 3), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                int intValue = ((Number) t).intValue();
                CartViewModel cartViewModel = this.viewModel;
                // Mask 8189 has only bit 1 clear, so only intValue is applied. intValue truncates,
                // so an emitted 2.9 becomes 2.
                cartViewModel.setUiState(UiState.copy$default(cartViewModel.getUiState(), false, intValue, null, false, false, false, null, false, false, false, 0, 8189));
                return Unit.INSTANCE;
            }
        }
    }
}
