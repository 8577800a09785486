/*
 * Holds the selected bottom-navigation tab as Compose state, starting on Wallet, and recomposes
 * readers whenever updateBottomNavState changes it.
 */
package com.zalteno.dorvenia.ui.dashboard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DashboardViewModel @Inject constructor() : ViewModel() {

    /**
     * Private and mutable so that only updateBottomNavState writes it; the exposed State is
     * read-only.
     */
    private val _bottomNavItemState = mutableStateOf(BottomNavigationItems.Wallet)
    val bottomNavItemState: State<BottomNavigationItems> = _bottomNavItemState

    fun updateBottomNavState(input: BottomNavigationItems) {
        _bottomNavItemState.value = input
    }
}
