/*
 * Maps a card layout with an image view and a text container to ImageTextBinding and accepts a
 * PlaceholderViewModel, but binds no expressions: executeBindings only clears the flags. Bit 0x2
 * is invalidate-all and is set from the constructor. Bit 0x1 is set when a full property change
 * arrives on field slot 0.
 */
package app.databinding16;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

import app.homepage3.JalvoRia;
import app.homepage3.ViewIds;
import app.home.widgets.PlaceholderViewModel;

public class ImageTextCardBinding extends ImageTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids for slot 1 (image) and slot 2 (text); slot 0 is the CardView root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(ViewIds.image, 1);
        sViewsWithIds.put(ViewIds.text, 2);
    }
    @NonNull
    private final CardView mboundView0;

    private long mDirtyFlags = -1L;
    public ImageTextCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed to the superclass
    private ImageTextCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the root's tag is cleared below; the image and text are looked up through the id
        // map.
        super(bindingComponent, root, 1
                ,(WFSimpleDraweeView) bindings[1]
                ,(LinearLayout) bindings[2]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (JalvoRia.viewModel == variableId) {
            // The model is stored without a dirty bit or rebind request, as executeBindings reads
            // nothing from it.
            this.mViewModel = (PlaceholderViewModel) variable;
        }
        else {
        variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PlaceholderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PlaceholderViewModel ViewModel, int fieldId) {
        // A full property change marks bit 0x1 and returns true; other field ids are ignored.
        if (fieldId == JalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a pass does, and it ends hasPendingBindings reporting true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
