package app.registry.settings.mapping.update

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

/*
 * View model that holds the add address presenter, backed by a SavedStateHandle.
 */

class RegistryAddAddressViewModel(savedStateHandle: SavedStateHandle) : PresenterViewModel<AddAddressPresenter>(savedStateHandle) {

	companion object {

		/**
		 * Argument keys for the registry id and the initial address state.
		 */
		const val REGISTRY_ID = "ARG_REGISTRY_ID"
		const val INITIAL_STATE = "ARG_INITIAL_STATE"

		/**
		 * Marks a missing registry id; the interactor skips saving when the id equals it.
		 */
		const val REGISTRY_ID_DEFAULT = 0
	}
}
