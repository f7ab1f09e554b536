/*
 * Base view model for UI components: an observable that carries shared layout and styling
 * attributes, optional shimmer hooks and a per-instance random UUID. Subclasses declare their
 * bindable properties through bindProperty or its aliases, and every form builds a
 * NotifyingProperty that sends data-binding notifications when the value changes. Subclasses must
 * supply hashCode, and combineHash folds property values into it. The spacing reported to
 * SpacingProvider is the visibility stored by setOnShimmerEndVisibility.
 */
package app.productcard.adapters

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import app.animation.fade.LoadingView2
import app.animation.fade.ShimmerController
import app.animation.fade.SpacingProvider
import app.ui.common.attrs.UIComponentCommonAttrs
import com.eldaza.jossandmain.R
import java.util.UUID
import kotlin.properties.ReadWriteProperty

abstract class ComponentViewModel : BaseObservable(), SpacingProvider, ViewModelOwner {

    open var shimmerContract: LoadingView2? = null

    /**
     * Defaults to View.VISIBLE and is read back only through spacing.
     */
    private var onShimmerEndVisibility: Int = View.VISIBLE


    /**
     * Updates [UIComponentCommonAttrs] with updated values.
     *
     * @param action operation to be executed on target [UIComponentCommonAttrs]
     */
    fun applyCommonAttrs(action: UIComponentCommonAttrs.() -> Unit) {
        // Changes apply in place to the shared commonAttrs instance, and no change notification is
        // sent.
        commonAttrs.apply {
            action()
        }
    }


    open var shimmerContainer : ShimmerController? = null


    /**
     * The JVM getter is renamed so it does not clash with the getCommonAttrs method below.
     */
    @get:JvmName("commonAttrsValue")
    val commonAttrs = UIComponentCommonAttrs()

    open fun getCommonAttrs(): UIComponentCommonAttrs {
        return commonAttrs
    }

    override fun asViewModel(): ComponentViewModel {
        return this
    }


    open val overlayColor = R.color.components_base_overlay_color_generic


    /**
     * It is drawn once at construction, so two models with equal properties still have different
     * uuids.
     */
    private var _uuid: UUID = UUID.randomUUID()

    override val spacing: Int
        get() = onShimmerEndVisibility

    abstract override fun hashCode(): Int


    open val commonWidth: Int
        get() = commonAttrs.width


    open val commonHeight: Int
        get() = commonAttrs.height

    /**
     * The size the bindings give the component's own view (MATCH_PARENT, WRAP_CONTENT or a
     * dimension resource): the layout width and height of the common attributes.
     */
    open val layoutWidth: Int
        get() = commonAttrs.layoutWidth

    open val layoutHeight: Int
        get() = commonAttrs.layoutHeight


    override val uuid_: UUID
        get() = _uuid


    /**
     * Only the width entries go back to WRAP_CONTENT, and the heights keep their values.
     */
    open fun resetDimensions() {
        commonAttrs.apply {
            containerWidth = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        }
     }


    /**
     * The ids array is passed on as it is, and an empty array makes the property notify every
     * binding.
     */
    open fun <T> bindProperty(
        initialValue: T,
        bindingsToNotify: IntArray,
        onValueChanged: (T) -> Unit = {}
    ): ReadWriteProperty<ComponentViewModel, T> {
        return NotifyingProperty(initialValue, bindingsToNotify, onValueChanged)
    }

    /**
     * The other forms the subclasses call bindProperty in: the ids listed one by one, or under
     * the names bindable and bindableProperty.
     */
    @JvmName("bindPropertyIds")
    fun <T> bindProperty(
        initialValue: T,
        vararg bindingsToNotify: Int,
        onValueChanged: (T) -> Unit = {}
    ): ReadWriteProperty<ComponentViewModel, T> = bindProperty(initialValue, bindingsToNotify, onValueChanged)

    fun <T> bindable(default: T, bindingVariables: IntArray): ReadWriteProperty<ComponentViewModel, T> =
        bindProperty(default, bindingVariables)

    @JvmName("bindableIds")
    fun <T> bindable(default: T, vararg bindingVariables: Int): ReadWriteProperty<ComponentViewModel, T> =
        bindProperty(default, bindingVariables)

    fun <T> bindableProperty(defaultValue: T, attributes: IntArray): ReadWriteProperty<ComponentViewModel, T> =
        bindProperty(defaultValue, attributes)

    @JvmName("bindablePropertyIds")
    fun <T> bindableProperty(value: T, vararg bindingIds: Int): ReadWriteProperty<ComponentViewModel, T> =
        bindProperty(value, bindingIds)


    open fun setOnShimmerEndVisibility(onShimmerEndVisibility: Int) {
        this.onShimmerEndVisibility = onShimmerEndVisibility
    }



    /**
     * This is the usual 31-multiplier fold. For example, combineHash(1, 5) gives 31*1 + 5 = 36,
     * and a null property adds 0 because Kotlin's hashCode on null is 0.
     */
    open fun combineHash(startWith: Int, property: Any?): Int {
        return (31 * startWith + property.hashCode())
    }


}
