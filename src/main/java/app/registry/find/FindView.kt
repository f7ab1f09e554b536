/*
 * Declares the view the presenter fills: it takes the whole row list along with the interactor and
 * a text formatter, hides the keyboard, and reports whether it is empty, which attachView checks.
 */
package app.registry.find

import app.databinding26.model.BaseDataModel
import app.mvp.TransactionBackNavigable
import app.text.HtmlTextFormatter

interface FindView : TransactionBackNavigable {
  fun setDataModels(
    dataModels: List<BaseDataModel>,
    interactor: FindInteractor,
    stringUtils: HtmlTextFormatter?
  )

  fun dismissKeyboard()

  fun isEmpty(): Boolean
}
