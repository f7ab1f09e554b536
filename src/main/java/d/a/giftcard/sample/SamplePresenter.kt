/*
 * Presenter contract for the sample screen, adding one method that receives the single sample
 * model to show.
 */
package d.a.giftcard.sample

import d.a.giftcard.sample.model.SampleDataModel
import app.mvp.ViperPresenter
import app.mvp.ViperRouter

interface SamplePresenter : ViperPresenter<SampleView, ViperRouter> {

    fun showSample(sampleDataModel: SampleDataModel)
}
