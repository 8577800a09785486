package com.zalteno.dorvenia.verify

import android.Manifest
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.more.firebaseSessionsBind
import com.zalteno.dorvenia.more.launchToLogin
import com.zalteno.dorvenia.more.signIn
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class Explore14 {
    @Before
    fun b() { firebaseSessionsBind(); shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA) }
    @Test
    fun a1() { AppDriver().launchToLogin().click("Skip for now").follow() }
    @Test
    fun a2() { AppDriver().signIn() }
}
