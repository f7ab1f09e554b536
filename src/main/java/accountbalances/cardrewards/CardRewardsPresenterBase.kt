/*
 * PresenterViewModel specialised to the card rewards presenter, with no members added.
 */
package accountbalances.cardrewards

import app.mvp.PresenterViewModel

class CardRewardsPresenterBase : PresenterViewModel<CardRewardsPresenter>()
