/*
 * Builds the primary button for applying or removing store credit from a promo action data model.
 * createButton sets the label from the model's text resource and connects the click to the
 * StoreCreditInteractions callbacks. The same model is passed both as this presenter's data model
 * and as storeCreditDataModel, and both references are read.
 */
package app.cart.viewmodels

import android.content.res.Resources
import androidx.annotation.DrawableRes
import app.basket.shipments.PromoActionDataModel
import app.databinding26.base.BaseViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel as PrimaryButtonVM

class StoreCreditPresenter(val storeCreditDataModel: PromoActionDataModel, private val resources: Resources, val interactions: StoreCreditInteractions)
    : BaseViewModel<PromoActionDataModel>(storeCreditDataModel) {

    fun createButton(): ButtonViewModel {
        val buttonViewModel = PrimaryButtonVM()

        // No custom backgrounds are used, so the button keeps its default drawables.
        @DrawableRes val disabledBackgroundRes = 0
        if (disabledBackgroundRes != 0) {
            buttonViewModel.setBackgroundDrawableResDisabled(disabledBackgroundRes)
        }

        @DrawableRes val enabledBackgroundRes = 0
        if (enabledBackgroundRes != 0) {
            buttonViewModel.setBackgroundDrawableResEnabled(enabledBackgroundRes)
        }

        // The label is resolved once, when the button is built, so it does not follow later
        // changes to the resource id.
        buttonViewModel.setText(resources.getString(dataModel.actionTextResource))

        // isEnabled is read on each click rather than when the button is built: an enabled model
        // calls onApply, and otherwise onRemove is called.
        buttonViewModel.setButtonClickListener { if (storeCreditDataModel.isEnabled) interactions.onApply() else interactions.onRemove() }

        return buttonViewModel
    }

    interface StoreCreditInteractions {
        fun onApply()

        fun onRemove()
    }
}
