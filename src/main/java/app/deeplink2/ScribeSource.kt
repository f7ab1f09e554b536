/*
 * Names the platforms a link resolves to, each with its scribeKey string.
 */
package app.deeplink2

enum class ScribeSource constructor(val scribeKey: String) {
    APP("App"),
    MWEB("mWeb")
}
