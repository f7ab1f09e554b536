/*
 * Binds an EmptyCartViewModel to the empty cart screen, tracking changes in a dirty bit mask and
 * refreshing only the affected views in executeBindings. The primary and secondary button view
 * models are observed in local slots 1 and 0 and rebound on their own bits. The view model itself
 * is not registered as an observable, so its header, body and image values are read again only
 * after setViewModel or invalidateAll.
 */
package app.checkout.databinding;

import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import bindingadapters.TextViewBindings;
import app.cart.basket.ViewIds;
import app.cart.viewmodels.EmptyCartViewModel;
import app.productcard.adapters.BindingAdaptersComponents;

public class EmptyCartBinding extends EmptyCartBaseBinding {

    /**
     * Bits are 0x1 secondary button, 0x2 primary button, 0x4 view model and 0x8 full invalidate.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;

    public EmptyCartBinding(DataBindingComponent bindingComponent, View root) {
        // Six views are mapped; index 0 is the root ConstraintLayout and the other five go to the
        // superclass fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed on to the superclass and this constructor
    private EmptyCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one for each button view model handled in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (WFTextView) bindings[3]
            , (WFTextView) bindings[2]
            , (ButtonComponent) bindings[4]
            , (ActionTextComponent) bindings[5]
        );
        this.emptyCartImage.setTag(null);
        this.emptyViewBodyTextView.setTag(null);
        this.emptyViewHeaderTextView.setTag(null);
        this.emptyViewPrimaryButton.setTag(null);
        this.emptyViewSecondaryButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ViewIds.viewModel == variableId) {
            setViewModel((EmptyCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EmptyCartViewModel ViewModel) {
        // Unlike the button view models, this object gets no updateRegistration, so its property
        // changes never reach onFieldChange.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x8 is set, yet it passes every mask in executeBindings, and it alone also
            // installs the body's movement method.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondaryButton((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelPrimaryButton((ButtonComponent.ButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryButton(ActionTextComponent.ActionTextViewModel viewModelSecondaryButton, int fieldId) {
        // Only a whole-object notification marks the secondary button dirty; a change to a single
        // named property is ignored.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryButton(ButtonComponent.ButtonViewModel viewModelPrimaryButton, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change during binding raises a
            // fresh bit rather than being cleared with this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelBody = null;
        int viewModelShowImage = 0;
        ActionTextComponent.ActionTextViewModel viewModelSecondaryButton = null;
        java.lang.String viewModelHeaderText = null;
        ButtonComponent.ButtonViewModel viewModelPrimaryButton = null;

        EmptyCartViewModel viewModel = mViewModel;
        long dirtyBits = dirtyFlags & 0xfL;
        if (dirtyBits != 0L) {
            // 0xc means a view model change or a full invalidate. With a null view model, both
            // texts are cleared and the image gets visibility 0, which is View.VISIBLE.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelBody = viewModel.getBodyText();
                    viewModelHeaderText = viewModel.getHeaderText();
                    // This int goes straight to setVisibility, so it must be a View visibility
                    // constant.
                    viewModelShowImage = viewModel.getShowCartImage();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelSecondaryButton = viewModel.getSecondaryButtonViewModel();
                }
                updateRegistration(0, viewModelSecondaryButton);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // The primary button slot is filled from getSignInButton.
                    viewModelPrimaryButton = viewModel.getSignInButton();
                }
                // Registering the new value, even null, drops the observer on the previous primary
                // button.
                updateRegistration(1, viewModelPrimaryButton);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.emptyCartImage.setVisibility(viewModelShowImage);
            TextViewBindingAdapter.setText(this.emptyViewBodyTextView, viewModelBody);
            TextViewBindingAdapter.setText(this.emptyViewHeaderTextView, viewModelHeaderText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // LinkMovementMethod makes links in the body text respond to taps. It is applied only
            // on full invalidation, because it does not depend on the view model.
            TextViewBindings.setMovementMethodValue(this.emptyViewBodyTextView, LinkMovementMethod.getInstance());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.emptyViewPrimaryButton, viewModelPrimaryButton);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.emptyViewSecondaryButton, viewModelSecondaryButton);
        }
    }
}
