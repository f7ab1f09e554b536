/*
 * Binds an ItemSelectionModel to a LinearLayout holding one WFButton, showing the title of the
 * model's data model and forwarding clicks to the model's onClick. setVariable stores and observes
 * the model on local field 0 and sets bit 1, and a whole-object change from the model sets the
 * same bit. executeBindings reads and clears the flags under the lock, and updates the button only
 * when bit 1 or the rebind-all bit is set.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.contactus.quickservice.ui.ItemSelectionModel;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.WFButton;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import ui.attributes.AttributeIds;

public class TitledButtonBinding extends AbstractActionBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Bit 1: view model, bit 2: rebind all
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public TitledButtonBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two views are mapped: slot 0 is the root LinearLayout and slot 1 the button.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    // Views are looked up once and shared with the super constructor
    private TitledButtonBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, 1, (WFButton) mapBindings[1]);
        // All bits are set here until invalidateAll below leaves only the rebind-all bit.
        this.mDirtyFlags = -1;
        this.button.setTag(null);
        this.mboundView0 = (LinearLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        View.OnClickListener onClickListener;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemSelectionModel itemSelectionModel = this.mViewModel;
        // Masks both bits; after invalidateAll the flags are 2 and 2 & 3 = 2, so the first pass
        // sets the text and the listener.
        long j2 = j & 3;
        if (j2 == 0 || itemSelectionModel == null) {
            // With no model, the button is given null text and no click listener, clearing what an
            // earlier model set.
            str = null;
            onClickListener = null;
        } else {
            // The listener holds the model captured in this pass, so a later setVariable needs
            // another pass to replace it.
            onClickListener = clickedView -> itemSelectionModel.onClick(clickedView);
            str = itemSelectionModel.getDataModel().getTitle();
        }
        if (j2 != 0) {
            this.button.setOnClickListener(onClickListener);
            TextViewBindingAdapter.setText(this.button, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    private boolean onChangeViewModel(ItemSelectionModel itemSelectionModel, int i) {
        // Only whole-object notifications mark the model dirty; others return false and set no
        // flag.
        if (i == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModel((ItemSelectionModel) obj, i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        int viewModel = AttributeIds.viewModel;
        if (viewModel != i) {
            return false;
        }
        ItemSelectionModel itemSelectionModel = (ItemSelectionModel) obj;
        updateRegistration(0, itemSelectionModel);
        this.mViewModel = itemSelectionModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(viewModel);
        requestRebind();
        return true;
    }
}
