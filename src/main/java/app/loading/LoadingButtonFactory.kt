package app.loading

import app.productcard.adapters.AnimatableView
import com.eldaza.component.foundational.button.LoadingButtonComponent.LoadingButtonViewModel

/**
 * Factory for creating standardized loading buttons.
 */
object LoadingButtonFactory {

    /**
     * Creates a loading button that shows the given animated view.
     *
     * @return A standardized loading button view model
     */
    fun createLoadingButton(animatedView: AnimatableView): LoadingButtonViewModel {
        // Wraps the default primary button, which has no background overrides. The animated view
        // is attached before the button enters the loading model.
        return LoadingButtonViewModel(
            ButtonComponentFactory.createDefaultButton()
                .apply {
                    setAnimatedViewContract(animatedView)
                }
        )
    }
}
