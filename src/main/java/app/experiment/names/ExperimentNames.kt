/*
 * Holds a private list of test names and exposes no members.
 */
package app.experiment.names

class ExperimentNames constructor(private val testNames: List<String>)
