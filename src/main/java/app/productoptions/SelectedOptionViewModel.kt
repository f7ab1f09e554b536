/*
 * PresenterViewModel typed with ProductListView, created without a SavedStateHandle.
 */
package app.productoptions

import app.mvp.PresenterViewModel

class SelectedOptionViewModel : PresenterViewModel<ProductListView>()
