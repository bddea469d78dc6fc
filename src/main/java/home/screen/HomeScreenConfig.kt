package home.screen

/**
 * Configuración de la pantalla Home.
 */
data class HomeScreenConfig(
    val tabDestiny: String?,                        // Pestaña de destino.
    val fromOnBoardingToRegister: Boolean,          // Indica si se llega al registro desde el Onboarding.
    val openPersonalArea: Boolean,                  // Indica si se debe abrir el área personal.
    val goToRasca: String                           // Destino del rasca.
)
