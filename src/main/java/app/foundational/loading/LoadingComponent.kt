/*
 * Hosts a loading indicator inside a frame and chooses its implementation from the view model's
 * appearance: a NativeLoadingComponent added as a child, or a LoadingView2 built around a
 * LoadingView that is registered through BindingAdaptersComponents. Assigning componentViewModel
 * runs applyAppearance, which clears the children and rebuilds the indicator. Later property
 * changes arrive in bindViewModel by binding id. They are copied into the indicator's view model
 * and then applied to the indicator. The indicator is built from the same ViewModel instance the
 * parent holds, so both sides read one DataModel.
 */
package app.foundational.loading

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.design.token.TextColor
import app.productcard.adapters.AnimatableView
import app.productcard.adapters.AnimatedComponent
import app.productcard.adapters.BindingAdaptersComponents
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.UiComponent
import app.ui.components.extensions.asView
import app.ui.components.extensions.setDefaultBackground
import app.ui.drawable.JalvoRia
import app.ui.drawable.DimenRes
import com.eldaza.component.viewbase.LoadingView

/**
 * Shows a loading indicator, either the native progress bar or a custom animated view,
 * depending on the appearance of its view model.
 *
 * This component can animate the UI and delay the visibility of the UI.
 */
class LoadingComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), UiComponent {

    /**
     * Maps each JalvoRia binding id to the property it updates. bindViewModel looks ids up here,
     * and an id with no entry is ignored.
     */
    enum class Binding(val bindingId: Int) {
        APPEARANCE(JalvoRia.appearance),
        SIZE(JalvoRia.size),
        TINT(JalvoRia.tint),
        SHOULDDELAY(JalvoRia.shouldDelay),
        ANIMATED(JalvoRia.animated),
        ANIMATEDVIEW(JalvoRia.animatedView),
        ONCOMPLETE(JalvoRia.onComplete)
    }

    enum class Appearance {
        CUSTOM, NATIVE
    }

    /**
     * Both dimensions of each size point at the same resource, so every size is square.
     */
    enum class Size(val widthRes: Int, val heightRes: Int) {
        LARGE(DimenRes.components_foundational_loading_large, DimenRes.components_foundational_loading_large),
        SMALL(DimenRes.components_foundational_loading_small, DimenRes.components_foundational_loading_small)
    }

    /**
     * NONE carries no color. NativeLoadingComponent turns it into a transparent tint rather than
     * leaving the tint null.
     */
    enum class Tint(val color: TextColor?) {
        PRIMARY(TextColor.PrimaryColor),
        WHITE(TextColor.SurfaceColor),
        NONE(null)
    }

    override fun refresh() {
        setDefaultBackground(this)
    }

    override val view: View
        get() = asView()

    /**
     * Holds the indicator built by the last applyAppearance call and is null before that. While it
     * is null, bindViewModel ignores every binding except APPEARANCE.
     */
    private var loadingComponent: LoadingIndicator? = null

    class ViewModel : ComponentViewModel(), AnimatedComponent {

        /**
         * The defaults give a large, primary-tinted native spinner that waits for the startup
         * delay and does not fade in. appearance is read-only, while the other fields can be
         * changed in place.
         */
        data class DataModel(
            val appearance: Appearance = Appearance.NATIVE,
            var size: Size = Size.LARGE,
            var shouldDelay: Boolean = true,
            var animated: Boolean = false,
            var tint: Tint = Tint.PRIMARY
        )

        /**
         * The setter notifies the animatedView binding, so the LoadingView that applyAppearance
         * assigns here also fires that binding.
         */
        var animatedView: AnimatableView? = null
            set(value) {
                field = value
                notifyPropertyChanged(JalvoRia.animatedView)
            }
        /**
         * Created on first access and kept for the life of the view model. Every getter and setter
         * in this class reads or writes this one instance.
         */
        val dataModel by lazy {
            DataModel()
        }
        override fun isAnimated(): Boolean = dataModel.animated
        override fun getAnimatableView(): AnimatableView? = animatedView

        /**
         * Defaults to a no-op. The setter notifies the onComplete binding.
         */
        var onComplete: () -> Unit = {}
            set(value) {
                field = value
                notifyPropertyChanged(JalvoRia.onComplete)
            }


