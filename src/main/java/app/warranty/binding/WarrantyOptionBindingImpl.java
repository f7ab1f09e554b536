/*
 * Binds a ProductPriceCard to a warranty option row using a three-bit dirty mask. Bit 1 means a
 * new or fully changed view model, bit 2 a checkMarkIcon property change, and bit 4 a full
 * invalidate. executeBindings takes and clears the mask under the lock. Bits 1 or 4 refresh the
 * title, formatted price, price visibility and click listener. Any set bit refreshes the check
 * mark drawable, which is chosen from the data model's selected state.
 */
package app.warranty.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import bindingadapters.ImageViewBindings;
import app.ui.click2.ProductPriceCard;
import app.databinding19.DomainOptionResources;
import belbetia.ViewIds;

public class WarrantyOptionBindingImpl extends WarrantyOptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public WarrantyOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: the ConstraintLayout root at 0, option text at 1, price text at 2
        // and the check mark at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WarrantyOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[3], (WFTextView) bindings[1], (WFTextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.warrantyCheckMark.setTag(null);
        this.warrantyOptionText.setTag(null);
        this.warrantyPriceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 falls within both masks 5 and 7, so the next pass rebinds every view.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ViewIds.viewModel == variableId) {
            ProductPriceCard ViewModel = (ProductPriceCard) variable;
            // Observing field 0 sends the card's property changes to onFieldChange.
            this.updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                // Bit 1 falls within masks 5 and 7, so a new card refreshes the texts, the
                // listener and the icon.
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(ViewIds.viewModel);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                if (fieldId == ViewIds._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                } else if (fieldId == ViewIds.checkMarkIcon) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                } else {
                    // Notifications for any other single property are ignored.
                    return false;
                }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProductPriceCard ViewModel = this.mViewModel;
        // These defaults are used when the view model is null: visibility 0, which is
        // View.VISIBLE, null texts, no listener and drawable 0.
        int ViewModelPriceVisibility = 0;
        String ViewModelU1Title = null;
        String ViewModelFormattedPrice = null;
        View.OnClickListener ViewModelViewOnClickListenerImpl = null;
        long dirtyFlagsAndViewModelNull = dirtyFlags & 7L;
        int ViewModelU1SharedDrawable = 0;
        if (dirtyFlagsAndViewModelNull != 0L) {
            if ((dirtyFlags & 5L) != 0L) {
                if (ViewModel != null) {
                    ViewModelPriceVisibility = ViewModel.getPriceVisibility();
                    ViewModelU1Title = ViewModel.getDataModel().getWarrantyOptionText();
                    ViewModelFormattedPrice = ViewModel.getFormattedPrice();
                    // A new method reference to the current card is created on each pass that
                    // includes bit 1 or 4; the row root and the check mark share it, so tapping
                    // either one calls onSelectClick.
                    ViewModelViewOnClickListenerImpl = ViewModel::onSelectClick;
                }
            }

            // This runs for any dirty bit, including bit 2 alone, so the icon follows isSelected
            // at the time of the pass. For example, after a checkMarkIcon change with isSelected
            // now true, the mask is 2, domain_check_filled_circle is chosen and only
            // setImageResourceValue runs.
            if (ViewModel != null) {
                int ViewModelU1SharedDrawableTmp = ViewModel.getDataModel().isSelected() ? DomainOptionResources.domain_check_filled_circle : DomainOptionResources.domain_check_unfilled_circle;
                ViewModelU1SharedDrawable = ViewModelU1SharedDrawableTmp;
            } else {
                ViewModelU1SharedDrawable = 0;
            }
        }

        if ((dirtyFlags & 5L) != 0L) {
            this.mboundView0.setOnClickListener(ViewModelViewOnClickListenerImpl);
            this.warrantyCheckMark.setOnClickListener(ViewModelViewOnClickListenerImpl);
            TextViewBindingAdapter.setText(this.warrantyOptionText, ViewModelU1Title);
            TextViewBindingAdapter.setText(this.warrantyPriceText, ViewModelFormattedPrice);
            // The value comes straight from getPriceVisibility, so it must be one of the View
            // visibility constants.
            this.warrantyPriceText.setVisibility(ViewModelPriceVisibility);
        }

        if ((dirtyFlags & 7L) != 0L) {
            ImageViewBindings.setImageResourceValue(this.warrantyCheckMark, ViewModelU1SharedDrawable);
        }

    }
}
