/*
 * Binds a styled button view model to three views: an accessibility container, an embedded button
 * component and the container that wraps it. Observable changes arrive through onFieldChange from
 * three registration slots (0 the embedded button model, 1 the loading model, 2 the styled model),
 * and each change sets bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * object lock and applies only the view updates whose masks match. It also inserts a hidden
 * loading view into the embedded container and, when the animation state changes, cross-fades the
 * button and that loading view with scale and alpha animations.
 */
package app.ui.binding7;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.components.extensions.ComponentExtensionsKt;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.productcard.adapters.ComponentWrapper;
import app.click.listener.ComponentCardView;
import app.ui.drawable.JalvoRia;
import app.ui.drawable.ComponentIds;
import app.loading.ButtonIdleAction;
import app.ui.design.components.animation.IdleAnimationListener;
import app.ui.design.components.animation.LoadingAnimationListener;
import app.loading.LoadingHideAction;
import app.loading.LoadingShowAction;
import app.loading.ScaleAnimations;
import app.foundational.loading.LoadingComponent;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.button.ButtonV2Component;
import com.eldaza.jossandmain.R;

public class ButtonV2ComponentBinding extends ButtonV2Binding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit set of pending work: 1 embedded button model, 2 loading model, 4 whole styled model, 8
     * container width, 16 background opacity, 32 animation state, 64 full invalidation. Every
     * update mask used in executeBindings includes 64 and 4, so invalidateAll or a new view model
     * refreshes everything, while a single-property change touches only its own views.
     */
    private long mDirtyFlags;

    public ButtonV2ComponentBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the layout's three bound views into an array, which the private
        // constructor casts and passes to the base class.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ButtonV2ComponentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 given to the base is the number of observable registration slots used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, view, 3, (FrameLayout) bindings[0], (ButtonComponent) bindings[2], (FrameLayout) bindings[1]);
        // Starts with all bits set; invalidateAll at the end then assigns 64, which every mask in
        // executeBindings matches, so the first pass binds every property.
        this.mDirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to find these views.
        this.accessibilityContainer.setTag(null);
        this.componentsFoundationalButtonV2EmbeddedView.setTag(null);
        this.embeddedViewContainer.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets data binding look it up
        // again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        float backgroundOpacity;
        LoadingComponent.ViewModel viewModel;
        ButtonComponent.ButtonViewModel buttonViewModel;
        ButtonV2Component.AnimationState animationState;
        int containerWidth;
        // Reading and zeroing the flags in one locked step means a change that arrives while
        // binding runs sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // When no view model is set, each value below falls back to null or zero, so widths become
        // 0, opacity 0.0f and the embedded button gets a null model.
        ButtonV2Component.StyledButtonViewModel styledButtonViewModel = this.mViewModel;
        // 127 covers all seven bits; with none set every local keeps its default and no view is
        // touched.
        if ((127 & dirtyFlags) != 0) {
            if ((dirtyFlags & 69) != 0) {
                ButtonComponent.ButtonViewModel embeddedViewModel = styledButtonViewModel != null ? styledButtonViewModel.getEmbeddedViewModel() : null;
                // Points slot 0 at the current embedded model, so its changes reach
                // onChangeEmbeddedViewModel and set bit 1.
                updateRegistration(0, embeddedViewModel);
                buttonViewModel = embeddedViewModel;
            } else {
                buttonViewModel = null;
            }
            if ((dirtyFlags & 84) != 0) {
                backgroundOpacity = styledButtonViewModel != null ? styledButtonViewModel.getViewModelState().getBackgroundOpacity() : 0.0f;
            } else {
                backgroundOpacity = 0.0f;
            }
            if ((dirtyFlags & 70) != 0) {
                LoadingComponent.ViewModel loadingViewModel = styledButtonViewModel != null ? styledButtonViewModel.getViewModelState().getLoadingViewModel() : null;
                // Slot 1 follows the loading model, so its changes set bit 2 through
                // onChangeLoadingViewModel.
                updateRegistration(1, loadingViewModel);
                viewModel = loadingViewModel;
            } else {
                viewModel = null;
            }
            // animationState is reset here and filled only by the mask-100 check below, which can
            // match even when this one does not.
            if ((dirtyFlags & 76) != 0) {
                containerWidth = styledButtonViewModel != null ? styledButtonViewModel.getViewModelState().getContainerWidth() : 0;
                animationState = null;
            } else {
                animationState = null;
                containerWidth = 0;
            }
            if ((dirtyFlags & 100) != 0) {
                animationState = styledButtonViewModel != null ? styledButtonViewModel.getViewModelState().getAnimationState() : null;
            }
        } else {
            buttonViewModel = null;
            backgroundOpacity = 0.0f;
            viewModel = null;
            animationState = null;
            containerWidth = 0;
        }
        // Example: a containerWidth change alone sets bit 8; 8 & 76 is non-zero while 8 & 84, 69,
        // 70 and 100 are all zero, so only the two widths are reapplied.
        if ((76 & dirtyFlags) != 0) {
            BindingAdaptersComponents.setWidthResource(this.accessibilityContainer, containerWidth);
            BindingAdaptersComponents.setWidthResource(this.embeddedViewContainer, containerWidth);
        }
        // View.setAlpha exists only from API level 11, hence the SDK check; the same opacity goes
        // to the embedded button and its container.
        if ((84 & dirtyFlags) != 0 && ViewDataBinding.SDK_INT >= 11) {
            this.componentsFoundationalButtonV2EmbeddedView.setAlpha(backgroundOpacity);
            this.embeddedViewContainer.setAlpha(backgroundOpacity);
        }
        if ((69 & dirtyFlags) != 0) {
            this.componentsFoundationalButtonV2EmbeddedView.setComponentViewModel(buttonViewModel);
        }
        // Bit 64 is set only by invalidateAll, so the shadow is applied on a full refresh and not
        // on property changes.
        if ((64 & dirtyFlags) != 0) {
            BindingAdaptersComponents.applyShadow(this.embeddedViewContainer, true);
        }
        // Runs for a new styled model, a new loading model or a full refresh. createComponentView
        // returns one of two ComponentWrapper kinds and both paths add the view the same way; any
        // other wrapper or a null model adds nothing.
        if ((70 & dirtyFlags) != 0) {
            FrameLayout embeddedViewContainer = this.embeddedViewContainer;
            // The loading view is added hidden and centred over the embedded button.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            if (viewModel != null) {
                Context context = embeddedViewContainer.getContext();
                ComponentWrapper wrapper = ComponentExtensionsKt.createComponentView(viewModel, context);
                if (wrapper instanceof ComponentWrapper.DataItem) {
                    FrameLayout layout = ((ComponentWrapper.DataItem) wrapper).getData();
                    layout.setVisibility(View.INVISIBLE);
                    // The fixed id is how the animation step below finds this view again with
                    // findViewById.
                    layout.setId(ComponentIds.components_foundational_button_v2_loading_view);
                    embeddedViewContainer.addView(layout, params);
                } else if (wrapper instanceof ComponentWrapper.ComponentDataItem) {
                    View loadingView = ((ComponentWrapper.ComponentDataItem) wrapper).getData().getView();
                    loadingView.setVisibility(View.INVISIBLE);
                    loadingView.setId(ComponentIds.components_foundational_button_v2_loading_view);
                    embeddedViewContainer.addView(loadingView, params);
                }
            }
        }
        if ((dirtyFlags & 100) != 0) {
            FrameLayout embeddedViewContainer = this.embeddedViewContainer;
            // IDLE does nothing here; LOADING runs the first branch, and any other value, null
            // included, runs the restore branch. Both need a loading view and an embedded view in
            // the container, otherwise nothing is animated.
            if (animationState != ButtonV2Component.AnimationState.IDLE) {
                LoadingComponent loadingView = (LoadingComponent) embeddedViewContainer.findViewById(ComponentIds.components_foundational_button_v2_loading_view);
                View embeddedView = embeddedViewContainer.findViewById(ComponentIds.components_foundational_button_v2_embedded_view);
                if (loadingView != null && embeddedView != null) {
                    if (animationState == ButtonV2Component.AnimationState.LOADING) {
                        // Shrink and fade out the button while the loading view grows in.
                        ScaleAnimations animations = ScaleAnimations.INSTANCE;
                        // Each instanceof check yields null on a mismatch, so the background copy
                        // and the setAnimated call are skipped rather than failing.
                        ButtonComponent component = embeddedView instanceof ButtonComponent ? (ButtonComponent) embeddedView : null;
                        ComponentViewModel embeddedComponentViewModel = component == null ? null : component.getComponentViewModel();
                        ButtonComponent.ButtonViewModel embeddedButtonViewModel = embeddedComponentViewModel instanceof ButtonComponent.ButtonViewModel
                                ? (ButtonComponent.ButtonViewModel) embeddedComponentViewModel : null;
                        if (embeddedButtonViewModel != null) {
                            // The container takes over the embedded button's background drawable;
                            // the embedded view's own background is cleared next only once the
                            // container has one, so the shape stays drawn while the button itself
                            // fades.
                            embeddedViewContainer.setBackgroundResource(embeddedButtonViewModel.getBackgroundDrawableRes());
                        }
                        ComponentViewModel loadingComponentViewModel = loadingView.getComponentViewModel();
                        LoadingComponent.ViewModel loadingViewModel = loadingComponentViewModel instanceof LoadingComponent.ViewModel
                                ? (LoadingComponent.ViewModel) loadingComponentViewModel : null;
                        if (loadingViewModel != null) {
                            loadingViewModel.setAnimated(true);
                        }
                        if (embeddedViewContainer.getBackground() != null) {
                            embeddedView.setBackground(null);
                        }
                        // Sets the embedded view's minimum width to its current laid-out width
                        // before its animations start.
                        embeddedView.setMinimumWidth(embeddedView.getWidth());
                        LoadingShowAction showAction = new LoadingShowAction(loadingView);
                        // With true, each set applies its own interpolator to all its children;
                        // the restore branch passes false so each child keeps its own.
                        AnimationSet embeddedSet = new AnimationSet(true);
                        AnimationSet loadingSet = new AnimationSet(true);
                        // The 200 ms scale carries the LoadingAnimationListener, which is handed
                        // showAction for the loading view; the alpha fade runs over the same 200
                        // ms.
                        ScaleAnimation shrink = animations.createScaleUp(embeddedView, 200L);
                        shrink.setAnimationListener(new LoadingAnimationListener(embeddedView, loadingView, showAction));
                        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                        fadeOut.setDuration(200L);
                        fadeOut.setInterpolator(new LinearInterpolator());
                        embeddedSet.addAnimation(fadeOut);
                        embeddedSet.addAnimation(shrink);
                        embeddedView.startAnimation(embeddedSet);
                        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                        fadeIn.setDuration(200L);
                        fadeIn.setInterpolator(new LinearInterpolator());
                        loadingSet.addAnimation(fadeIn);
                        // The loading view fades in over 200 ms together with the scale from
                        // createScaleDown.
                        loadingSet.addAnimation(animations.createScaleDown(loadingView));
                        loadingView.startAnimation(loadingSet);
                    } else {
                        // Grow the button back in and hand over to the idle completion.
                        ScaleAnimations animations = ScaleAnimations.INSTANCE;
                        // ButtonIdleAction holds the styled view model and is wrapped by
                        // LoadingHideAction together with both views and the container, so the
                        // listener on the grow animation can pass them on.
                        ButtonIdleAction completion = new ButtonIdleAction(styledButtonViewModel);
                        LoadingHideAction hideAction = new LoadingHideAction(loadingView, embeddedView, embeddedViewContainer, completion);
                        AnimationSet loadingSet = new AnimationSet(false);
                        AnimationSet embeddedSet = new AnimationSet(false);
                        ScaleAnimation grow = animations.createScaleDown(embeddedView);
                        grow.setAnimationListener(new IdleAnimationListener(embeddedView, loadingView, hideAction));
                        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                        fadeIn.setDuration(200L);
                        fadeIn.setInterpolator(new LinearInterpolator());
                        embeddedSet.addAnimation(fadeIn);
                        embeddedSet.addAnimation(grow);
                        embeddedView.startAnimation(embeddedSet);
                        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                        fadeOut.setDuration(200L);
                        fadeOut.setInterpolator(new LinearInterpolator());
                        loadingSet.addAnimation(fadeOut);
                        // Here the loading view's scale runs for 500 ms while its fade-out takes
                        // 200 ms.
                        loadingSet.addAnimation(animations.createScaleUp(loadingView, 500L));
                        loadingView.startAnimation(loadingSet);
                    }
                }
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, including a pass that was requested but has not run
        // yet.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 64 rather than OR-ing it in; since 64 is in every update mask, the next
            // executeBindings reapplies all properties.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 the embedded button model, 1 the loading
        // model, 2 the styled model; any other slot reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeViewModel((ButtonV2Component.StyledButtonViewModel) object, fieldId);
            }
            return onChangeLoadingViewModel((LoadingComponent.ViewModel) object, fieldId);
        }
        return onChangeEmbeddedViewModel((ButtonComponent.ButtonViewModel) object, fieldId);
    }

    private boolean onChangeEmbeddedViewModel(ButtonComponent.ButtonViewModel buttonViewModel, int fieldId) {
        // Only a whole-object change (_all) counts; any specific field id on the embedded model
        // returns false and sets nothing.
        if (fieldId != JalvoRia._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLoadingViewModel(LoadingComponent.ViewModel viewModel, int fieldId) {
        if (fieldId != JalvoRia._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Maps each observed property id of the styled model to its bit. loadingViewModel and
     * embeddedViewModel reuse bits 2 and 1, the same bits set when those nested models report
     * their own changes, so both routes feed the same update block. Unknown ids return false.
     */
    private boolean onChangeViewModel(ButtonV2Component.StyledButtonViewModel styledButtonViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == JalvoRia.containerWidth) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == JalvoRia.backgroundOpacity) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == JalvoRia.loadingViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == JalvoRia.animationState) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != JalvoRia.embeddedViewModel) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; it is registered in slot 2, stored, marked with
        // bit 4, and a rebind is requested. Other ids return false and change nothing.
        if (JalvoRia.viewModel == variableId) {
            updateRegistration(2, (ButtonV2Component.StyledButtonViewModel) variable);
            this.mViewModel = (ButtonV2Component.StyledButtonViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(JalvoRia.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }
}
