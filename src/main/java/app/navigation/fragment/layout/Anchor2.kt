/*
 * An enum of three anchor positions, declared in the order MIN, MID, MAX.
 */
package app.navigation.fragment.layout

public enum class Anchor2 {
    MIN,
    MID,
    MAX,
}
