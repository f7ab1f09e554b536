/*
 * Creates a primary pill view model, runs the caller's configuration block on it, and returns that
 * same instance.
 */
package app.ui.pill

import com.eldaza.component.foundational.pill.PillComponent

object PillBuilder {
    @JvmStatic
    fun createPill(configure: PillComponent.PillViewModel.() -> Unit): PillComponent.PillViewModel {
        val model = PillComponent.PillViewModel.PrimaryPillViewModel()
        model.configure()
        return model
    }
}
