/*
 * Binds a BrandViewHolder to a card of two views: the root CardView and a WFSimpleDraweeView that
 * takes both the click listener and the image id. setVariable stores the model, registers it in
 * local slot 0 and sets bit 0. onFieldChange sets bit 0, 1 or 2 according to the property id the
 * model reports. executeBindings takes a snapshot of the flags and clears them under the lock,
 * then writes only the values whose masks overlap the snapshot. invalidateAll sets the full-rebind
 * bit, so the first pass writes both values.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.bindings.BindingVariables;
import registry.browse.holders.BrandViewHolder;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

public class ClickableImageCardBinding extends ImageCardBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Bit 0: view model, bit 1: click listener, bit 2: image id, bit 3: full rebind.
    private long mDirtyFlags = -1L;
    private final CardView mboundView0;
    private final WFSimpleDraweeView mboundView1;

    public ClickableImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of views mapped from the layout, and it matches the two indices the
        // private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ClickableImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; slot 0 is the only observable slot, and setVariable
        // registers the view model there.
        super(bindingComponent, root, 1);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (WFSimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets the data binding library
        // find the existing binding for this view.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll runs last, so the initial dirty state is set only after both view fields are
        // assigned.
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
            // 8 is the full-rebind bit alone and replaces the -1 from the field initializer; it
            // lies inside masks 11, 13 and 15, so the first executeBindings binds both listener and image.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change and leaves the flags
        // untouched.
        if (localFieldId != 0) {
            return false;
        }
        BrandViewHolder ViewModel = (BrandViewHolder) object;
        boolean refreshed = true;
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (fieldId == BindingVariables.onClickListener) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        } else if (fieldId == BindingVariables.imageIreId) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
        } else {
            // A property id other than _all, onClickListener or imageIreId leaves the flags as
            // they are and returns false, so no rebind follows.
            refreshed = false;
        }
        return refreshed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.viewModel != variableId) {
            return false;
        }
        // null is accepted and makes executeBindings bind a null listener and a null id; any type other than
        // BrandViewHolder throws ClassCastException.
        BrandViewHolder ViewModel = (BrandViewHolder) variable;
        // Registering the model in slot 0 sends its property change callbacks to onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // notifyPropertyChanged tells observers of this binding that viewModel changed, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BindingVariables.viewModel);
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a change marked during the pass
        // sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelGetImageIreId = null;
        View.OnClickListener viewModelOnClickListenerAndroidViewViewOnClickListener = null;
        BrandViewHolder ViewModel = this.mViewModel;
        // Mask 13 gates the image id and mask 11 gates the listener. For example, a listener
        // change alone gives flags 2: 2 & 11 is 2, so the listener is rebuilt, while 2 & 13 is 0,
        // so the image is left alone.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0 && ViewModel != null) {
                // getDataModel() must return non-null while a model is set, or this line throws a
                // NullPointerException.
                viewModelGetImageIreId = ViewModel.getDataModel().getImageIreId();
            }
            if ((dirtyFlags & 11) != 0 && ViewModel != null) {
                // A new lambda is built on each pass and calls onClick on the model captured in
                // that pass.
                viewModelOnClickListenerAndroidViewViewOnClickListener = view -> ViewModel.onClick(view);
            }
        }
        if ((dirtyFlags & 11) != 0) {
            this.mboundView1.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 13) != 0) {
            // When no model is set, setIreId receives a null id.
            WFSimpleDraweeViewBindings.setIreId(this.mboundView1, viewModelGetImageIreId);
        }
    }
}
