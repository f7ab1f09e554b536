/*
 * Binds an EventCollectionViewModel to a card with five mapped views: the root CardView, an inner
 * LinearLayout that takes the click listener, and the image, name and description views held by
 * the base class. setVariable registers the model in slot 0 and sets bit 0. onFieldChange sets
 * that bit again only when the model reports _all, and invalidateAll sets the full-rebind bit.
 * executeBindings takes and clears the flags under the lock. For either bit it rewrites all four
 * bound values at once, using nulls when no model is set.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.bindings.BindingVariables;
import app.events.viewmodel.EventCollectionViewModel;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class ProductInfoCardBinding extends ProductInfoBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Bit 0: view model, bit 1: full rebind.
    private long mDirtyFlags = -1L;
    private final CardView mboundView0;
    private final LinearLayout mboundView1;

    public ProductInfoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five views are mapped: index 0 is the root CardView, 1 the inner LinearLayout, 2 the
        // image, 3 the name and 4 the description.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProductInfoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes description from index 4, image from index 2 and name from index 3,
        // so the argument order differs from the index order.
        super(bindingComponent, root, 1, (WFTextView) bindings[4], (WFSimpleDraweeView) bindings[2], (WFTextView) bindings[3]);
        // Each mapped view's tag is reset to null after mapBindings has used it to find the view.
        this.description.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        // Tagging the root under R.id.dataBinding lets the data binding library look up this
        // binding from the view.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll is called only after all view fields are assigned.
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
            // 2 is the full-rebind bit; mask 3 in executeBindings contains it, so the first pass binds every
            // view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        EventCollectionViewModel ViewModel = (EventCollectionViewModel) object;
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
        // null is accepted and blanks all four bound values on the next executeBindings; a type other than
        // EventCollectionViewModel throws ClassCastException.
        EventCollectionViewModel ViewModel = (EventCollectionViewModel) variable;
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
            // The flags are read and zeroed under one lock, so bits set during the pass schedule
            // another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelItemDescription = null;
        String viewModelItemImageIreId = null;
        View.OnClickListener viewModelOnClickListenerAndroidViewViewOnClickListener = null;
        String viewModelItemName = null;
        EventCollectionViewModel ViewModel = this.mViewModel;
        // getDataModel() is called once for each value and must return non-null while a model is
        // set.
        if ((dirtyFlags & 3) != 0 && ViewModel != null) {
            viewModelItemDescription = ViewModel.getDataModel().getDescription();
            // The result of getImageId passes through String.valueOf before it reaches setIreId;
            // an int 7 would become "7".
            viewModelItemImageIreId = String.valueOf(ViewModel.getDataModel().getImageId());
            // This listener calls onItemClicked on the model captured in this pass, and a new
            // lambda is made on each pass.
            viewModelOnClickListenerAndroidViewViewOnClickListener = view -> ViewModel.onItemClicked(view);
            viewModelItemName = ViewModel.getDataModel().getName();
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
