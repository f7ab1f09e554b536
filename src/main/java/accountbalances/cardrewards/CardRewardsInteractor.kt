/*
 * Binds the card rewards interactor to its presenter and router types through ViperView.
 */
package accountbalances.cardrewards

import app.mvp.ViperView

interface CardRewardsInteractor : ViperView<CardRewardsPresenter, CardRewardsRouter>
