/*
 * Concrete binding for the drawer content layout. It has no variables or expressions, so binding
 * only tracks a dirty flag. Construction maps the root's views into a five-slot array, hands them
 * to the base class, tags the root with this binding and schedules a first rebind. Later calls to
 * executeBindings only clear the pending state.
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

import app.drawer.DrawerIds;

public class DrawerContentBindingImpl extends DrawerContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is not listed because mapBindings
        // fills it with the root view itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DrawerIds.drag_indicator, 1);
        sViewsWithIds.put(DrawerIds.navigation, 2);
        sViewsWithIds.put(DrawerIds.nested_scroll, 3);
        sViewsWithIds.put(DrawerIds.inner_fragment, 4);
    }
    private long mDirtyFlags;

    public DrawerContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 5 slots: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DrawerContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Casts follow the slot
        // map, for example slot 3 holds the nested_scroll view, cast to NestedScrollView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (NavigationComponent) bindings[2]
            , (NestedScrollView) bindings[3]
            );
        // The flag starts at -1 (all bits set) and is then narrowed to 0x1 by invalidateAll.
        this.mDirtyFlags = -1;
        this.drawerComponentView.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets later lookups from the root
        // view find this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit in this binding; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true from invalidation until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // With no observed fields, no change ever marks the binding dirty.
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every variable id is reported as accepted.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
