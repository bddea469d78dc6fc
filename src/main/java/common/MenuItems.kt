/*
 * Draws one menu row per call: a clickable, focusable icon and text, coloured by kind, that asks
 * for focus again when its id matches the last used one.
 */
package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import r2.composeCall
import theme.TextStyles
import ui.theme.AppColors

/** The personal area's menu entries (PersonalAreaMenu). */
object MenuItems {
    /**
     * One entry: [icon] and [text] in a row that runs [onClick]; the entry whose [id] is [focusedId] (the one last
     * used) takes the focus again when the menu comes back. The logout entry ([isLogout]) is drawn in the error
     * colour. The default mask is not read: every caller passes all the arguments.
     */
    @JvmStatic
    fun menuItem(
        icon: Int, text: String, isLogout: Boolean, focusedId: Int, id: Int, onClick: () -> Unit,
        composer: Composer, changed: Int, default: Int
    ) {
        composeCall(composer) {
            // Remembered so recompositions keep the requester that is attached to this row.
            val focusRequester = remember { FocusRequester() }
            val color = if (isLogout) AppColors.error else AppColors.textPrimary
            // Focus requester before focusable ties the request to this row; padding after
            // clickable makes the whole padded area respond to taps.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .focusable()
                    .clickable(role = Role.Button, onClick = onClick)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An unspecified tint draws the icon in its own colours; it has no description
                // because the text beside it names the entry.
                Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.Unspecified)
                Spacer(Modifier.width(12.dp))
                Text(text, style = TextStyles.bodyStyle, color = color)
            }
            // Ids of zero or below never take focus, so a focusedId of 0 can mean none.
            if (id == focusedId && id > 0) {
                // Keyed on id, it asks once for focus when a matching row enters composition.
                LaunchedEffect(id) { focusRequester.requestFocus() }
            }
        }
    }
}
