/*
 * Typed PresenterViewModel holding an optional XrPermissionPresenter, built from a
 * SavedStateHandle.
 */
package app.databinding13

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

class XrPermissionViewModel(savedStateHandle: SavedStateHandle) : PresenterViewModel<XrPermissionPresenter?>(savedStateHandle)
