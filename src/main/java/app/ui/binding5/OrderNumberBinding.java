/*
 * Shows an order number in a layout made of one WFTextView, taking the text from the OrderModel's
 * data model as an OrderNumberModel. setVariable stores and observes the model on local field 0
 * and sets bit 1, and a whole-object change from the model sets the same bit. executeBindings
 * clears the flags and sets the text when bit 1 or the rebind-all bit is set.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.contactus.quickservice.model.OrderNumberModel;
import app.contactus.quickservice.ui.OrderModel;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import ui.attributes.AttributeIds;

public class OrderNumberBinding extends AbstractTextBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // Bit 1: view model, bit 2: rebind all
    private long mDirtyFlags;

    public OrderNumberBinding(DataBindingComponent dataBindingComponent, View view) {
        // Only one view is mapped, and slot 0 is the root itself, which is the orderNumber text
        // view, so no separate root field is kept.
        super(dataBindingComponent, view, 1, (WFTextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds)[0]);
        this.mDirtyFlags = -1;
        this.orderNumber.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderModel orderModel = this.mViewModel;
        // With flags of 1 after setVariable or 2 after invalidateAll, the mask of 3 gives a
        // non-zero value and the text is reset.
        long j2 = j & 3;
        if (j2 != 0) {
            if (orderModel != null) {
                // getDataModel must return an OrderNumberModel, or the cast throws
                // ClassCastException.
                str = ((OrderNumberModel) orderModel.getDataModel()).getOrderNumberText();
            } else {
                // A null model sets null text, clearing what the view showed.
                str = null;
            }
            if (j2 != 0) {
                TextViewBindingAdapter.setText(this.orderNumber, str);
            }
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

    private boolean onChangeViewModel(OrderModel orderModel, int i) {
        // Only whole-object notifications set bit 1; single-property ones return false.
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
        return onChangeViewModel((OrderModel) obj, i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        int viewModel = AttributeIds.viewModel;
        if (viewModel != i) {
            return false;
        }
        OrderModel orderModel = (OrderModel) obj;
        updateRegistration(0, orderModel);
        this.mViewModel = orderModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(viewModel);
        requestRebind();
        return true;
    }
}
