/*
 * Repository contract that binds an interactor, resolves, refreshes and overrides experiment
 * tests, and releases pending work.
 */
package app.libra

import app.experiment.tests.ExperimentTest
import app.mvp.ViperViewBinder

interface LibraRepository : ViperViewBinder<LibraInteractor> {
    fun isTestEnabled(test: ExperimentTest): Boolean
    fun refreshTests()
    fun setTestEnabled(libraTest: ExperimentTest, enabled: Boolean)
    fun clear()
}
