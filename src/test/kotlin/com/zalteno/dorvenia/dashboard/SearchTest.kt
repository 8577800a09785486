package com.zalteno.dorvenia.dashboard

import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.waitUntil
import com.zalteno.dorvenia.ui.dashboard.search.SearchActivity
import com.zalteno.dorvenia.ui.smartDirectory.DMVOfficeLocationsFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** D7-D9: search the directory, keep a favourite, the favourites tab, the office map. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class SearchTest {
    @Test
    fun userSearchesKeepsAFavouriteAndRemovesIt() {
        val app = AppDriver().signIn("alice.doe", "Aspen#2026")
        app.click("Search").followTo(SearchActivity::class.java).idle(1000)
        app.typeAndSubmit("search_field", "larkfield").waitToSee("Full-service DMV office.").sees("Full-service DMV office.")
        app.click("Favorite Larkfield DMV Office").waitToSee("Added to your favourites.").sees("Added to your favourites.")
        // Only the chosen tab is on screen: the favourites list, as the backend keeps it, replaces the search results.
        app.click("Favorites").waitLaidOut { texts().any { it.startsWith("https://") } }
        assertEquals(listOf("https://directory.dorvenia.example/dmv-larkfield"), app.texts().filter { it.startsWith("https://") })
        // The message comes with the reply and stays for a while; the emptied list comes after a reload.
        app.click("Favorite Larkfield DMV Office").waitToSee("Removed from your favourites.").sees("Removed from your favourites.")
        app.waitToSee("You have no favorites yet.").sees("You have no favorites yet.")
        // The map tab shows the office map page.
        app.click("Map").waitUntil { runCatching { loaded(R.id.wvDmvOfficeLocations) }.getOrNull() != null }
        assertTrue(app.loaded(R.id.wvDmvOfficeLocations)!!.startsWith("https://www.google.com/maps/d/viewer"))
        // Coming back to the map tab shows the same map page again, not one more of it.
        app.click("Favorites").idle(500).click("Map").waitUntil { runCatching { loaded(R.id.wvDmvOfficeLocations) }.getOrNull() != null }
        assertEquals(1, (app.activity as FragmentActivity).supportFragmentManager.fragments.count { it is DMVOfficeLocationsFragment })
    }

    @Test
    fun aSearchWithoutMatchesShowsNoResults() {
        val app = AppDriver().signIn("bob.smith", "Granite#2026")
        app.click("Agree")
        app.click("Search").followTo(SearchActivity::class.java).idle(1000)
        app.typeAndSubmit("search_field", "zzzz").waitLaidOut { "No results found" in descriptions() }.sees("Search for state services")
        assertTrue(app.descriptions().toString(), "No results found" in app.descriptions())
    }
}
