/*
 * Binds one image button, wrapped in a FrameLayout, to a FavoritesButtonViewModel: content
 * description, click handler, square size, shadow, background tint and icon. A bitmask of dirty
 * flags links the entry points. setVariable and onFieldChange set bits under the object's lock and
 * request a rebind. executeBindings later takes and clears the mask and reruns only the setters
 * whose mask overlaps it. Bit 0x10 is set by invalidateAll and is part of every mask, so a full
 * invalidation refreshes everything, including the shadow, which no other bit triggers.
 */
package app.ui.databinding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import app.design.token.TextColor;
import app.core.main.BR;
import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.common.attrs.UIComponentCommonAttrs;
import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent;
import com.eldaza.jossandmain.R;

public class FavoritesButtonBinding extends FavoritesButtonWrapperBinding  {

    /**
     * Both lookup tables are null, so mapBindings resolves no included layouts and no views by id;
     * only the two bound views are collected.
     */
    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    // variables
    @androidx.annotation.Nullable
    private FavoritesButtonClickListener mViewModelOnClickAndroidViewViewOnClickListener;

    public FavoritesButtonBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a two-slot array, and the private constructor casts it: index 0 is the
        // FrameLayout wrapper and index 1 is the image button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FavoritesButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; setVariable fills it through updateRegistration(0,
        // ...) to observe the view model.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[0]
                );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.wrapperFavorites.setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets the binding be looked up
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        // The first pass then applies every setter even before a view model exists, using null and
        // zero values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any pending bits, which is harmless because 0x10
        // alone already triggers every step.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            FavoritesButtonComponent.FavoritesButtonViewModel viewModel = (FavoritesButtonComponent.FavoritesButtonViewModel) variable;
            // This registers the new view model in slot 0, so its property changes reach
            // onFieldChange with localFieldId 0. Bit 0x1 then reruns every step that depends on
            // the view model, but not the shadow, which needs 0x10.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so changes from any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        FavoritesButtonComponent.FavoritesButtonViewModel viewModel = (FavoritesButtonComponent.FavoritesButtonViewModel) object;
        // BR._all means any property may have changed, so it maps to bit 0x1, the same as
        // replacing the view model. Each specific property sets its own bit. For example,
        // BR.backgroundTint sets 0x2, and 0x2 & 0x17 is nonzero while 0x2 & 0x11 and 0x2 & 0x19
        // are zero, so only the tint is reapplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundTint) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundTintBaseOpacity) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.iconSrc) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            // Unknown property ids return false and leave the flags untouched.
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null or zero when the view model is null, and the defaults are still pushed
        // to the views below; for example, a null listener removes the click handler.
        int viewModelIconResId = 0;
        app.design.token.TextColor viewModelBackgroundTint = null;
        int viewModelIconSizeSize = 0;
        int viewModelBackgroundTintBaseOpacity = 0;
        FavoritesButtonComponent.FavoritesButtonViewModel viewModel = mViewModel;
        java.lang.String viewModelCommonAttrsContentDescription = null;
        app.ui.common.attrs.UIComponentCommonAttrs viewModelCommonAttrs = null;
        FavoritesButtonComponent.IconSize viewModelIconSize = null;
        app.ui.databinding2.FavoritesButtonBinding.FavoritesButtonClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Tint and base opacity are read together because the single tint setter needs both,
            // so a change to either bit refreshes both.
            if (((dirtyFlags & 0x17L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.backgroundTintBaseOpacity
                        viewModelBackgroundTintBaseOpacity = viewModel.getBackgroundTintBaseOpacity();
                        // read viewModel.backgroundTint
                        viewModelBackgroundTint = viewModel.getBackgroundTint();
                    }
            }
            // Content description, click listener and icon size run only on bit 0x1 or 0x10, so no
            // single-property bit refreshes them.
            if ((dirtyFlags & 0x11L) != 0) {


                // One listener instance is created lazily and reused; setValue repoints it at the
                // current view model on each pass.
                if (viewModel != null) {
                    // read com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent.FavoritesButtonViewModel::_onIconClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new app.ui.databinding2.FavoritesButtonBinding.FavoritesButtonClickListener()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent.FavoritesButtonViewModel::getCommonAttrs
                    viewModelCommonAttrs = viewModel.getCommonAttrs();
                    // read com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent.FavoritesButtonViewModel::getIconSize
                    viewModelIconSize = viewModel.getIconSize();
                }


                if(viewModelCommonAttrs != null) {
                    // read com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent.FavoritesButtonViewModel.commonAttrs.contentDescription
                    viewModelCommonAttrsContentDescription = viewModelCommonAttrs.getContentDescription();
                }
                if(viewModelIconSize != null) {
                    // read com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent.IconSize.size
                    viewModelIconSizeSize = viewModelIconSize.getSize();
                }
            }
            // Bit 0x8, set for BR.iconSrc in onFieldChange, reruns this read of getIconResId.
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.iconResId
                        viewModelIconResId = viewModel.getIconResId();
                    }
            }
        }
        // Height and width are set from the same size value, so the button gets equal dimensions
        // whenever this block runs.
        if ((dirtyFlags & 0x11L) != 0) {

            // setContentDescription is called only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(viewModelCommonAttrsContentDescription);
            }
            this.mboundView1.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // read com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent.IconSize.size
            BindingAdaptersComponents.setHeightResource(this.mboundView1, viewModelIconSizeSize);
            // read com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent.IconSize.size
            BindingAdaptersComponents.setWidthResource(this.mboundView1, viewModelIconSizeSize);
        }
        // The shadow takes a fixed true argument and does not depend on the view model, so only a
        // full invalidation reapplies it.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdaptersComponents.applyShadow(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            BindingAdaptersComponents.setBackgroundTintAttr(this.mboundView1, viewModelBackgroundTint, viewModelBackgroundTintBaseOpacity);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The second argument is fixed at 0; only the icon resource id varies between passes.
            BindingAdaptersComponents.setImageResourceWithTint(this.mboundView1, 0, viewModelIconResId);
        }
    }

    /**
     * Forwards each click to onIconClick of the view model last passed to setValue.
     * executeBindings calls setValue before attaching the listener, and only with a non-null view
     * model.
     */
    public static class FavoritesButtonClickListener implements android.view.View.OnClickListener{
        private FavoritesButtonComponent.FavoritesButtonViewModel value;
        /**
         * Returns this so creation or reuse and setValue fit in one expression in executeBindings.
         */
        public FavoritesButtonClickListener setValue(FavoritesButtonComponent.FavoritesButtonViewModel value) {
            this.value = value;
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onIconClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.backgroundTint
        flag 2 (0x4L): viewModel.backgroundTintBaseOpacity
        flag 3 (0x8L): viewModel.iconSrc
        flag 4 (0x10L): null
    flag mapping end*/
}
