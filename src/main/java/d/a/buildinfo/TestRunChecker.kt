/*
 * Single check for whether the app runs under automated tests.
 */
package d.a.buildinfo

interface TestRunChecker {
    val isRunningTest: Boolean
}
