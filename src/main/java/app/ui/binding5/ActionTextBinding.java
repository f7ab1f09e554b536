/*
 * Binds a layout made of a container, an image and an action text component to a
 * ClearAllViewModel. Setting the view model, or an all-properties change on it, sets a dirty bit
 * and requests a rebind. executeBindings then reads the bits, wires the image click to the model's
 * clear handler, asks the model for an action model and hands it to the action text. The returned
 * action model is itself observed, so its changes also cause a rebind, and all dirty-bit access
 * happens under the binding's monitor.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.attributes.AttributeIds;
import myaccount.filter.viewmodel.ClearAllViewModel;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.jossandmain.R;
import app.productcard.adapters.BindingAdaptersComponents;

public class ActionTextBinding extends ActionTextBaseBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout container;
    private final ImageView imageView;
    private final ActionTextComponent actionText;

    public ActionTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views by binding tag, since there are no includes and no
        // id-only views; the private constructor reads indices 0 to 2 as the container, the image
        // and the action text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActionTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are declared: slot 0 for the view model and slot 1 for the action
        // model obtained from it.
        super(bindingComponent, root, 2
            );
        this.container = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers from the views once they have been mapped
        // into fields.
        this.container.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.actionText = (ActionTextComponent) bindings[2];
        this.actionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind so the views show the initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it passes both masks in executeBindings (0x4 &
                // 0x7 and 0x4 & 0x5 are non-zero), so the click listener and the action text are
                // both rebound.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id leaves the binding untouched
        // and returns false.
        if (AttributeIds.viewModel == variableId) {
            ClearAllViewModel viewModel = (ClearAllViewModel) variable;
            // Observing the new model in slot 0 drops the listener on any previous model; a null
            // model only unregisters.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(AttributeIds.viewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and slot 1 the action model; only an all-properties
        // notification (the _all id) sets a dirty bit, while a single-property notification
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 : {
                ClearAllViewModel viewModel = (ClearAllViewModel) object;
                if (fieldId == AttributeIds._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                ActionTextComponent.ActionTextViewModel viewModelClearAllAction = (ActionTextComponent.ActionTextViewModel) object;
                if (fieldId == AttributeIds._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelHandleClearClickAndroidViewView = null;
        ClearAllViewModel viewModel = mViewModel;
        ActionTextComponent.ActionTextViewModel viewModelClearAllAction = null;

        if (((dirtyFlags & 0x7L) != 0)) {

            // The click listener depends only on the view model, so it is rebuilt for bit 0x1 or
            // 0x4 but not when only the action model changed (bit 0x2 alone).
            if ((dirtyFlags & 0x5L) != 0) {
                    // read ClearAllViewModel.handleClearClick(viewModel, view)
                    viewModelHandleClearClickAndroidViewView = (((viewModel) != (null)) ? (new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            viewModel.handleClearClick(arg0);
                        }
                    }) : (null));
            }

            // The model is asked for its action model on every pass that has any dirty bit, and
            // the action text receives whatever it returns.
            if (viewModel != null) {
                // read viewModel.createClearAllAction()
                viewModelClearAllAction = viewModel.createClearAllAction();
            }
            // Registering the action model in slot 1 lets its own changes set bit 0x2 through
            // onFieldChange; passing null when there is no view model removes the earlier
            // registration.
            updateRegistration(1, viewModelClearAllAction);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.imageView.setOnClickListener(viewModelHandleClearClickAndroidViewView);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Every dirty bit reaches this step, so the action text is rebound even when only the
            // action model reported a change.
            BindingAdaptersComponents.bindComponentViewModel(this.actionText, viewModelClearAllAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.createClearAllAction()
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
