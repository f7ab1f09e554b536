package app.ui.ids3

import app.animation.fade.ShimmerController

/**
 * Class used to store resources that need to be released at once.
 */
class ComponentPool {
    private val poolCollection = mutableMapOf<String, List<ShimmeringViewModelWrapper>>()

    /**
     * Resets and releases every pooled shimmer component, then empties the pool.
     */
    public fun destroyAll() {
        poolCollection.values.flatten().forEach {
            val viewModel = it.component

            // Only components that are a ShimmerController get reset and released. Any other
            // pooled component is simply dropped when the map is cleared below.
            if (viewModel is ShimmerController) {
                viewModel.reset()
                viewModel.release()
            }
        }
        poolCollection.clear()
    }

    /**
     * The pooled components by tag, for a builder to fill.
     */
    val componentsByTag: MutableMap<String, List<ShimmeringViewModelWrapper>>
        get() = poolCollection

    /**
     * Getter to [poolCollection].
     */
    fun getPoolCollection(): Map<String, List<ShimmeringViewModelWrapper>> = poolCollection
}
