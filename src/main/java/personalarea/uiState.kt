package personalarea

import es.valrelor.juegosonce.mobile.features.personalArea.ui.PersonalAreaViewModel

/** The personal area's one-shot requests as its screen effects read them (SwitchingSuspendLambda 27, 28). */
val PersonalAreaViewModel.uiState: PersonalAreaUiState
    get() = areaState.value
