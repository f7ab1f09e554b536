/*
 * Builds divider view models with the default style. Each call returns a new model with its own
 * DefaultDividerStyle. @JvmStatic lets Java call createNormalDivider on the class without going
 * through INSTANCE.
 */
package app.ui.divider

import com.eldaza.component.foundational.divider.DividerComponent

public object NormalDividerFactory {

    private const val deprecationMessage: String =
        "Please use only the normal divider component. The other variations are now deprecated"
    private const val replaceExpression: String = "createNormalDivider().also(configure)"
    private const val replaceImport: String =
        "com.eldaza.component.foundational.divider.ComponentDividerDSL.createNormalDivider"

    @JvmStatic
    fun createNormalDivider(): DividerComponent.DividerViewModel {
        return DividerComponent.DividerViewModel(
            style = DefaultDividerStyle()
        )
    }
}
