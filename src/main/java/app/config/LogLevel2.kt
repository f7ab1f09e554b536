/*
 * Three log levels whose ordinals rise from Off (0) to Verbose (2).
 */
package app.config

enum class LogLevel2 {
        Off,
        Error,
        Verbose;
    }
