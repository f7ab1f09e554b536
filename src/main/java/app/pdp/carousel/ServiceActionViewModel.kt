package app.pdp.carousel

import android.view.View
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel

/**
 * Base view model that holds on click and text resources to attach to an assembly service action.
 * Implementations should have their own dataModel type.
 */
abstract class ServiceActionViewModel<T: BaseDataModel>(dataModel: T): BaseViewModel<T>(dataModel) {
    /**
     * Text resource for the action
     * @return resource id
     */
    abstract val labelRes: Int

    /**
     * Click listener when the text is clicked
     * @return click listener
     */
    abstract fun getPrimaryClickListener(): View.OnClickListener

    /**
     * Click listener for a secondary click action.
     * @return secondary click listener
     */
    abstract fun getSecondaryClickListener(): View.OnClickListener

    /**
     * Visibility status for the service action.
     * @return visibility status
     */
    abstract fun getVisibility(): Int

    /**
     * Shared alpha values for actions. 0.3 draws a disabled action at 30% opacity and 1 draws an
     * enabled one fully opaque, so every action dims the same way.
     */
    companion object {
        const val DISABLE_ALPHA = 0.3f
        const val ENABLE_ALPHA = 1f
    }
}
