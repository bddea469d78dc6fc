/*
 * Supplies the two inline icons for the tutorial text. Each is a composable that takes a string
 * and fills the space it is given.
 */
package tutorial

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import es.valrelor.juegosonce.mobile.R

/**
 * The icons inside the text of the Calvoro tutorial's second page, in the order the text names
 * them: the combination's edit button, then its random-combination button.
 */
object TutorialIcons {
    /**
     * The icon has a null content description, so screen readers skip it and read only the
     * surrounding text.
     */
    val icon1: @Composable (String) -> Unit = {
        Image(painterResource(R.drawable.ic_comb_edit), contentDescription = null, modifier = Modifier.fillMaxSize())
    }
    val icon2: @Composable (String) -> Unit = {
        Image(painterResource(R.drawable.ic_comb_random), contentDescription = null, modifier = Modifier.fillMaxSize())
    }
}
