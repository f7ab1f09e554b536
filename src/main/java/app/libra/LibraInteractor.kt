/*
 * Contract the presenter uses to refresh, toggle and clean up tests, and the repository uses to
 * send test lists back.
 */
package app.libra

import app.experiment.tests.ExperimentTest
import app.mvp.ViperRouter
import app.mvp.ViperView

interface LibraInteractor : ViperView<LibraPresenter, ViperRouter> {
    fun showTests(tests: List<ExperimentTest>)
    fun setTestEnabled(libraTest: ExperimentTest, enabled: Boolean)
    fun refreshTests()
    fun clearSubscriptions()
}
