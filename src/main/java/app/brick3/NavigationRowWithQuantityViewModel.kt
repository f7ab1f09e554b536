/*
 * Wraps a title-and-quantity row data model for binding, with a mutable, nullable click listener
 * that callers may replace or clear.
 */
package app.brick3

import android.view.View
import app.databinding26.base.BaseViewModel
import app.ui.model.NavigationRowWithQuantityDataModel

class NavigationRowWithQuantityViewModel(
        dataModel: NavigationRowWithQuantityDataModel,
        var onClickListener: View.OnClickListener?
) : BaseViewModel<NavigationRowWithQuantityDataModel>(dataModel)
