/*
 * Epoxy model that creates an ErrorView in code and passes it an optional reload callback, dialog
 * content and tracking transaction id.
 */
package app.blockbuilder

import android.view.View
import android.view.ViewGroup
import app.dialog.data.DialogData
import com.eldaza.errors.view.ErrorView
import com.airbnb.epoxy.EpoxyModelWithView

class ErrorModel : EpoxyModelWithView<ErrorView>() {

  var reloadButtonCallback: (() -> Unit)? = null
  var payload: DialogData? = null
  var trackingTransactionId: String? = null

  /**
   * Models compare equal only when all three fields match; the callback is compared by its equals,
   * which for a lambda is identity.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    if (!super.equals(other)) return false

    other as ErrorModel

    if (reloadButtonCallback != other.reloadButtonCallback) return false
    if (payload != other.payload) return false
    if (trackingTransactionId != other.trackingTransactionId) return false

    return true
  }

  /**
   * For a null field, Kotlin's nullable hashCode gives 0, so null fields are safe here.
   */
  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + reloadButtonCallback.hashCode()
    result = 31 * result + payload.hashCode()
    result = 31 * result + trackingTransactionId.hashCode()
    return result
  }

  override fun buildView(parent: ViewGroup): ErrorView {
    return ErrorView(parent.context)
  }

  /**
   * Each null field is skipped, so a recycled view keeps the value set by an earlier bind.
   */
  override fun bind(view: ErrorView) {
    reloadButtonCallback?.let { view.setReloadButtonCallback(it) }
    payload?.let { view.setErrorViewContent(it) }
    trackingTransactionId?.let { view.setTrackingTransactionId(it) }
  }
}
