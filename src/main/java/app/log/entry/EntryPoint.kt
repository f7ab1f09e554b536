/*
 * Names the interface a log came through; createLogEvent and createErrorLogEvent store the name
 * text in the event data.
 */
package app.log.entry

enum class EntryPoint(val entryPointName:String) {
    ERROR_LOG_CONSUMER("Error Log Consumer Interface Functions"),
    LOG_CONTROLLER("Regular Interface Log Functions"),
}
