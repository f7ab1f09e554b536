/*
 * Applies a CircleImageButtonViewModel to a container and a round button using dirty bits.
 * setVariable and onChangeViewModel record what changed as bits in mDirtyFlags under the object's
 * lock. executeBindings then takes and clears all bits in one step, reads only the view-model
 * getters whose masks match, and pushes those values to the views. A cached CircleClickListener
 * carries button clicks back to the view model. The constructor ends with invalidateAll, so the
 * first pass applies every part, including the one-time shadow.
 */
package app.ui.binding7;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import app.design.token.TextColor;
import app.image.binding.ContentViewBinder;
import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.ui.drawable.JalvoRia;
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent;
import com.eldaza.jossandmain.R;

/**
 * Binds a CircleImageButtonViewModel to a FrameLayout container and a round button. Each bit of
 * mDirtyFlags marks one part of the view to reapply in executeBindings.
 */
public class CircleImageButtonBindingImpl extends CircleImageButtonBinding {

    /**
     * Null here and in sViewsWithIds, so mapBindings gets no included-layout table and no id-only
     * view table, and returns just the two bound views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    
    private static final SparseIntArray sViewsWithIds =  null;

    /**
     * Created on the first pass that has a non-null view model and reused after that; it stays
     * null while no view model is set.
     */
    private CircleClickListener mViewModelOnClickAndroidViewViewOnClickListener;
    
    /**
     * All bits start set, so hasPendingBindings reports pending work until the first pass. Bits: 0x1 view model,
     * 0x2 backgroundTint, 0x4 base opacity res, 0x8 height, 0x10 width, 0x20 iconRes, 0x40
     * iconColorTint, 0x80 full rebind.
     */
    private long mDirtyFlags = -1L;

