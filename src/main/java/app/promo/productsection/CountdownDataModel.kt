package app.promo.productsection

import app.databinding26.model.BaseDataModel
import app.timer2.TimerBackend

/**
 * The countdown over a major promotion's page: its title and colours, and the time left until the
 * promotion's countdown ends, which the ticker that tracks it writes as [countdownText].
 */
class CountdownDataModel(majorPromo: VelviLorDataModel) : BaseDataModel(), TimerBackend {

    val countdownTitleText: String = majorPromo.countdownText
    val countdownBackgroundColor: String = majorPromo.countdownBackgroundColor
    val textColor: String = majorPromo.countdownTimerColor
    private val endInMillis: Long = majorPromo.countdownEndInMillis

    var countdownText: String = ""
        private set

    override fun setLabel(label: String) {
        countdownText = label
        notifyChange()
    }

    override fun getElapsed(): Long = endInMillis
}
