package com.zalteno.dorvenia

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app from its launcher under Robolectric, against the backend stand-in, and prints the screen it lands on
 * with its text, and saves a screenshot. Not a test (its name keeps it out of `mvn test`): run it with
 * `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val app = AppDriver().launch()
        app.follow()
        app.idle(2000)
        println("== On screen: ${app.activity.javaClass.name}")
        app.texts().forEach { println("   $it") }
        println("== Screenshot: ${app.screenshot(File("target/screenshots/start.png")).absolutePath}")
    }
}
