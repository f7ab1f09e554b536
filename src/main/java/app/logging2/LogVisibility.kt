/*
 * Two visibility levels; Logger.formatError writes the chosen name into its output.
 */
package app.logging2

enum class LogVisibility {
    Private, Public
}
