/*
 * Handles the promo's learn-more action by asking the generator's interactor to hide progress.
 */
package app.category.bricks

import app.dalnero.view.DalneRoViewModel

class CategoryDalneRoListener(private val generator: CategoryViewModelGenerator) : DalneRoViewModel.DalneRoListener {
    override fun onLearnMore() {
        generator.interactor.hideProgress()
    }
}
