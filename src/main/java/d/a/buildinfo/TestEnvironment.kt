package d.a.buildinfo

import kotlin.lazy as lazyValue

/**
 * Detects whether the app runs together with the automated navigation tests.
 */
object TestEnvironment : TestRunChecker {

    /**
     * True only when the navigation test class can be loaded; a missing class yields false.
     */
    override val isRunningTest by lazyValue {
        var isTest = false
        try {
            Class.forName("com.eldaza.eldaza.tests.core.smoketests.NavigationTests")
            isTest = true
        } catch (cnfEx: ClassNotFoundException) {
            // The test class is not on the classpath
        }
        isTest
    }
}
