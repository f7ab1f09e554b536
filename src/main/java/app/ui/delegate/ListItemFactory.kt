package app.ui.delegate

import android.view.View
import com.eldaza.component.foundational.image.ImageComponent

object ListItemFactory {
    /**
     * @return a new instance of [ListItemViewModel.DefaultViewModel]
     */
    fun createDefaultViewModel(
        text: String = ""
    ): ListItemViewModel.DefaultViewModel {
        return ListItemViewModel.DefaultViewModel(text)
    }

    fun createConfiguredViewModel(
        configure: (ListItemViewModel.DefaultViewModel) -> Unit
    ): ListItemViewModel.DefaultViewModel {
        // The configure block runs on the new instance before it is returned, and it always starts
        // with empty primary text.
        return createDefaultViewModel("").also(configure)
    }
    /**
     * @param secondaryText the text shown under the primary text.
     * @return a new instance of [ListItemViewModel.TwoLineViewModel]
     */
    fun createTwoLineViewModel(
        text: String = "",
        secondaryText: String = ""
    ): ListItemViewModel.TwoLineViewModel {
        return ListItemViewModel.TwoLineViewModel(text, secondaryText)
    }

    /**
     * @param primaryText the primary text displayed.
     * @param imageViewModel the image to be displayed to the left of the ListItem text.
     * @return a new instance of [ListItemViewModel.LeftImageViewModel]
     */
    fun createLeftImageViewModel(
        listener: View.OnClickListener,
        primaryText: String,
        imageViewModel: ImageComponent.ImageViewModel
    ): ListItemViewModel.LeftImageViewModel {
        return ListItemViewModel.LeftImageViewModel(primaryText, imageViewModel).apply {
            // Ellipsize together with maxLines 1 keeps the primary text on one line and truncates
            // long text.
            primaryTextViewModel.ellipsizeEnd = true
            primaryTextViewModel.maxLines = 1
            // This replaces the default listener, which does nothing.
            listItemClickListener = listener
        }
    }

}
