/*
 * Prints each log message to standard output after its level name and a tab.
 */
package app.tracking.core

import java.util.logging.Level

internal class ConsoleScribeLogger : ScribeCore.ScribeLogger {
    override fun log(level: Level, msg: String) {
        println("${level.name}\t$msg")
    }
}
