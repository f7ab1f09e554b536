/*
 * Measures whole seconds since start(); before start() runs, the count starts from the epoch.
 */
package app.screenshot.timer

class ElapsedTimer {
    private var startTime: Long = 0

    fun start() {
        startTime = System.currentTimeMillis()
    }

    fun getElapsedSeconds(): Int {
        // Integer division truncates, so 2999 ms gives 2.
        return ((System.currentTimeMillis() - startTime) / 1000).toInt()
    }
}
