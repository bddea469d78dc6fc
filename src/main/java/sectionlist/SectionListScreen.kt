/*
 * Draws a personal-area list from a PersonalAreaSectionsModel: the model's title in a top bar,
 * then one row per cell. show passes only onBack and the model on to SectionList. Each row gets
 * its click from the cell itself, so the list holds no action of its own.
 */
package sectionlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.activity.compose.BackHandler
import app.content.PersonalAreaSectionsModel
import personalarea.SectionCell
import r2.composeCall

/**
 * A personal-area list screen (help, my account, my data, legal): a top bar with the list's title
 * and back, then one row a cell; a tap runs the cell's own action. The legal list passes the
 * activity's actions along ([activityActions]); its cells already hold what they need of them.
 * Called in composer form.
 */
object SectionListScreen {

    @JvmStatic
    fun show(
        onBack: () -> Unit,
        model: PersonalAreaSectionsModel,
        activityActions: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Only onBack and model reach the drawn list. activityActions, changed and defaults stop
        // here.
        composeCall(composer) { SectionList(onBack, model) }
    }

    @Composable
    fun SectionList(onBack: () -> Unit, model: PersonalAreaSectionsModel) {
        // The system back and the bar's back icon both run onBack.
        BackHandler(onBack = onBack)
        Column(Modifier.fillMaxSize()) {
            TopAppBar(
                title = { Text(stringResource(model.title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
            LazyColumn(Modifier.fillMaxSize()) {
                // Items that are not SectionCell are left out. Each cell is followed by a divider,
                // the last one included.
                items(model.sections.filterIsInstance<SectionCell>()) { cell ->
                    SectionRow(cell) { cell.onClick?.invoke() }
                    Divider()
                }
            }
        }
    }

    @Composable
    fun SectionRow(cell: SectionCell, onClick: () -> Unit) {
        // A cell whose onClick is null draws a row that cannot be tapped.
        Row(
            Modifier
                .fillMaxWidth()
                .clickable(enabled = cell.onClick != null, onClick = onClick)
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description, so screen readers announce the row by its title
            // text.
            Image(painterResource(cell.iconResId), contentDescription = null, modifier = Modifier.size(24.dp))
            Text(stringResource(cell.titleResId), Modifier.padding(start = 16.dp))
        }
    }
}
