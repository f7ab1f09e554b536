/*
 * Binds one delivery-window item to a row made of a root layout, a text view and a check image
 * held by the superclass as isSelected. Field and variable changes only set bits in mDirtyFlags
 * under the object lock and ask for a rebind. executeBindings later copies and clears those bits,
 * then touches just the views whose bits are set. Bit 0 means the whole view model changed, bits 1
 * to 4 stand for single observable fields, and bit 5 is set by invalidateAll to force every view
 * to refresh.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cart.basket.ViewIds;
import app.delivery.ui.DeliveryWindowItem;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

/**
 * Works with a layout of exactly three bound views: index 0 the root, index 1 the text and index 2
 * the check image. Nothing is included and no view is looked up by id.
 */
public class AvailabilityWindowBrickBinding extends ImageSelectionBinding {
    /** The Constant sIncludes. */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /** The Constant sViewsWithIds. */
    private static final SparseIntArray sViewsWithIds = null;

    /** The m boundView0. */
    private final RelativeLayout mboundView0;

    /** The m boundView1. */
    private final WFTextView mboundView1;

    /** The m dirty flags. */
    private long mDirtyFlags = -1;

    public AvailabilityWindowBrickBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 3 must match the number of bound views in the layout, because the private
        // constructor reads indexes 0 to 2 from the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AvailabilityWindowBrickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot in the base class, which setVariable fills at
        // local id 0 with the view model.
        super(bindingComponent, root, 1, (ImageView) bindings[2]);
        // Tags are cleared after mapping so these views carry no leftover layout tags.
        this.isSelected.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (WFTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets data binding find this
        // binding again from the view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind. Before this call mDirtyFlags still holds -1, so
        // hasPendingBindings already reports true.
        invalidateAll();
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#invalidateAll()
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 32 is bit 5, which every mask in executeBindings includes,
            // so the next pass refreshes all four view properties whatever was set before.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#hasPendingBindings()
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#onFieldChange(int, java.lang.Object, int)
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the view model registered in setVariable, is observed. Any other id
        // returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DeliveryWindowItem) object, fieldId);
        }
        return false;
    }

    /**
     * On change view model.
     *
     * @param ViewModel the view model
     * @param fieldId   the field id
     * @return true, if successful
     */
    private boolean onChangeViewModel(DeliveryWindowItem ViewModel, int fieldId) {
        // Each recognised field sets its own bit and returns true, which makes the base class
        // schedule a rebind. Unknown field ids return false and change nothing. Example: a
        // windowText change sets bit 2 (4), so only the 0x25 branch matches and only the text is
        // set again.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == ViewIds.onClickListener) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == ViewIds.windowText) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == ViewIds.windowTextVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == ViewIds.checkBoxVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#setVariable(int, java.lang.Object)
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        int viewModelId = ViewIds.viewModel;
        boolean variableSet = false;
        if (viewModelId == variableId) {
            DeliveryWindowItem viewModel = (DeliveryWindowItem) variable;
            // Re-registering at local id 0 moves the change listener from the previous view model
            // to this one. A null model just drops the listener.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                // Bit 0 is in every mask, so a new view model refreshes every bound property.
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(viewModelId);
            requestRebind();
            variableSet = true;
        }
        // Returns false for any other variable id, because this layout declares no other variable.
        return variableSet;
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#executeBindings()
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means changes that arrive during this pass
            // set fresh bits and lead to another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null: the check image and text stay visible,
        // the text is set to null and the click listener is cleared.
        int viewModelCheckBoxVisibility = View.VISIBLE;
        DeliveryWindowItem viewModel = mViewModel;
        int viewModelWindowTextVisibility = View.VISIBLE;
        View.OnClickListener viewModelOnClickListener = null;
        String viewModelDataModelWindowText = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is bits 5, 4 and 0. The check image shows only on the selected window; the
            // window model has no availability state, so the text always shows.
            if ((dirtyFlags & 0x31L) != 0 && viewModel != null
                    && !viewModel.getDataModel().isCurrentlySelected()) {
                    viewModelCheckBoxVisibility = View.GONE;
            }
            // A new lambda wraps the view model read above, so clicks reach whichever model was
            // current at this pass.
            if ((dirtyFlags & 0x23L) != 0 && viewModel != null) {
                    // read viewModel::onWindowClicked
                    viewModelOnClickListener = v -> viewModel.onWindowClicked(v);
            }
            if ((dirtyFlags & 0x25L) != 0 && viewModel != null) {
                    // read viewModel.getDataModel().getWindowText()
                    viewModelDataModelWindowText = viewModel.getDataModel().getWindowText();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.isSelected.setVisibility(viewModelCheckBoxVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.mboundView0.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDataModelWindowText);
        }
        // Example: with only bit 3 set (8), only this branch matches, and it writes View.VISIBLE,
        // because nothing in this pass changes viewModelWindowTextVisibility.
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView1.setVisibility(viewModelWindowTextVisibility);
        }
    }
}
