/*
 * Concrete binding for the drawer layout with a view model. Views are mapped into five slots, as
 * in the content binding, and one observable local field (index 0) tracks the view model. The
 * dirty flags use two bits: 0x1 is set when the observed view model reports a change to all
 * fields, and 0x2 is set by invalidateAll. No expressions read the view model, so executing
 * bindings only clears both bits.
 */
package drawer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.navigation.NavigationComponent;
import com.eldaza.jossandmain.R;

import app.core.main.BR;
import app.drawer.DrawerIds;
import app.drawer.FragmentNavigationHost;

public class DrawerViewModelBindingImpl extends DrawerViewModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 4; slot 0 is the root LinearLayout supplied by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DrawerIds.drag_indicator, 1);
        sViewsWithIds.put(DrawerIds.navigation, 2);
        sViewsWithIds.put(DrawerIds.nested_scroll, 3);
        sViewsWithIds.put(DrawerIds.inner_fragment, 4);
    }
    private long mDirtyFlags;

    public DrawerViewModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DrawerViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which onFieldChange handles as the
        // view model.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (NavigationComponent) bindings[2]
            , (NestedScrollView) bindings[3]
            );
        // -1 sets every bit; invalidateAll then narrows the flags to 0x2.
        this.mDirtyFlags = -1;
        this.drawerComponentView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This uses 0x2, not 0x1, because bit 0x1 is kept for view-model field changes set
                // in onFieldChange.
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0 exists; any other id returns false without marking anything dirty.
        switch (localFieldId) {
            case 0 :
                // The cast checks that the observed object is a view model
                FragmentNavigationHost viewModel = (FragmentNavigationHost) variable;
                // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to
                // any specific property id returns false.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A matching id only stores the reference after a cast, so an object that is not a
        // FragmentNavigationHost throws ClassCastException. No dirty bit is set and no rebind is
        // requested here.
        if (BR.viewModel == variableId) {
            this.mViewModel = (FragmentNavigationHost) variable;
        }
        else {
            // Any other id is reported as not handled, and the view model is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Both dirty bits are cleared together, since no expression depends on either one.
            mDirtyFlags = 0;
        }
    }
}
