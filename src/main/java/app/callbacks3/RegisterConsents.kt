package app.callbacks3

import app.register.RegisterStepTwoUiState

/** The register step two's consent to the verification of the personal data, as its toggles name it. */
val RegisterStepTwoUiState.personalDataConsent: Boolean
    get() = acceptSendPersonalData

/** The register step two's consent to commercial contact, as its toggles name it. */
val RegisterStepTwoUiState.commercialConsent: Boolean
    get() = acceptCommercialContact

/** The register step two's third consent, the acceptance of the legal conditions. */
val RegisterStepTwoUiState.additionalConsent: Boolean
    get() = acceptLegalConditions
