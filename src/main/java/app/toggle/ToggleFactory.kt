/*
 * Builds toggle view models with the default color set. create lets a caller adjust the new model
 * before it is returned.
 */
package app.toggle

import com.eldaza.component.foundational.toggle.ToggleComponent

object ToggleFactory {
    fun createDefault() : ToggleComponent.ToggleViewModel{
        val colorSet = DefaultToggleColorSet()
        return ToggleComponent.ToggleViewModel(colorSet)
    }
    fun create(configure: (ToggleComponent.ToggleViewModel) -> Unit) : ToggleComponent.ToggleViewModel{
        val toggleViewModel = createDefault()
        configure(toggleViewModel)
        return toggleViewModel
    }
}
