/*
 * Binds a MessageBanner to a LinearLayout holding two TextViews, covering the layout background,
 * the message text, the action text and the action's click handler. setVariable and onFieldChange
 * record which parts changed as bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings takes and clears those bits and runs only the matching setters. Each observed
 * banner property owns one bit and one setter, while replacing the banner or calling invalidateAll
 * reruns every setter.
 */
package app.ui.databinding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.design.token.TextColor;
import app.message.banner.MessageBanner;
import app.core.main.BR;
import app.productcard.adapters.BindingAdaptersComponents;
import com.eldaza.jossandmain.R;

public class MessageActionBinding extends ActionMessageBinding  {

    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @androidx.annotation.Nullable
    private MessageActionClickListener mViewModelOnClickAndroidViewViewOnClickListener;

    public MessageActionBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns three views: index 0 is the LinearLayout root, and indexes 2 and 1
        // are the TextViews handed to the superclass in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MessageActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        // The superclass exposes those TextViews as action and message; those two and the root all
        // have their tags cleared once captured.
        this.action.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll sets bit 0x10, which is part of every mask in executeBindings, so the
        // first pass writes all four bindings, with null values until a banner is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Only BR.viewModel is handled; other ids return false.
        if (BR.viewModel == variableId) {
            app.message.banner.MessageBanner viewModel = (app.message.banner.MessageBanner) variable;
            // Slot 0 observes the new banner, and bit 0x1 is in every mask, so a new banner
            // rebinds all four targets.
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
        if (localFieldId != 0) {
            return false;
        }
        app.message.banner.MessageBanner viewModel = (app.message.banner.MessageBanner) object;
        // BR._all is treated like a new banner (bit 0x1). Specific properties map to one bit each.
        // For example, BR.message sets 0x4; 0x4 & 0x15 is nonzero, but 0x4 & 0x19, 0x4 & 0x11 and
        // 0x4 & 0x13 are zero, so only the message text is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.actionText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            // Unrecognized property ids return false and leave the flags unchanged.
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change made during this pass set a new bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when the banner is null, and the nulls are still applied, so both texts
        // are cleared and the click handler is removed.
        java.lang.String viewModelMessage2 = null;
        app.ui.databinding2.MessageActionBinding.MessageActionClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelActionText2 = null;
        app.message.banner.MessageBanner viewModel = mViewModel;
        app.design.token.TextColor viewModelBackgroundColor2 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x19L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.actionText2
                        viewModelActionText2 = viewModel.getActionText();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.message2
                        viewModelMessage2 = viewModel.getMessage();
                    }
            }
            // The click listener depends only on bit 0x1 or 0x10; it is created once, reused, and
            // repointed at the current banner on each pass.
            if ((dirtyFlags & 0x11L) != 0) {


                if (viewModel != null) {
                    // read app.message.banner.MessageBanner::_onActionTextClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new app.ui.databinding2.MessageActionBinding.MessageActionClickListener()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if (((dirtyFlags & 0x13L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.backgroundColor2
                        viewModelBackgroundColor2 = viewModel.getBackgroundColor();
                    }
            }
        }
        // Unlike the texts and the background, the listener is refreshed by no single-property
        // bit.
        if ((dirtyFlags & 0x11L) != 0) {

            this.action.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, viewModelActionText2);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            BindingAdaptersComponents.setBackgroundAttr(this.mboundView0, viewModelBackgroundColor2);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelMessage2);
        }
    }

    /**
     * Forwards each click on the action view to onActionTextClick of the banner given to setValue;
     * it is attached only after setValue with a non-null banner.
     */
    public static class MessageActionClickListener implements android.view.View.OnClickListener{
        private MessageBanner value;
        /**
         * Returns this so creation or reuse and setValue fit in one expression in executeBindings.
         */
        public MessageActionClickListener setValue(MessageBanner value) {
            this.value = value;
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onActionTextClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.backgroundColor
        flag 2 (0x4L): viewModel.message
        flag 3 (0x8L): viewModel.actionText
        flag 4 (0x10L): null
    flag mapping end*/
}
