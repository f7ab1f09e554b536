/*
 * Turns one flash-deal data model into view models for a card: a notify-me button, a countdown
 * timer to the deal's end date, and a two-line product name, all set up once in `init`. ireID is
 * copied from the data model. Button and image clicks are not handled here but passed to the
 * VelraNoInteractor, along with either this holder or the data model and the image view.
 */
package app.velrano.ui

import android.content.res.Resources
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.TitleTextStyle
import app.timer2.TimerFactory
import app.databinding26.base.BaseViewModel
import app.design.token.TextColor.FontColor.WhiteLabelFontColor
import app.ids.parseToMillis
import app.sales.resources.R
import d.a.belvivia.model.VelraNoDataModel
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.timer.TimerComponent
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

class VelraNoViewHolder(
    dataModel: VelraNoDataModel,
    private val resources: Resources,
    val interactor: VelraNoInteractor
) : BaseViewModel<VelraNoDataModel>(dataModel) {

    val velraNoNotifyMe: ButtonComponent.ButtonViewModel.PrimaryButtonViewModel
    val velraNoEndDate: TimerComponent.TimerViewModel
    val velraNoProductName: TextComponent.TextViewModel
    val ireID: String

    init {
        ireID = dataModel.ireID
        // A zero resource id keeps the button's default backgrounds.
        val backgroundDrawableRes = 0
        velraNoNotifyMe = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            // With a nonzero value, the same drawable would be set for both the disabled and the
            // enabled state.
            backgroundDrawableRes.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
            backgroundDrawableRes.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
            setText(resources.getString(R.string.sales_flash_deals_notify_me))
            // Passes the whole holder, so the interactor can reach ireID and the three view
            // models.
            setButtonClickListener {
                interactor.onNotifyMeClick(this@VelraNoViewHolder)
            }
        }

        velraNoEndDate = TimerFactory.create().apply {
            // The ends-in label is white, centered, limited to two lines and drawn with fake bold.
            endsInTextViewModel.textColor = WhiteLabelFontColor
            endsInTextViewModel.maxLines = 2
            endsInTextViewModel.textGravity = Gravity.CENTER
            endsInTextViewModel.paintFlag = Paint.FAKE_BOLD_TEXT_FLAG
            // The countdown takes epoch millis, so endDate must be in a format
            // ObveZaUtils.parseToMillis accepts.
            endsDateInMillis = dataModel.endDate.parseToMillis()
        }

        // Runs before createTextComponent below; keep this order when moving the text setup.
        TextComponentFactory.ensureInitialized()
        val textStyle = TitleTextStyle.TitleSubSectionStyle()
        velraNoProductName =
            TextComponentFactory.createTextComponent(textStyle).apply {
                text = dataModel.productName
                textColor = WhiteLabelFontColor
                maxLines = 2
            }
    }

    fun onImageClick(view: View) {
        // The image is looked up by the id upcoming_flash_deal_image inside the clicked view, so
        // the view passed in must contain that image.
        interactor.onDealImageClick(
            dataModel,
            view.findViewById(R.id.upcoming_flash_deal_image)
        )
    }

    interface VelraNoInteractor {

        /**
         * Click listener for the NOTIFY ME button on a deal.
         */
        fun onNotifyMeClick(viewHolder: VelraNoViewHolder)

        /**
         * Click listener for the deal image.
         */
        fun onDealImageClick(dataModel: VelraNoDataModel, image: WFSimpleDraweeView)
    }
}
