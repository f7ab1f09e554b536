package app.bricks.size

import android.content.Context

/**
 * How many columns of the brick grid a brick takes. The answer may depend on the device, so it is
 * asked with a context each time the grid lays the brick out.
 */
interface BrickEvent {
    fun getSpans(context: Context): Int
}
