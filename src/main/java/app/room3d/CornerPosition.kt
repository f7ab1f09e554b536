/*
 * Four corner slots, each with an index from 0 to 3: bottom-right, bottom-left, top-left,
 * top-right.
 */
package app.room3d

enum class CornerPosition(val index: Int) {
    BottomRight(0),
    BottomLeft(1),
    TopLeft(2),
    TopRight(3)
}
