/*
 * Binds a StartShoppingButtonViewModel to the no-reviews layout, where the continue-shopping
 * button is the only view that executeBindings sets. setViewModel observes the view model.
 * executeBindings asks it to build a primary-button view model and then observes that button too,
 * so a change on either object sets bits in mDirtyFlags and requests a rebind. Bit 1 marks the
 * button, bit 2 the view model and bit 4 invalidateAll.
 */
package app.ugc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.resources2.ViewIds;
import app.resources2.ViewIds2;
import app.productcard.adapters.BindingAdaptersComponents;
import ugc.review.prompt.StartShoppingButtonViewModel;
import androidx.databinding.DataBindingComponent;

public class NoReviewsBinding extends NoReviewsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds;
        sViewsWithIds = viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds2.no_review_heading, 2);
        viewsWithIds.put(ViewIds2.no_reviews_image, 3);
        viewsWithIds.put(ViewIds2.no_review_message, 4);
    }

    @NonNull
    private final LinearLayout boundRootView;
    private long mDirtyFlags = -1L;

    public NoReviewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root, the button and the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NoReviewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 for the button built in executeBindings and 1 for the
        // view model. The message comes from slot 4 and the image from slot 3, matching the id
        // table above.
        super(bindingComponent, root, 2, (ButtonComponent) bindings[1], (WFTextView) bindings[2], (WFTextView) bindings[4], (ImageView) bindings[3]);
        this.continueShopping.setTag(null);
        this.boundRootView = (LinearLayout) bindings[0];
        this.boundRootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, @Nullable Object fieldObject, int fieldId) {
        boolean changed = false;
        // Index 0 is the built button and index 1 the view model; any other index returns false.
        switch (index) {
            case 0: {
                ButtonComponent.ButtonViewModel.PrimaryButtonViewModel button = (ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) fieldObject;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                StartShoppingButtonViewModel viewModel = (StartShoppingButtonViewModel) fieldObject;
                // An _all change on the view model marks bit 2, and a startShoppingButton property
                // change marks bit 1; both rebuild the button. Any other property returns false
                // without scheduling a bind.
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                } else {
                    if (fieldId != ViewIds.startShoppingButton) {
                        return changed;
                    }
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (ViewIds.viewModel == variableId) {
            this.setViewModel((StartShoppingButtonViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(@Nullable StartShoppingButtonViewModel ViewModel) {
        // Field 1 matches case 1 in onFieldChange, so later notifications from this object mark
        // the flags there.
        this.updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(ViewIds.viewModel);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel button = null;

        StartShoppingButtonViewModel viewModel = mViewModel;

        // Mask 7 covers all three bits, so every change rebuilds the button from the view model
        // and rebinds it. For example, a startShoppingButton change leaves flags 1, and 1 & 7 = 1.
        if ((7L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                // A null view model leaves button null, which is then registered and passed to the
                // adapter as null.
                button = viewModel.buildStartShoppingButton();
            }

            // Re-registering field 0 after each rebuild moves observation from the old button
            // object to the new one.
            this.updateRegistration(0, button);
        }

        if ((7L & dirtyFlags) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.continueShopping, button);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which mask 7 still catches, forcing a full rebuild on the next
            // pass.
            mDirtyFlags = 4;
        }

        this.requestRebind();
    }
}
