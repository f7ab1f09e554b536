/*
 * Binds the drawer layout and forwards its presenter to the included content binding, which it
 * owns as a child. Its dirty mask uses bit 1 for a presenter change and bit 2 for full
 * invalidation. executeBindings pushes the presenter down on either bit and then always runs the
 * child's pending bindings, so one pass on this binding also settles the child.
 */
package app.ui.dalrolia;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.eldaza.jossandmain.R;

import app.databinding2.BindingVariables;
import app.databinding2.IdResources;
import app.databinding2.LayoutResources;
import app.dalrolia.DalroLiaPresenter2;

/**
 * Implementation of {@link DalroLiaLayoutBinding}
 */
public class DalroLiaLayoutBindingImpl extends DalroLiaLayoutBinding {
    /**
     * Three binding slots: the root, the side drawer and the included content.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray viewsWithIds;
    private final DalroLiaContentBinding contentBinding;
    private long dirtyFlags = -1;

    static {
        // The layout under root slot 0 is included into slot 2, so mapBindings puts the content
        // binding there.
        includes.setIncludes(0, new String[]{"room_planner_content"}, new int[]{2}, new int[]{LayoutResources.room_planner_content});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdResources.room_planner_side_drawer, 1);
    }

    public DalroLiaLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    // The bound views are mapped once and handed over as one array.
    private DalroLiaLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the drawer layout root and slot 1 the side drawer found by id.
        super(bindingComponent, view, 0, (DrawerLayout) bindings[0], (View) bindings[1]);
        this.contentBinding = (DalroLiaContentBinding) bindings[2];
        // Registers the content binding as a child of this one.
        setContainedBinding(this.contentBinding);
        this.dalroLiaDrawerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DalroLiaPresenter2 dalroLiaPresenter2 = this.mPresenter;
        // Example: after setPresenter flags is 1, and after invalidateAll it is 2; both give a
        // nonzero result with 3, so the presenter, possibly null, reaches the child.
        if ((flags & 3) != 0) {
            this.contentBinding.setPresenter(dalroLiaPresenter2);
        }
        // Runs even when no bit was set, so changes made directly on the child are applied too.
        this.contentBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work also counts as pending here.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidating the child as well makes its listeners get attached again in the same pass.
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.presenter != variableId) {
            return false;
        }
        setPresenter((DalroLiaPresenter2) variable);
        return true;
    }

    @Override
    public void setPresenter(DalroLiaPresenter2 dalroLiaPresenter2) {
        this.mPresenter = dalroLiaPresenter2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.presenter);
        requestRebind();
    }
}
