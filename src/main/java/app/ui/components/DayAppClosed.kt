package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import es.valrelor.juegosonce.mobile.R
import theme.AppTypography

/**
 * The app is closed (a closing day, or maintenance): the config's [title], when there is one, over
 * its [message]. It has no button: the app can't be used until it opens again.
 */
@Composable
fun DayAppClosed(title: String? = null, message: String) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(R.drawable.ic_alert_grey), null, Modifier.size(48.dp))
        if (!title.isNullOrEmpty()) {
            Text(title, Modifier.padding(top = 12.dp), textAlign = TextAlign.Center, style = AppTypography.screenTitle)
        }
        Text(message, Modifier.padding(top = 8.dp), textAlign = TextAlign.Center, style = AppTypography.smallBody)
    }
}
