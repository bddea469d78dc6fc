/*
 * Launches the app through StartedApp, waits for the first screen's two buttons, then records what
 * that screen shows. The texts and content descriptions of every semantics node go to a text file,
 * and the decor view is drawn into a PNG, both under target/. The scenario from launch() is closed
 * by use when the test body ends, and StartedApp is stopped after each test.
 */
package es.valrelor.juegosonce.mobile.core.presentation

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.isRoot
import es.valrelor.juegosonce.mobile.core.OnceJuegosApplication
import java.io.File
import money.StartedApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The start: the application and MainActivity come up with the app's own wiring, against the stand-in
 * backend, and show the first screen. It also writes the screen's texts to target/start-screen.txt and
 * its picture to target/start-screen.png (the README's start command).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityStartTest {

    /**
     * An empty rule, because the activity is started by the scenario from app.launch(); the rule
     * only finds and acts on its Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = StartedApp()

    @After
    fun stop() = app.stop()

    @Test
    fun mainActivityStarts() {
        // Checks that the application Robolectric created is the manifest's application class.
        assertTrue(RuntimeEnvironment.getApplication() is OnceJuegosApplication)
        // A first start (Firebase's start, which Robolectric leaves to the test, and an empty store).
        app.launch().use { scenario ->
            // Past the consent layer, the first screen offers to register or to sign in (once it is laid out).
            compose.waitUntil(10_000) { runCatching { compose.onNodeWithText("Regístrate ahora").assertIsDisplayed() }.isSuccess }
            compose.onNodeWithText("Regístrate ahora").assertIsDisplayed()
            compose.onNodeWithText("Acceder").assertIsDisplayed()

            // The unmerged tree gives each node's own texts rather than merged ones. Node by node,
            // content descriptions come before texts.
            val texts = compose.onAllNodes(isRoot().not(), useUnmergedTree = true).fetchSemanticsNodes()
                .flatMap { node ->
                    (node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
                        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text })
                }
            File("target").mkdirs()
            // Each entry goes on its own line, and the file ends with a newline.
            File("target/start-screen.txt").writeText(texts.joinToString("\n", postfix = "\n"))
            // onActivity runs the block on the activity's thread with the activity in hand, so the
            // decor view is read there.
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // The bitmap takes the decor view's laid-out size, and the NATIVE graphics mode
                // makes draw() render real pixels into it.
                val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(picture))
                // PNG is lossless, so the quality argument 100 does not change the output.
                File("target/start-screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
    }
}
