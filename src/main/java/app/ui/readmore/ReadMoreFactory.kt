/*
 * Builds a read-more component view model around a new default variation, so callers pass only the
 * text and resources.
 */
package app.ui.readmore

import android.content.res.Resources
import com.eldaza.component.foundational.readmore.ReadMoreComponent

object ReadMoreFactory {

    fun createReadMore(text: String, resources: Resources): ReadMoreComponent.ViewModel {
        return ReadMoreComponent.ViewModel(
            ReadMoreDefaultVariation(
                text,
                resources
            )
        )
    }
}
