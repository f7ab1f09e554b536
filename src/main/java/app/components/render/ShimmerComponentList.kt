package app.components.render

import app.animation.fade.ShimmerController
import app.productcard.adapters.ComponentSpec
import app.productcard.adapters.ViewModelOwner
import com.eldaza.component.foundational.carousel.CarouselComponent

/**
 * Holds the components of a list-based component (usually a Carousel component).
 * The list starts with [shimmeringComponentsCount] shimmering placeholders:
 *
 * - [addComponent] configures the next placeholder, or creates a new component once
 * all placeholders are in use.
 *
 * - [syncWithContainer] adds the newly created components to the container, or removes
 * the placeholders that were not used from it.
 */
class ShimmerComponentList<V : ViewModelOwner>(
    val shimmeringComponentsCount: Int,
    private val componentTemplate: () -> ShimmerController,
) {
    private var list = mutableListOf<ShimmerController>()

    /**
     * Items below this index are treated as already in the container; init counts every
     * placeholder as present.
     */
    var nextIndexInContainer = 0
    /**
     * Index of the next component to be configured by [addComponent].
     */
    private var lastAddedIndex = 0

    init {
        resetToShimmer()
        nextIndexInContainer = shimmeringComponentsCount
    }

    /**
     * Given a lambda for setting up the component, it will either create a new
     * spec in this list or modify an existing shimmering spec from the list.
     */
    fun addComponent(configure: V.() -> Unit){
        // A placeholder is reused in place with its shimmer turned off. Once the placeholders run
        // out, a fresh template is created and appended.
        if(lastAddedIndex < list.size){
            val component = list[lastAddedIndex]
            component.detach()
            (component as V).configure()
            component.setActive(false)
            component.reset()
        }else{
            val component = componentTemplate()
            component.detach()
            (component as V).configure()
            component.reset()
            list.add(component)
        }
        lastAddedIndex++

    }

    fun getList():List<V> = list as List<V>

    fun syncWithContainer(container: ComponentSpec<V>){
        // Only items past those already in the container are appended. Example: 3 placeholders and
        // 5 added puts items 3 and 4 in the container.
        if(lastAddedIndex == list.size && lastAddedIndex > nextIndexInContainer){
            val whatToAdd = list.subList(nextIndexInContainer, list.lastIndex+1)
            (container as CarouselComponent.CarouselViewModel).addViewModels(whatToAdd as List<V>)
            nextIndexInContainer = list.size
            return
        }
        // Unused placeholders are trimmed from the end. Example: 3 placeholders and 1 added
        // releases the last 2 and removes them from both list and container.
        if(lastAddedIndex < list.size){
            val forRemoving = list.size - lastAddedIndex
            (0 until forRemoving).forEach{
                val index = list.size -1
                val itemForRemoving = list[index]
                itemForRemoving.reset()
                itemForRemoving.release()
                list.removeAt(index)
            }
            (container as CarouselComponent.CarouselViewModel).removeLastItems(forRemoving)
        }
        nextIndexInContainer = list.size
    }

    /**
     * Clears whole list and fills it again with shimmering placeholders.
     */
    fun resetToShimmer(){
        // Configuration restarts from the first placeholder.
        lastAddedIndex = 0
        list.clear()
        (0 until shimmeringComponentsCount).forEach {
            val component = componentTemplate()
            // Every placeholder starts shimmering; addComponent switches it off once it is
            // configured.
            component.setActive(true)
            list.add(component)
        }
    }
}
