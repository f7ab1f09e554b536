package d.a.sales.viewmodel

import android.view.View
import app.catalog.models.PromotionEventModel
import app.text.HtmlTextFormatter
import app.databinding26.base.BaseViewModel
import device.identity.DeviceIdentity
import app.countdown.CountdownModel

open class DailySalesViewModel(
        dailySalesDataModel: CountdownModel,
        private val interactions: DailySalesActionListener,
        private val deviceInfoUtil: DeviceIdentity,
        private val stringUtil: HtmlTextFormatter) : BaseViewModel<CountdownModel>(dailySalesDataModel) {

    interface DailySalesActionListener {
        fun onAction(event: PromotionEventModel, url: String, subtitle: String)
    }

    fun onCardClick(v: View) {
        interactions.onAction(dataModel.event, dataModel.url, dataModel.subtitle)
    }

    /**
     * shouldShowTimer forces the subtitle visible even when the timer is hidden or the end date is
     * blank.
     */
    val subtitleVisibility: Int get() = if ((dataModel.isTimerHidden || stringUtil.isBlank(dataModel.formattedEndDate)) && !dataModel.shouldShowTimer) View.GONE else View.VISIBLE

    open val aspectRatio: Float get() = if (deviceInfoUtil.isTablet) 1.4545F else 1.3535F

    /**
     * Unlike the subtitle, the badge ignores shouldShowTimer.
     */
    val badgeVisibility: Int get() = if (dataModel.isTimerHidden || stringUtil.isBlank(dataModel.formattedEndDate)) View.GONE else View.VISIBLE
}
