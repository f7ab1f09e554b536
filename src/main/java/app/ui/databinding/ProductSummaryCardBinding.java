/*
 * Binds an ItemClickViewModel to a card with five mapped views: the root CardView, an inner
 * LinearLayout that takes the click listener, and the image, name and description views held by
 * the base class. The name and description come from the model's collection name and collection
 * description. setVariable registers the model in slot 0 and sets bit 0, and onFieldChange sets it
 * only for _all. invalidateAll sets the full-rebind bit. executeBindings takes and clears the
 * flags under the lock and rewrites all four values together whenever either bit is set.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import bindingadapters.WFSimpleDraweeViewBindings;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;
import app.bindings.BindingVariables;
import d.a.s.favorites.ItemClickViewModel;

public class ProductSummaryCardBinding extends ProductSummaryBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Bit 0: view model, bit 1: full rebind.
    private long mDirtyFlags = -1L;
    private final CardView mboundView0;
    private final LinearLayout mboundView1;

    public ProductSummaryCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five views are mapped: index 0 is the root CardView, 1 the inner LinearLayout, 2 the
        // image, 3 the name and 4 the description.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProductSummaryCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes description from index 4, image from index 2 and name from index 3,
        // which is not the order of the indices.
        super(bindingComponent, root, 1, (WFTextView) bindings[4], (WFSimpleDraweeView) bindings[2], (WFTextView) bindings[3]);
        // Each mapped view's tag is reset to null after mapBindings has used it to find the view.
        this.description.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll runs after every view field is assigned, since the first executeBindings
        // writes to each of them.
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
            // 2 is the full-rebind bit, covered by mask 3, so the first executeBindings binds every view.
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
        ItemClickViewModel ViewModel = (ItemClickViewModel) object;
        boolean refreshed = false;
        // Only the _all property id marks the model dirty; specific property ids return false and
        // leave the flags unchanged.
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
        // null is accepted and blanks all bound values on the next executeBindings; a type other than
        // ItemClickViewModel throws ClassCastException.
        ItemClickViewModel ViewModel = (ItemClickViewModel) variable;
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
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed under one lock, so bits set while views are written
            // stay pending for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelItemImageIreId = null;
        String viewModelItemDescription = null;
        View.OnClickListener viewModelOnClickListenerAndroidViewViewOnClickListener = null;
        String viewModelItemName = null;
        ItemClickViewModel ViewModel = this.mViewModel;
        // Mask 3 is bits 0 and 1, so any dirty state rebinds everything; getDataModel() must be
        // non-null while a model is set.
        if ((dirtyFlags & 3) != 0 && ViewModel != null) {
            // The image id from getImageIreId goes to setIreId unchanged, with no String.valueOf
            // step.
            viewModelItemImageIreId = ViewModel.getDataModel().getImageIreId();
            viewModelItemName = ViewModel.getDataModel().getCollectionName();
            viewModelItemDescription = ViewModel.getDataModel().getCollectionDescription();
            // This listener calls onItemClick on the model captured in this pass, and a new lambda
            // is made on each pass.
            viewModelOnClickListenerAndroidViewViewOnClickListener = view -> ViewModel.onItemClick(view);
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelItemDescription);
            WFSimpleDraweeViewBindings.setIreId(this.image, viewModelItemImageIreId);
            // The listener goes on the inner LinearLayout, not the root CardView, and with no
            // model it is set to null.
            this.mboundView1.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelItemName);
        }
    }
}
