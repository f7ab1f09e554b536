/*
 * Wraps a registry header model into a text component showing its header text and a tertiary
 * button that calls the model's action when its animation ends.
 */
package d.a.s.favorites

import app.databinding26.base.BaseViewModel
import app.loading.ButtonV2Factory
import app.component.foundational.text.TextComponentFactory
import app.registry.product.RegistryHeaderModel

class RegistryHeaderViewModel(dataModel: RegistryHeaderModel) : BaseViewModel<RegistryHeaderModel>(dataModel) {
    val headerViewModel = TextComponentFactory.createTextAfterReset().apply { text = dataModel.headerText }

    val actionViewModel = ButtonV2Factory.createTertiaryCondensedButton {
        // The title is set only when actionText is non-null; otherwise the factory's own title
        // stays.
        dataModel.actionText?.let { title = it }
        onAnimationEnd = { dataModel.action() }
    }
}
