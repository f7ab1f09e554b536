/*
 * Action kinds, each mapped to the actionType string sent.
 */
package app.tracking.event2

enum class UserActionType(val type: String) {
    DISPLAY("Display"),
    ERROR("Error"),
    INPUT("Input"),
    TAP("Tap"),
    SWIPE("Swipe"),
}
