package app.lib.text.factory

import app.common.text.util.createTextComponentAAfterReset
import app.component.foundational.text.TextComponentFactory
import com.eldaza.component.foundational.text.TextComponent

/**
 * Title text builders for callers that hand the factory over instead of calling on it.
 */
object TextFactoryHelpers {
    fun createTextComponentAAfterReset(factory: TextComponentFactory): TextComponent.TextViewModel =
        factory.createTextComponentAAfterReset()
}
