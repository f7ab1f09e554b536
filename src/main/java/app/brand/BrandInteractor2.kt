/*
 * A PresenterViewModel for BrandListView that adds no members of its own.
 */
package app.brand

import app.brand.view.BrandListView
import app.mvp.PresenterViewModel

class BrandInteractor2 : PresenterViewModel<BrandListView>()
