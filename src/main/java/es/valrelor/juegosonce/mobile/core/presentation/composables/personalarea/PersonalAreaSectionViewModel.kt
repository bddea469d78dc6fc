/*
 * Exposes Compose state holding the feed's internal-area module. The repository is read once when
 * the view model is built, and missing content or modules leave feedSection null.
 */
package es.valrelor.juegosonce.mobile.core.presentation.composables.personalarea

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import feedmodel.internalArea
import app.functional.FeedSection
import feed.FeedRepository

class PersonalAreaSectionViewModel(
    feedRepository: FeedRepository
) : ViewModel() {

    val uiState = mutableStateOf(
        FeedSection(
            feedSection = feedRepository.getContent()?.modules?.internalArea
        )
    )
}
