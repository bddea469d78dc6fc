/*
 * Pager page content that dispatches on test: 0 draws a tutorial step from a TutorialContent, 1
 * draws one from a list of StepModel, and any other value treats the four arguments as left, top,
 * right and bottom bounds set on a ViewStructure held in test2; a test2 of the wrong type fails
 * its cast.
 */
package app.lottery.ui

import android.view.ViewStructure
import app.lottery.tutorial.TutorialContent
import app.lottery.tutorial.TutorialPage
import app.lottery.ui3.JalnoViaUtils
import app.lottery.ui4.CaptchaScreenUi
import app.lottery.ui4.TutorialStep
import com.google.accompanist.pager.PagerScope
import f2.o_2
import p6.SheetRenderer
import app.game.StepModel

class PagerPageContent(val test2: Any, val test: Int) : Function4<Any?, Any?, Any?, Any?, Unit> {

    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        if (test == 0) {
            val scope = first as PagerScope
            val page = second as Int
            val composer = third as o_2
            val changed = fourth as Int
            val listStep = (test2 as TutorialContent)
            // The step number is the zero-based page plus one, so page 0 shows step 1; title and
            // text come from resource ids resolved through SheetRenderer.resourceString.
            CaptchaScreenUi.TutorialStep(page + 1, SheetRenderer.resourceString(composer, (listStep.items.get(page) as TutorialPage).titleRes), SheetRenderer.resourceString(composer, (listStep.items.get(page) as TutorialPage).textRes), (listStep.items.get(page) as TutorialPage).imageRes, composer, 0)
        } else if (test == 1) {
            val scope = first as PagerScope
            val page = second as Int
            val composer = third as o_2
            val changed = fourth as Int
            val listStep = (test2 as (List<StepModel>))
            // Unlike the first branch, the step number comes from the model rather than the page
            // index.
            JalnoViaUtils.TutorialStep(listStep[page].number, listStep[page].title, listStep[page].subtitle, listStep[page].image, composer, 0)
        } else {
            val left = first as Int
            val top = second as Int
            val right = third as Int
            val bottom = fourth as Int
            (test2 as ViewStructure).setDimens(left, top, 0, 0, right - left, bottom - top)
        }

    }

}
