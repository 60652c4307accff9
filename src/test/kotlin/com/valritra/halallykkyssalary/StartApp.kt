/*
 * Starts MainActivity under Robolectric's native graphics and waits for the home text 'Bölümler'.
 * It then prints the full semantics tree and saves the window's drawing as a PNG. It uses the same
 * rule order as the tests: the empty compose rule outside, the device recomposer inside.
 */
package com.valritra.halallykkyssalary

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Not a test: `mvn test -Pstart` starts the app under Robolectric, prints the first screen's
 * semantics tree and writes a picture of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule(order = 0)
    val app = createEmptyComposeRule()

    @get:Rule(order = 1)
    val recomposer = deviceRecomposer()

    @Test
    fun start() {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // A direct node query is used here with 20 seconds, twice the timeout of waitForText.
        app.waitUntil(20_000) { app.onAllNodesWithText("Bölümler").fetchSemanticsNodes().isNotEmpty() }
        // Int.MAX_VALUE as the depth prints every level of the tree.
        println(app.onRoot().printToString(Int.MAX_VALUE))
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            // The bitmap takes the decor view's laid-out size, with full 32-bit colour.
            val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            // Real pixels come from the NATIVE graphics mode set on the class.
            view.draw(Canvas(screen))
            // PNG is lossless, so the quality of 100 has no effect; the path is relative to the
            // working directory.
            File("target/screen.png").outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("Screen written to target/screen.png")
    }
}