        /**
         * Returns the same value as isAnimated(), exposed as a property that bindViewModel reads.
         */
        val isAnimated2: Boolean
            get() = dataModel.animated
        val isShouldDelay: Boolean
            get() = dataModel.shouldDelay
        val size: Size
            get() = dataModel.size
        val tint: Tint
            get() = dataModel.tint

        /**
         * animated is the only DataModel field with a setter here that also notifies its binding
         * id.
         */
        fun setAnimated(animated: Boolean) {
            dataModel.animated = animated
            notifyPropertyChanged(JalvoRia.animated)
        }

        /**
         * Equality and hashCode depend only on dataModel, so animatedView and onComplete are
         * ignored and two fresh view models are equal. Because ?: binds tighter than ==, a
         * non-ViewModel argument compares dataModel with false and gives false.
         */
        override fun equals(other: Any?): Boolean {
            return dataModel == (other as? ViewModel)?.dataModel ?: false
        }

        override fun hashCode(): Int {
            return dataModel.hashCode()
        }
    }

    /**
     * The block reads the appearance from the view model just assigned and rebuilds the indicator
     * for it.
     */
    override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding {
        applyAppearance(appearance = (componentViewModel as ViewModel).dataModel.appearance)
    }

    /**
     * removeAllViews runs first so a rebuild never leaves the previous indicator attached. In the
     * CUSTOM branch the LoadingView is stored on animatedView before addComponent and LoadingView2
     * both receive the view model, and LoadingView2 is not added as a child here. In the NATIVE
     * branch the progress bar becomes the only child.
     */
    private fun applyAppearance(appearance: Appearance) {
        removeAllViews()
        val viewModel = componentViewModel as ViewModel
        when (appearance) {
            Appearance.CUSTOM -> {
                viewModel.animatedView = LoadingView(context)
                BindingAdaptersComponents.addComponent(this, viewModel)
                loadingComponent = LoadingView2(context, viewModel)
            }
            Appearance.NATIVE -> {
                loadingComponent = NativeLoadingComponent(context, viewModel).also {
                    addView(it)
                }
            }
        }
    }

    /**
     * Each indicator property follows the same order: copy the value from the incoming view model
     * into the indicator's view model, notify that property's id, then, for size and tint, push it
     * through LoadingIndicator. Example: a SIZE id with vm.size SMALL sets the indicator's
     * dataModel.size to SMALL and then calls setSize(SMALL).
     */
    override fun bindViewModel(viewModel: ComponentViewModel, bindingId: Int) {
        val vm = (viewModel as ViewModel)
        // find returns null for an id outside Binding, which falls through to the empty branch.
        when (Binding.values().find { it.bindingId == bindingId }) {
            Binding.APPEARANCE -> {
                applyAppearance(vm.dataModel.appearance)
            }
            Binding.SIZE -> {
                loadingComponent?.let {
                    it.componentViewModel.let {
                        (it as ViewModel).dataModel.size = vm.size
                        it.notifyPropertyChanged(JalvoRia.size)
                    }
                    it.setSize(vm.size)
                }
            }
            Binding.TINT -> {
                loadingComponent?.let {
                    it.componentViewModel.let {
                        (it as ViewModel).dataModel.tint = vm.tint
                        it.notifyPropertyChanged(JalvoRia.tint)
                    }

                    it.setTint(vm.tint)
                }
            }
            Binding.SHOULDDELAY -> {
                loadingComponent?.let {
                    it.componentViewModel.let {
                        (it as ViewModel).dataModel.shouldDelay = vm.isShouldDelay
                        it.notifyPropertyChanged(JalvoRia.shouldDelay)
                    }
                }
            }
            // setAnimated already notifies, and so do the animatedView and onComplete setters, so
            // these branches don't call notifyPropertyChanged themselves.
            Binding.ANIMATED -> {
                loadingComponent?.let {
                    it.componentViewModel.let {
                        (it as ViewModel).setAnimated(vm.isAnimated2)
                    }
                }
            }
            Binding.ANIMATEDVIEW -> {
                loadingComponent?.let {
                    it.componentViewModel.let {
                        (it as ViewModel).animatedView = vm.animatedView
                    }
                }
            }
            Binding.ONCOMPLETE -> {
                loadingComponent?.let {
                    it.componentViewModel.let {
                        (it as ViewModel).onComplete = vm.onComplete
                    }
                }
            }
            null -> {}
        }
    }
}
