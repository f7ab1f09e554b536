package d.a.sales.viewmodel

import app.databinding26.base.BaseViewModel
import app.countdown.CountdownTextModel

open class SalesDataViewModel<T : CountdownTextModel>(dataModel: T) : BaseViewModel<T>(dataModel) {
    /**
     * Read on each access, so it follows the current data model's text.
     */
    val label: String get() = dataModel.text
}
