/*
 * Shows the help and contact section by handing the sections model and the back callback to the
 * shared section list screen, inside the composer the caller passes.
 */
package helpsection

import androidx.compose.runtime.Composer
import app.content.PersonalAreaSectionsModel
import r2.composeCall
import sectionlist.SectionListScreen

/**
 * The help and contact list of the route "ayuda_contacto": the personal-area list screen over the
 * help cells (contact, FAQs, social work, security), closed through [onBack].
 */
object HelpSectionScreen {
    @JvmStatic
    fun show(model: PersonalAreaSectionsModel, onBack: () -> Unit, composer: Composer, changed: Int) {
        composeCall(composer) { SectionListScreen.SectionList(onBack, model) }
    }
}
