package app.auth

import app.ui.screens3.DeepLinkRegistrar

/** Clase Success para indicar que el proceso de autenticación se realizó correctamente */
public data class Success public constructor(
     public val authState: String,
) : DeepLinkRegistrar()
