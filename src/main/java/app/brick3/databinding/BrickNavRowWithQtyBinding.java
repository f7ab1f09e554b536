package app.brick3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.brick3.NavigationRowWithQuantityViewModel;
import app.core.main.BR;
import app.ui.model.NavigationRowWithQuantityDataModel;
import com.eldaza.eldaza.common.views.textview.WFTextView;
import com.eldaza.jossandmain.R;

/**
 * Binding of the navigation row with a quantity (layout brick_nav_row_with_qty): the row's title and quantity from
 * its data model, and its click listener on the whole row. Dirty bits: 0x1 the view model, 0x2 a full rebind.
 */
public class BrickNavRowWithQtyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout row;
    public final WFTextView title;
    public final WFTextView quantity;
    public NavigationRowWithQuantityViewModel mViewModel;
    private long mDirtyFlags = -1;

    public BrickNavRowWithQtyBinding(DataBindingComponent bindingComponent, View root) {
        // The root row at 0, then the title at 1 and the quantity at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BrickNavRowWithQtyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.row = (LinearLayout) bindings[0];
        this.title = (WFTextView) bindings[1];
        this.quantity = (WFTextView) bindings[2];
        this.row.setTag(null);
        this.title.setTag(null);
        this.quantity.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        NavigationRowWithQuantityViewModel viewModel = (NavigationRowWithQuantityViewModel) variable;
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavigationRowWithQuantityViewModel viewModel = mViewModel;
        String titleText = null;
        String quantityText = null;
        View.OnClickListener clickListener = null;
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            NavigationRowWithQuantityDataModel dataModel = viewModel.getDataModel();
            titleText = dataModel.getTitle();
            quantityText = dataModel.getQuantity();
            clickListener = viewModel.getOnClickListener();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, quantityText);
            this.row.setOnClickListener(clickListener);
        }
    }
}
