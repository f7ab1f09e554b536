/*
 * Turns an experiment test into its bare key, for plain display lines.
 */
package app.lorroria.ui

import app.experiment.tests.ExperimentTest

internal val LibraTestValueMapper: (ExperimentTest) -> String = { libraTest ->
    libraTest.getKey()
}
