/*
 * Supplies a PresenterViewModel for a CategoryListView presenter, backed by a SavedStateHandle,
 * and declares one key constant.
 */
package app.category.data

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

class CategoryViewModel(savedStateHandle: SavedStateHandle) : PresenterViewModel<CategoryListView>(savedStateHandle) {
    companion object {
        private const val CATEGORY_REQUEST_STATE = "CategoryRequestState"
    }
}
