/*
 * Binds a SimpleActionItem to a row of a RelativeLayout, a TextComponent and an ImageView.
 * setVariable stores and observes the item, onFieldChange and invalidateAll set dirty bits, and
 * executeBindings reads the item's data model to set the click listener, the time-window text and
 * the icon's visibility. All access to the dirty bits is synchronized on the binding.
 */
package app.assembly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.assembly.ComponentIds;
import app.assembly.services.SimpleActionItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class AssemblyServiceLinkBinding extends ViewModelBindingBase {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    
    private final TextComponent assemblyServiceLinkText;
    private final ImageView assemblyServiceLinkIcon;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with the
     * full-rebind bit alone.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout assemblyServiceLinkLayout;
    
    public AssemblyServiceLinkBinding(DataBindingComponent i2DataBindingComponent, View view) {
        // mapBindings returns the bound views by slot: 0 the root layout, 1 the text, 2 the icon.
        this(i2DataBindingComponent, view, ViewDataBinding.mapBindings(i2DataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    
    private AssemblyServiceLinkBinding(DataBindingComponent i2DataBindingComponent, View view, Object[] objArrQ1) {
        // One observable slot, index 0, is reserved for the view model that setVariable registers.
        super(i2DataBindingComponent, view, 1);
        this.assemblyServiceLinkLayout = (RelativeLayout) objArrQ1[0];
        this.assemblyServiceLinkLayout.setTag(null);
        this.assemblyServiceLinkText = (TextComponent) objArrQ1[1];
        this.assemblyServiceLinkText.setTag(null);
        this.assemblyServiceLinkIcon = (ImageView) objArrQ1[2];
        this.assemblyServiceLinkIcon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long j;
        // Flags are read and cleared in one locked step, so bits set by another thread while the
        // views update are kept for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int visibility = 0;
        SimpleActionItem simpleActionItem = this.mViewModel;
        // Bit 0: view model changed, bit 1: full rebind
        long j2 = j & 3;
        String str = null;
        View.OnClickListener onClickListener = null;
        if (j2 != 0 && simpleActionItem != null) {
            // Selected gives 0 (VISIBLE) and unselected gives 8 (GONE). With no view model the
            // icon keeps 0 and stays visible, while the text and listener are set to null.
            visibility = simpleActionItem.getDataModel().isSelected() ? 0 : 8;
            String textViewModelText = simpleActionItem.getDataModel().getFormattedTimeWindow();
            onClickListener = (v -> simpleActionItem.onClick(v));
            str = textViewModelText;
        }
        if (j2 != 0) {
            this.assemblyServiceLinkLayout.setOnClickListener(onClickListener);
            TextViewBindingAdapter.setText(this.assemblyServiceLinkText, str);
            this.assemblyServiceLinkIcon.setVisibility(visibility);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0 exists, and only a whole-object notification (ComponentIds._all) marks the
        // view model dirty. Other property ids return false, so no rebind is scheduled.
        if (i != 0) {
            return false;
        }
        SimpleActionItem simpleActionItem = (SimpleActionItem) obj;
        if (i2 != ComponentIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
    
    @Override
    public boolean setVariable(int i, Object obj) {
        if (ComponentIds.viewModel != i) {
            return false;
        }
        SimpleActionItem simpleActionItem = (SimpleActionItem) obj;
        // Moves the observer from any earlier item to this one, so a replaced item's changes no
        // longer reach this binding.
        updateRegistration(0, simpleActionItem);
        this.mViewModel = simpleActionItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(ComponentIds.viewModel);
        requestRebind();
        return true;
    }
}
