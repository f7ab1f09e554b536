/*
 * Binds a card layout whose root is a CardView holding an image and a placeholder container. The
 * constructor finds the three views, tags the root with this binding and marks everything dirty.
 * setVariable only stores the presenter, and executeBindings clears the dirty state without
 * writing to any view, so this binding changes no view content.
 */
package product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.hotdeals.BindingVariables;
import app.hotdeals.ResourceIds;
import app.ui.click2.PlaceholderCardPresenter;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.jossandmain.R;

public class ImagePlaceholderBinding extends ImagePlaceholderBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two child view ids to slots 1 and 2 of the array mapBindings returns; slot 0 is the
     * root card, matching the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.image, 1);
        sViewsWithIds.put(ResourceIds.placeholder_container, 2);
    }

    private final CardView mboundView0;

    /**
     * Bit 0 marks a change reported by the presenter and bit 1 a full invalidation. Starting at -1
     * sets every bit until the constructor's invalidateAll narrows the value to 2.
     */
    private long mDirtyFlags = -1;

    public ImagePlaceholderBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private ImagePlaceholderBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (ImageComponent) bindings[1], (LinearLayout) bindings[2]);
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PlaceholderCardPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PlaceholderCardPresenter mViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1 << 0;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the presenter without calling updateRegistration or requestRebind. Any other variable
     * id returns false and leaves the field unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.viewModel == variableId) {
            mViewModel = (PlaceholderCardPresenter) variable;
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
