package com.zalteno.dorvenia.createAccount

import com.zalteno.dorvenia.AppDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExploreCreateAccountTest {
    @Test
    fun explore() {
        val app = AppDriver().openScanner()
        println("== scanner: " + app.texts())
        app.click("Dialog create account close")
        println("== closed: " + app.texts())
        cameraSeesPrint(0.4, 0.6)
        app.idle(3100).cameraFrame()
        println("== far: " + app.texts())
        cameraSeesCardBack("daniel")
        app.cameraFrame()
        println("== next: " + app.follow() + " " + app.texts())
        app.click("Continue")
        println("== next: " + app.follow() + " " + app.texts())
    }
}
