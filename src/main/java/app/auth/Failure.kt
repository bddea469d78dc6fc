/*
 * A DeepLinkRegistrar subtype whose data-class error field holds an ApiException2.
 */
package app.auth

import app.config2.ApiException2
import app.ui.screens3.DeepLinkRegistrar

/** Implementación de Failure */
public data class Failure 
    public constructor(
         public val error: ApiException2,
    ) : DeepLinkRegistrar()
