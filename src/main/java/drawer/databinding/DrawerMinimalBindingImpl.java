/*
 * Concrete binding for the reduced drawer layout. It has no variables or expressions. Construction
 * maps the root's views into a three-slot array, passes them to the base class, tags the root with
 * this binding and schedules a first rebind. Executing bindings only clears the dirty flag.
 */
package drawer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.navigation.NavigationComponent;
import com.eldaza.jossandmain.R;

import app.drawer.DrawerIds;

public class DrawerMinimalBindingImpl extends DrawerMinimalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only two ids are mapped, to slots 1 and 2; slot 0 is filled by mapBindings with the root
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DrawerIds.navigation, 1);
        sViewsWithIds.put(DrawerIds.inner_fragment, 2);
    }
    private long mDirtyFlags;

    public DrawerMinimalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, navigation and inner_fragment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DrawerMinimalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to NavigationComponent and slot 2 to FrameLayout, matching the map above.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (FrameLayout) bindings[2]
            , (NavigationComponent) bindings[1]
            );
        // Starting at -1 marks every bit dirty until invalidateAll narrows the flag to 0x1.
        this.mDirtyFlags = -1;
        this.drawerComponentView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit; requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so the result is true until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No fields are observed, so field changes never request a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and every id is reported as accepted.
        return true;
    }

    @Override
    public void executeBindings() {
        // Executing only clears the flag, since there are no expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
