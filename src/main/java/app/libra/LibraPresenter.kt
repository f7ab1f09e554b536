/*
 * Presenter contract for the test screen, adding one entry point that receives the list of tests
 * to display.
 */
package app.libra

import app.experiment.tests.ExperimentTest
import app.mvp.ViperPresenter
import app.mvp.ViperRouter

interface LibraPresenter : ViperPresenter<LibraView, ViperRouter> {
    fun showTests(tests: List<ExperimentTest>)
}
