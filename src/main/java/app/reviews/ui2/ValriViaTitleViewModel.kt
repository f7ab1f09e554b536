/*
 * Provides the customer-photos title text and its visibility, over a freshly created
 * NavigationRowDataModel. The title shows only when hasValriVia is true and the redesign is not
 * shown.
 */
package app.reviews.ui2

import android.content.res.Resources
import android.view.View
import app.ar.util.createTextComponentBAfterReset
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import com.eldaza.jossandmain.R.string as ResourceStrings
import app.ui.model.NavigationRowDataModel
import com.eldaza.component.foundational.text.TextComponent

class ValriViaTitleViewModel internal constructor(
    private val resources: Resources,
    hasValriVia: Boolean,
    isSrbRedesignShown: Boolean,
) : BaseViewModel<NavigationRowDataModel>(NavigationRowDataModel()) {

    /**
     * Depends only on hasValriVia and ignores the redesign flag.
     */
    private val valriViaVisibility: Int
    /**
     * The text is set from the string resource after the helper creates the component.
     */
    val valriViaTitleViewModel: TextComponent.TextViewModel =
        createTextComponentBAfterReset(TextComponentFactory).apply {
            text = resources.getString(ResourceStrings.reviews_customer_photos)
        }

    /**
     * For example, hasValriVia true with the redesign shown gives GONE.
     */
    val valriViaTitleVisibility =
        if (!isSrbRedesignShown && hasValriVia) View.VISIBLE else View.GONE

    init {
        // Assigned here because the property's declaration has no initializer.
        valriViaVisibility = if (hasValriVia) View.VISIBLE else View.GONE
    }
}
