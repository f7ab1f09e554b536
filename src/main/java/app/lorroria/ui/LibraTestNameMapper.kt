/*
 * Turns an experiment test into its key wrapped in double quotes, for JSON arrays.
 */
package app.lorroria.ui

import app.experiment.tests.ExperimentTest

internal val LibraTestNameMapper: (ExperimentTest) -> String = { libraTest ->
    """"${libraTest.getKey()}""""
}
