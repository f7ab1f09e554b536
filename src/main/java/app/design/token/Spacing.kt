package app.design.token

import app.ui.drawable.DimenRes

sealed class Spacing(resId: Int) : DimensionValue(resId) {
    object Spacing0 : Spacing(DimenRes.homebase_spacing_0)
    object Spacing250 : Spacing(DimenRes.homebase_spacing_250)
    object Spacing500 : Spacing(DimenRes.homebase_spacing_500)
    object Spacing1000 : Spacing(DimenRes.homebase_spacing_1000)
    object Spacing1500 : Spacing(DimenRes.homebase_spacing_1500)
    object Spacing2000 : Spacing(DimenRes.homebase_spacing_2000)
    object Spacing2500 : Spacing(DimenRes.homebase_spacing_2500)
    object Spacing3000 : Spacing(DimenRes.homebase_spacing_3000)
    object Spacing4000 : Spacing(DimenRes.homebase_spacing_4000)
    object Spacing5000 : Spacing(DimenRes.homebase_spacing_5000)
    /**
     * The largest step of the scale.
     */
    object SpacingExtraLarge : Spacing(DimenRes.homebase_spacing_5000)
    /**
     * Default bottom padding of a text component.
     */
    object DefaultBottom : Spacing(DimenRes.components_foundational_margin_2)
    /**
     * The components' second margin step, the same dimension as [DefaultBottom].
     */
    object Spacing2 : Spacing(DimenRes.components_foundational_margin_2)
    /**
     * The default spacing, the same step as SpacingToken.DefaultSpacing.
     */
    object Default : Spacing(DimenRes.homebase_spacing_1000)
    /**
     * The compact step, the same as [Default]; `value()` gives it as a spacing, as the app feedback form takes it.
     */
    object COMPACT : Spacing(DimenRes.homebase_spacing_1000) {
        fun value(): Spacing = this
    }
    /**
     * Takes any resource id, with no check that it names a dimension; the fixed steps cover the
     * usual scale from 0 to 5000.
     */
    class CustomSpacing(private val customResId: Int) : Spacing(customResId)

    /**
     * The dimension resource id, for view models that take paddings as resources.
     */
    fun toDimenRes(): Int = resId

    /**
     * Same as [toDimenRes], as a property.
     */
    val dimenRes: Int
        get() = resId
}
