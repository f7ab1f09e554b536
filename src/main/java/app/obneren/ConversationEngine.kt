/*
 * Names the two conversation engines; each constant's engineType equals its own name.
 */
package app.obneren

enum class ConversationEngine(val engineType: String) {
    TWILIO("TWILIO"),
    OBNEREN("OBNEREN")
}
