package app.databinding26.behavior

import androidx.recyclerview.widget.RecyclerView

/**
 * Behavior a brick carries in its data manager. The base behavior adds no decoration of its own;
 * the brick's layout and padding decide how it shows.
 */
open class BrickBehavior : RecyclerView.ItemDecoration()
