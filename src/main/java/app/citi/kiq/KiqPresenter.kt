/*
 * Declares the presenter calls beyond the base lifecycle: rendering a question set and handling
 * back.
 */
package app.citi.kiq

import app.mvp.ViperPresenter
import app.verification.questions.QuestionsDataModel

internal interface KiqPresenter : ViperPresenter<KiqView, KiqRouter> {
    fun showDataModel(dataModel: QuestionsDataModel)
    fun onBack()
}
