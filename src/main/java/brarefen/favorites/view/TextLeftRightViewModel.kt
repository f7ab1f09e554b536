/*
 * View model for a two-button row. It copies the labels and background from its data model once,
 * at construction, and holds each button's click listener and enabled flag.
 */
package brarefen.favorites.view

import android.view.View
import app.databinding26.base.BaseViewModel
import brarefen.favorites.model.TextLeftRightDataModel

open class TextLeftRightViewModel constructor(private val leftListener: View.OnClickListener,
                                         private val isLeftButtonEnabled: Boolean,
                                         private val rightListener: View.OnClickListener,
                                         private val isRightButtonEnabled: Boolean,
                                         dataModel: TextLeftRightDataModel) :
        BaseViewModel<TextLeftRightDataModel>(dataModel) {

    val leftButtonText: String = dataModel.leftButtonText

    val rightButtonText: String = dataModel.rightButtonText

    val backgroundResource: Int = dataModel.backgroundResource

    /**
     * Starts as View.VISIBLE. Nothing here changes it, so other code must set it to hide the row.
     */
    var visibility = View.VISIBLE

}
