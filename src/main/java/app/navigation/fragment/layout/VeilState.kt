/*
 * Two veil states, on or off, with an empty companion object.
 */
package app.navigation.fragment.layout

public enum class VeilState {
    VEIL_ON,
    VEIL_OFF;

    public companion object
}
