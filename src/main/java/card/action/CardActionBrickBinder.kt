/*
 * Binds a BalanceHeaderDataModel through BaseViewModel and adds no behavior of its own.
 */
package card.action

import app.accountbalances.model.BalanceHeaderDataModel
import app.databinding26.base.BaseViewModel

class CardActionBrickBinder(dataModel: BalanceHeaderDataModel) :
    BaseViewModel<BalanceHeaderDataModel>(dataModel)
