/*
 * Binds a PriceViewHolder to a row of three views: the root LinearLayout gets a click listener,
 * the WFSimpleDraweeView the image id and the WFTextView the model's text. There are only two
 * dirty bits, for a model change and a full rebind. Any pass that sees either bit rewrites all
 * three views together. setVariable registers the model in slot 0 and sets bit 0, and
 * onFieldChange sets bit 0 only for _all. executeBindings takes a snapshot of the flags and clears
 * them under the lock before it reads the model.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import bindingadapters.WFSimpleDraweeViewBindings;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;
import app.bindings.BindingVariables;
import registry.browse.holders.PriceViewHolder;

public class LinkTextBinding extends LinkBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Bit 0: view model, bit 1: full rebind.
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final WFSimpleDraweeView mboundView1;
    private final WFTextView mboundView2;

    public LinkTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of views mapped from the layout; the private constructor reads them
        // as indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LinkTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the one observable slot that setVariable uses for the
        // model.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (WFSimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (WFTextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll runs after all three view fields are assigned, since executeBindings writes to each of them.
        invalidateAll();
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
            // 2 is the full-rebind bit, inside mask 3, so the first executeBindings binds listener, image and
            // price.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so other slots report no change.
        if (localFieldId != 0) {
            return false;
        }
        PriceViewHolder ViewModel = (PriceViewHolder) object;
        boolean refreshed = false;
        // Only the _all property id marks the model dirty; specific property ids are not tracked
        // here and return false.
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
            refreshed = true;
        }
        return refreshed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.viewModel != variableId) {
            return false;
        }
        // null is accepted and clears listener, image id and price on the next executeBindings; a type other
        // than PriceViewHolder throws ClassCastException.
        PriceViewHolder ViewModel = (PriceViewHolder) variable;
        // Registering the model in slot 0 sends its property callbacks to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // notifyPropertyChanged reports the new viewModel to observers of this binding, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BindingVariables.viewModel);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed inside the same lock, so bits set while views are
            // being written stay pending for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickListenerAndroidViewViewOnClickListener = null;
        String viewModelItemImageIreId = null;
        String viewModelItemPrice = null;
        PriceViewHolder ViewModel = this.mViewModel;
        // Mask 3 covers both bits. With a null model the three locals stay null, so the views are
        // cleared rather than skipped.
        if ((dirtyFlags & 3) != 0 && ViewModel != null) {
            // getDataModel() must return non-null while a model is set, or this line throws a
            // NullPointerException.
            viewModelItemPrice = ViewModel.getDataModel().getText();
            viewModelItemImageIreId = ViewModel.getDataModel().getImageIreId();
            // A new lambda is made on each pass and calls onClick on the model captured in that
            // pass.
            viewModelOnClickListenerAndroidViewViewOnClickListener = view -> ViewModel.onClick(view);
        }
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
            WFSimpleDraweeViewBindings.setIreId(this.mboundView1, viewModelItemImageIreId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelItemPrice);
        }
    }
}
