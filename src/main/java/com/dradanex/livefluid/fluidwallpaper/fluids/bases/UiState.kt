/*
 * UI load state: Success holds data, Loading holds nothing, Error holds a message.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.bases

sealed interface UiState<out T> {
    data class Success<out T>(val data: T) : UiState<T>
    object Loading : UiState<Nothing>
    data class Error(val message: String) : UiState<Nothing>
}
