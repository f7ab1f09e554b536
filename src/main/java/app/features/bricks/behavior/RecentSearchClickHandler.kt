package app.features.bricks.behavior

import androidx.recyclerview.widget.RecyclerView

/**
 * Behavior of a recent-search brick. The click on a recent search reaches its model's onClick
 * through the brick's binding, so this behavior adds no decoration of its own.
 */
class RecentSearchClickHandler : RecyclerView.ItemDecoration()
