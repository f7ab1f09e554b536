package app.citi.cardchoice

import app.citi.cardchoice.model.CardChoiceDataModel
import app.mvp.BackNavTrackable
import app.perf.metric.PerformanceScreen

interface CardChoiceTracker : BackNavTrackable {
    /**
     * trackPresentation runs on every presentDataModel call, and trackViewAppeared on every
     * attachView.
     */
    fun trackPresentation()
    fun trackViewAppeared()
    fun trackViewDisappeared()
    fun trackCancelClick()
    fun trackContinueClick()
    fun trackTermsAndConditionsClick()
    fun trackSubmitClick(dataModel: CardChoiceDataModel)

    fun getMeasurementScreen(): PerformanceScreen
}
