/*
 * Presenter contract pairing the card rewards view and router through ViperPresenter.
 */
package accountbalances.cardrewards

import app.mvp.ViperPresenter

interface CardRewardsPresenter : ViperPresenter<CardRewardsView, CardRewardsRouter>
