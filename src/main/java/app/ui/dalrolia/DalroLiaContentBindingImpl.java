/*
 * Maps the inflated content views into the base class fields, then builds one click listener per
 * clickable view. A dirty bitmask drives rebinding: invalidateAll sets bit 2, setPresenter sets
 * bit 1, and executeBindings takes and clears the mask under a lock before acting. Listeners are
 * attached only when bit 2 is set, so that happens on the first pass after construction or after
 * invalidateAll. A presenter change alone schedules a pass that changes no view.
 */
package app.ui.dalrolia;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.ar.sceneform.SceneView;
import com.eldaza.component.foundational.progressbar.ProgressBarComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.databinding2.BindingVariables;
import app.databinding2.IdResources;
import app.dalrolia.DalroLiaPresenter2;
import app.ui.click.ClickListener;

/**
 * Implementation of {@link DalroLiaContentBinding}
 */
public class DalroLiaContentBindingImpl extends DalroLiaContentBinding implements ClickListener.ClickTarget {
    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views found by id rather than by binding tag, mapped to slots 9 to 11 of the bindings array.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final View.OnClickListener catalogButtonCallback;
    private final View.OnClickListener closeButtonCallback;
    private final View.OnClickListener customizeRoomButtonCallback;
    private final View.OnClickListener deleteIconCallback;
    private final View.OnClickListener deleteTextCallback;
    /**
     * Bit 1 marks a presenter change and bit 2 a full invalidation; -1 sets every bit, though the
     * constructor's invalidateAll resets it to 2.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener rotateIconCallback;
    private final View.OnClickListener rotateTextCallback;
    private final View.OnClickListener itemsInRoomButtonCallback;

    static {
        viewsWithIds.put(IdResources.scene_view, 9);
        viewsWithIds.put(IdResources.progress_spinner, 10);
        viewsWithIds.put(IdResources.toolbar, 11);
    }

    public DalroLiaContentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 12-slot array, indices 0 to 11: the root, eight tagged views and the
        // three id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, viewsWithIds));
    }

    // The bound views are mapped once and handed over as one array.
    private DalroLiaContentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order; for example
        // catalogButton is slot 2 and closeButton slot 1.
        super(bindingComponent, view, 0, (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[1], (AppCompatImageButton) bindings[4], (AppCompatImageView) bindings[7], (TextComponent) bindings[8], (AppCompatImageButton) bindings[3], (ProgressBarComponent) bindings[10], (AppCompatImageView) bindings[5], (TextComponent) bindings[6], (SceneView) bindings[9], (ConstraintLayout) bindings[11]);
        // Clearing the tags removes the binding markers read by mapBindings, leaving the views'
        // tags free.
        this.catalogButton.setTag(null);
        this.closeButton.setTag(null);
        this.customizeRoomButton.setTag(null);
        this.deleteIcon.setTag(null);
        this.deleteText.setTag(null);
        this.itemsInRoomButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rotateIcon.setTag(null);
        this.rotateText.setTag(null);
        // Storing the binding on the root lets the data binding library return this same binding
        // for the root view.
        view.setTag(R.id.dataBinding, this);
        // Each listener gets this binding as target and the same number as its view's slot in the
        // bindings array, 1 to 8; for example deleteIcon is slot 7.
        this.deleteIconCallback = new ClickListener(this, 7);
        this.deleteTextCallback = new ClickListener(this, 8);
        this.rotateIconCallback = new ClickListener(this, 5);
        this.rotateTextCallback = new ClickListener(this, 6);
        this.itemsInRoomButtonCallback = new ClickListener(this, 3);
        this.customizeRoomButtonCallback = new ClickListener(this, 4);
        this.closeButtonCallback = new ClickListener(this, 1);
        this.catalogButtonCallback = new ClickListener(this, 2);
        // Sets bit 2 and requests a rebind, so the listeners are attached on the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Copying and clearing under the lock means a change flagged during the pass sets bits for
        // the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after construction flags is 2, 2 & 2 is nonzero and listeners are set; after
        // setPresenter alone flags is 1, 1 & 2 is 0 and nothing changes.
        if ((flags & 2) != 0) {
            this.catalogButton.setOnClickListener(this.catalogButtonCallback);
            this.closeButton.setOnClickListener(this.closeButtonCallback);
            this.customizeRoomButton.setOnClickListener(this.customizeRoomButtonCallback);
            this.deleteIcon.setOnClickListener(this.deleteIconCallback);
            this.deleteText.setOnClickListener(this.deleteTextCallback);
            this.itemsInRoomButton.setOnClickListener(this.itemsInRoomButtonCallback);
            this.rotateIcon.setOnClickListener(this.rotateIconCallback);
            this.rotateText.setOnClickListener(this.rotateTextCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, meaning a pass is still owed.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so a pending presenter bit is replaced by the
            // full-invalidation bit.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the presenter variable is accepted; returning false tells the caller any other id
        // is not bound here.
        if (BindingVariables.presenter != variableId) {
            return false;
        }
        setPresenter((DalroLiaPresenter2) variable);
        return true;
    }

    @Override
    public void setPresenter(DalroLiaPresenter2 dalroLiaPresenter) {
        this.mPresenter = dalroLiaPresenter;
        synchronized (this) {
            // Marks bit 1 under the same lock executeBindings uses to read the mask.
            this.dirtyFlags |= 1;
        }
        // Observers of this binding hear of the presenter change before the rebind is scheduled.
        notifyPropertyChanged(BindingVariables.presenter);
        requestRebind();
    }
}
