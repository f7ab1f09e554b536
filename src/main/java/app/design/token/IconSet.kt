/*
 * Gives each icon three drawable resources, at light, normal and heavy weight, and returns the one
 * that matches a requested weight.
 */
package app.design.token

sealed class IconSet(light: Int, normal: Int, heavy: Int) {
    object CheckIcons : IconSet(
        DrawableIds.homebase_ic_check_1000,
        DrawableIds.homebase_ic_check_1500,
        DrawableIds.homebase_ic_check_2000,
    )

    object FilterIcons : IconSet(
        DrawableIds.homebase_ic_filter_1000,
        DrawableIds.homebase_ic_filter_1500,
        DrawableIds.homebase_ic_filter_2000,
    )

    object InformationIcons : IconSet(
        DrawableIds.homebase_ic_information_1000,
        DrawableIds.homebase_ic_information_1500,
        DrawableIds.homebase_ic_information_2000,
    )

    object LockedIcons : IconSet(
        DrawableIds.homebase_ic_locked_1000,
        DrawableIds.homebase_ic_locked_1500,
        DrawableIds.homebase_ic_locked_2000,
    )

    object SortVerticalIcons : IconSet(
        DrawableIds.homebase_ic_sort_vertical_1000,
        DrawableIds.homebase_ic_sort_vertical_1500,
        DrawableIds.homebase_ic_sort_vertical_2000,
    )

    /**
     * Each id is wrapped once, when the icon object is created, so every drawableFor call for a
     * weight returns the same DrawableResource instance.
     */
    private val drawableLight = DrawableResource(light)
    private val drawableNormal = DrawableResource(normal)
    private val drawableHeavy = DrawableResource(heavy)

    enum class Weight {
        LIGHT,
        NORMAL,
        HEAVY,
    }

    /**
     * The when covers every Weight, so a new weight will not compile until it gets a branch; for
     * example, CheckIcons with HEAVY yields the _2000 drawable.
     */
    fun drawableFor(weight: Weight) = when (weight) {
        Weight.LIGHT -> drawableLight
        Weight.NORMAL -> drawableNormal
        Weight.HEAVY -> drawableHeavy
    }
}
