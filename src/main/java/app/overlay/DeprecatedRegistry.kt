package app.overlay

import app.di.providers.CollectionUtils

/**
 * Holds the simple class names of the deprecated views and components.
 */
internal object DeprecatedRegistry {

    /**
     * Simple class names of the deprecated views.
     */
    val deprecatedViews: Set<String> = setOf(
        "ProgressBar",
        "TextIconCenteredButton",
        "TintableImageButton",
        "WFButton",
        "WFTextInputEditText",
        "WFTextView",
        "WFSimpleDraweeView"
    )


    /**
     * Like deprecatedViews, entries are simple class names without a package.
     */
    val deprecatedComponents: Set<String> = CollectionUtils.setOf(
        "ListCardComponent"
    )
}
