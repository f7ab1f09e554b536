/*
 * Builds the view model for one onboarding payment option. At construction it fixes the icon, a
 * checkmark that reflects the selection, and two text components for the name and the value
 * proposition. Clicks on the value proposition go to the listener. Equality and hash follow the
 * data model.
 */
package payments.options

import android.content.res.Resources
import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.payment.CommonStrings
import app.payment.PaymentResources
import app.payment.onboarding.OnboardingItemDataModel
import app.textcomponent.style.SpacedTextStyle
import app.ui.image.ImageComponentFactory
import com.eldaza.component.foundational.image.ImageComponent.ImageViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

open class PaymentOptionViewModel(dataModel: OnboardingItemDataModel, private val resources: Resources, private val interactions: PaymentOptionListener) : BaseViewModel<OnboardingItemDataModel>(dataModel) {

    private val iconViewModel: ImageViewModel
    val checkMarkViewModel: ImageViewModel
    val paymentNameViewModel: TextViewModel
    val valuePropViewModel: TextViewModel

    init {
        iconViewModel = ImageComponentFactory.createImage().apply {
            drawableResId = dataModel.iconResId
        }
        // Selection is read only once here, so a changed isSelected needs a new view model before
        // the checkmark updates.
        checkMarkViewModel = ImageComponentFactory.createImage().apply {
            drawableResId = if (dataModel.isSelected) {
                PaymentResources.payments_wf_checkmark
            } else {
                PaymentResources.payments_checkmark_unselected
            }
            // The checkmark's accessibility text is the shared payments image string, whichever
            // drawable is chosen.
            contentDescription = resources.getString(CommonStrings.payments_image)
        }
        TextComponentFactory.initialize()
        // Name and value prop share size and weight and differ only in colour: the default label
        // colour for the name and the muted colour for the value prop.
        paymentNameViewModel = TextComponentFactory.createTextComponent(
                SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular))
        ).apply {
            text = dataModel.infoText
        }
        valuePropViewModel = TextComponentFactory.createTextComponent(
                SpacedTextStyle(FontAttributes(TextColor.FontColor.MutedLabelFontColor, TextStyle.Size1000, FontStyle.Regular))
        ).apply {
            text = dataModel.valueProp
        }
    }

    /**
     * Reports selection to a listener held strongly, unlike the weak reference in
     * PaymentMethodViewModel.
     */
    fun onValuePropClick(view: View) {
        interactions.onSelected()
    }

    fun getIconViewModel(): ImageViewModel {
        return iconViewModel
    }

    override fun equals(other: Any?): Boolean {
        if (other is PaymentOptionViewModel) {
            return dataModel == other.dataModel
        }
        return false
    }

    override fun hashCode(): Int {
        return dataModel.hashCode()
    }

    interface PaymentOptionListener {
        fun onSelected()
    }
}
