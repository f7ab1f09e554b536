/*
 * Creates a JalreMex card view model whose tag info is a LocalizedTag, so its subtext comes from
 * the given resources.
 */
package app.ui.jalremex

import android.content.res.Resources
import com.eldaza.component.common.shopthelookcard.JalreMexCardComponent

object JalreMexTagFactory {

    fun createViewModel(resources: Resources): JalreMexCardComponent.JalreMexCardViewModel {
        return JalreMexCardComponent.JalreMexCardViewModel(
            tagInfo = LocalizedTag(resources)
        )
    }
}