    public CircleImageButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // The view bindings are mapped once and handed to the super constructor
    private CircleImageButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, the view model in slot 0.
        // bindings[0] is the container and bindings[1] the button.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (AppCompatImageButton) bindings[1]
            );
        // Clears the tags used to find the views, then stores this binding on the root under
        // R.id.dataBinding so it can be looked up from the view.
        this.animationViewContainer.setTag(null);
        this.circleButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because setVariable and onChangeViewModel write the flags and executeBindings
        // clears them. Any set bit counts as pending, including the initial -1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the pending bits with 0x80 alone. Every mask in executeBindings contains 0x80, and the
            // shadow step runs on 0x80 only.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model registered in setVariable, is observed; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CircleImageButtonComponent.CircleImageButtonViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each JalvoRia property id to one dirty bit and returns true; unknown ids return false
     * and leave the flags alone. Example: iconColorTint sets 0x40, and only mask 0xe1 (besides the
     * outer 0xff) contains it, so only the icon is redrawn.
     */
    private boolean onChangeViewModel(CircleImageButtonComponent.CircleImageButtonViewModel viewModel, int fieldId) {
        if (fieldId == app.ui.drawable.JalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == app.ui.drawable.JalvoRia.backgroundTint) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == app.ui.drawable.JalvoRia.backgroundTintBaseOpacityRes) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == app.ui.drawable.JalvoRia.buttonHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == app.ui.drawable.JalvoRia.buttonWidth) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == app.ui.drawable.JalvoRia.iconRes) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == app.ui.drawable.JalvoRia.iconColorTint) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        int viewModelId = JalvoRia.viewModel;
        boolean variableSet = false;
        if (viewModelId == variableId) {
            CircleImageButtonComponent.CircleImageButtonViewModel item = (CircleImageButtonComponent.CircleImageButtonViewModel) variable;
            // Moves the slot-0 observer to the new view model before storing it, so property
            // changes on the old one stop reaching onChangeViewModel.
            updateRegistration(0, item);
            this.mViewModel = item;
            synchronized(this) {
                // Bit 0x1 is in every mask, so the next pass rereads all getters for the new view
                // model. notifyPropertyChanged then reports the change to observers of this
                // binding, and requestRebind schedules the pass.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(viewModelId);
            super.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }


    @Override
    public void executeBindings() {
        // Takes and clears the flags in one locked step, so a change made while this pass runs
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model is null or its bits are clear: 0 for sizes and icon
        // res, null for tints, description and listener.
        int viewModelButtonWidth = 0;
        TextColor viewModelBackgroundTint = null;
        String viewModelCommonAttrsContentDescription = null;
        int viewModelButtonHeight = 0;
        CircleImageButtonComponent.CircleImageButtonViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetBackgroundTintBaseOpacityRes = 0;
        int viewModelIconRes = 0;
        TextColor viewModelIconColorTint = null;
        CircleClickListener viewModelJavaLangObjectNullViewModelViewModelOnCircleClickAndroidViewViewOnClickListener = null;

        // Each inner mask combines 0x80 (full rebind), 0x1 (new view model or _all) and the bits
        // of its own properties, e.g. 0x99 = 0x80|0x10|0x8|0x1 for width and height.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x81L) != 0) {
                UIComponentCommonAttrs viewModelCommonAttrs = null;
                // With a null view model the listener and content description stay null, and the
                // button's click listener is cleared below.
                if (viewModel != null) {
                    // the listener is cached and re-pointed at the current view model
                    CircleClickListener clickListener = this.mViewModelOnClickAndroidViewViewOnClickListener;
                    if (clickListener == null) {
                        clickListener = new CircleClickListener();
                        this.mViewModelOnClickAndroidViewViewOnClickListener = clickListener;
                    }
                    viewModelJavaLangObjectNullViewModelViewModelOnCircleClickAndroidViewViewOnClickListener = clickListener.setValue(viewModel);
                    viewModelCommonAttrs = viewModel.getCommonAttrs();
                }
                if (viewModelCommonAttrs != null) {
                    viewModelCommonAttrsContentDescription = viewModelCommonAttrs.getContentDescription();
                }
            }
            // safeUnbox turns a null Integer into 0, so a missing opacity or a null view model
            // passes 0 to setBackgroundTintAttr.
            if ((dirtyFlags & 0x87L) != 0) {
                Integer viewModelBackgroundTintBaseOpacityRes = null;
                if (viewModel != null) {
                    viewModelBackgroundTintBaseOpacityRes = viewModel.getBackgroundTintBaseOpacityRes();
                    viewModelBackgroundTint = viewModel.getBackgroundTint();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetBackgroundTintBaseOpacityRes = ViewDataBinding.safeUnbox(viewModelBackgroundTintBaseOpacityRes);
            }
            // Icon res and tint are read as a pair because setImageResourceWithAttr takes both; a
            // change to either bit refreshes both.
            if (((dirtyFlags & 0xe1L) != 0) && viewModel != null) {
                viewModelIconRes = viewModel.getIconRes();
                viewModelIconColorTint = viewModel.getIconColorTint();
            }
            if (((dirtyFlags & 0x99L) != 0) && viewModel != null) {
                viewModelButtonHeight = viewModel.getButtonHeight();
                viewModelButtonWidth = viewModel.getButtonWidth();
            }
        }
        // Reruns on a new view model or a full rebind. It hands the view model to the container,
        // swaps the click listener, calls releaseViews on the button and sets its content
        // description, the last only when SDK_INT is at least 4.
        if ((dirtyFlags & 0x81L) != 0) {
            BindingAdaptersComponents.addComponent(this.animationViewContainer, viewModel);
            this.circleButton.setOnClickListener(viewModelJavaLangObjectNullViewModelViewModelOnCircleClickAndroidViewViewOnClickListener);
            ContentViewBinder.releaseViews(this.circleButton, viewModel);
            if (ViewDataBinding.SDK_INT >= 4) {
                this.circleButton.setContentDescription(viewModelCommonAttrsContentDescription);
            }
        }
        // Bit 0x80 alone: the shadow is applied in the first pass after the constructor or invalidateAll,
        // never on a view model or property change.
        if ((dirtyFlags & 0x80L) != 0) {
            BindingAdaptersComponents.applyShadow(this.circleButton, true);
        }
        // Example: a buttonWidth change sets 0x10. 0x10 & 0x99 is nonzero, so width and height are
        // reread and applied together, while 0x10 & 0x81, 0xe1 and 0x87 are all zero.
        if ((dirtyFlags & 0x99L) != 0) {
            BindingAdaptersComponents.setCircleButtonSize(this.circleButton, viewModelButtonWidth, viewModelButtonHeight);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            BindingAdaptersComponents.setImageResourceWithAttr(this.circleButton, viewModelIconColorTint, viewModelIconRes);
        }
        if ((dirtyFlags & 0x87L) != 0) {
            BindingAdaptersComponents.setBackgroundTintAttr(this.circleButton, viewModelBackgroundTint, androidxDatabindingViewDataBindingSafeUnboxViewModelGetBackgroundTintBaseOpacityRes);
        }
    }

    /**
     * Forwards clicks to the view model last given to setValue. executeBindings sets it only with a non-null
     * view model and otherwise clears the button's listener.
     */
    public static class CircleClickListener implements View.OnClickListener{
        private CircleImageButtonComponent.CircleImageButtonViewModel value;
        public CircleClickListener setValue(CircleImageButtonComponent.CircleImageButtonViewModel value) {
            this.value = value;
            return this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
