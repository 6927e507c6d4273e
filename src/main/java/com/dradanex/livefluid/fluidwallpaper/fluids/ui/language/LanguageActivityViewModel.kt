/*
 * Exposes the language list as a StateFlow of UiState that starts as Loading. getAllLanguage
 * collects DataLanguage's flow in viewModelScope, so collection ends when the view model is
 * cleared. Each emitted list becomes Success, and an exception from the flow becomes Error.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.language

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradanex.livefluid.fluidwallpaper.fluids.bases.UiState
import com.dradanex.livefluid.fluidwallpaper.fluids.models.LanguageTreeModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Serves the language list built by DataLanguage to LanguageActivity through uiStateLanguage.
 */
@HiltViewModel
class LanguageActivityViewModel @Inject constructor() : ViewModel() {
    /**
     * Only this view model writes the state; the screen reads the read-only view below.
     */
    private val _uiStateLanguage =
        MutableStateFlow<UiState<MutableList<LanguageTreeModel>>>(UiState.Loading)
    val uiStateLanguage: StateFlow<UiState<MutableList<LanguageTreeModel>>> =
        _uiStateLanguage.asStateFlow()

    fun getAllLanguage() {
        viewModelScope.launch {
            // catch sits before collect, so it handles failures of the flow, not of collect; a
            // null message becomes an empty string.
            DataLanguage.getListLanguage()
                .catch { _uiStateLanguage.value = UiState.Error(it.message ?: "") }
                .collect { _uiStateLanguage.value = UiState.Success(it) }
        }
    }
}
