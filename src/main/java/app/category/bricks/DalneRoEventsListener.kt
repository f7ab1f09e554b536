/*
 * Handles a tap on the image promo by asking the generator's interactor to refresh the category.
 */
package app.category.bricks

import app.dalnero.view.DalneRoImageViewModel

class DalneRoEventsListener(private val generator: CategoryViewModelGenerator) : DalneRoImageViewModel.DalneRoImageListener {
    override fun onPromoClicked() {
        generator.interactor.refreshCategory()
    }
}
