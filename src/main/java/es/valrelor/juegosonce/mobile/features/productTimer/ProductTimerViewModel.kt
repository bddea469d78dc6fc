package es.valrelor.juegosonce.mobile.features.productTimer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import app.producttimer.ProductTimerRepository

class ProductTimerViewModel(
    private val repository: ProductTimerRepository
) : ViewModel() {

    /**
     * Eagerly starts collecting at once and seeds with the repository's current value, so timer is
     * never empty.
     */
    val timer =
        repository.timer.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            repository.timer.value
        )
}
