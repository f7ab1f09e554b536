/*
 * Coordinates the interactor, countdown ticker and brick generator for the screen. The init block
 * links them to each other. attachView sets the router and view, resumes the ticker and loads
 * bricks only into an empty view. detachView and destroy stop and then clear the ticker.
 */
package app.sales.expiredevent.args

import app.ui.countdown.CountdownTicker
import app.databinding26.model.BaseDataModel

class ExpiredEventPresenterImpl(
    private val interactor: ExpiredEventInteractor,
    private val countdownInteractor: CountdownTicker,
    private val brickGenerator: ExpiredEventBrickGenerator
) : ExpiredEventPresenter {

    init {
        interactor.setPresenter(this)
        brickGenerator.setInteractor(interactor)
    }

    private var view: ExpiredEventView? = null

    override fun attachView(view: ExpiredEventView, router: ExpiredEventRouter?) {
        interactor.setRouter(router)
        this.view = view
        countdownInteractor.resume()

        // A view that still holds bricks is not loaded again, so reattaching it adds no
        // duplicates.
        if (view.isEmpty()) {
            interactor.loadBricks()
        }
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
        countdownInteractor.stop()
    }

    override fun destroy() {
        countdownInteractor.clear()
    }

    override fun showDataModels(dataModels: List<BaseDataModel>) {
        // With no view attached, the safe call skips its argument, so no bricks are generated and
        // no countdown is tracked.
        view?.addBricks(brickGenerator.generateBricks(dataModels, countdownInteractor))
    }
}
