package d.a.feedback.troubleshoot

import app.mvp.ViperPresenter
import app.support.model.CustomerServiceData

/**
 * Presenter for FeedbackView
 *
 * @see [ViperPresenter]
 */
interface FeedbackPresenter : ViperPresenter<FeedbackView, FeedbackRouter> {

    /**
     * Read the data model provided by the Interactor for presentation in the view
     *
     * @param dataModel
     */
    fun presentDataModel(dataModel: CustomerServiceData)
}
