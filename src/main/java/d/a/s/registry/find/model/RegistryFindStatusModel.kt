/*
 * Binding model holding optional error and no-results messages, each shown only when non-empty.
 */
package d.a.s.registry.find.model

import android.view.View
import app.databinding26.model.BaseDataModel

class RegistryFindStatusModel : BaseDataModel() {
  var noResultsText: String? = null
    private set
  var errorText: String? = null
    private set

  /**
   * Sets both texts before one notifyChange, so bound views refresh once. Passing null or empty
   * hides that message.
   */
  fun setErrorAndNoResultsText(errorText: String?, noResultsText: String?) {
    this.errorText = errorText
    this.noResultsText = noResultsText
    notifyChange()
  }

  /**
   * Gives View.GONE for null or empty text, otherwise View.VISIBLE.
   */
  val noResultsVisibility: Int
    get() {
     return when (noResultsText.isNullOrEmpty()) {
       true -> View.GONE
       false -> View.VISIBLE
     }
    }

  val errorVisibility: Int
    get() {
      return when (errorText.isNullOrEmpty()) {
        true -> View.GONE
        false -> View.VISIBLE
      }
    }
}
