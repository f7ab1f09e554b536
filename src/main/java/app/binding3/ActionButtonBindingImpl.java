/*
 * Binds one button view to a GiftCardAddButtonItem using the androidx data binding base class.
 * Setting the view model, or an all-fields change notice from it, raises dirty bit 0x1.
 * invalidateAll raises bit 0x2, and either bit asks for a rebind. executeBindings then takes and
 * clears the bits under the lock and copies the button label and a click handler onto the button.
 * The lock on this guards only the flag word; all view work runs outside it.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding2.JalvoRia;
import app.giftcard.options.GiftCardAddButtonItem;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.WFButton;

public class ActionButtonBindingImpl extends ActionButtonBinding  {

    // Included layouts

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = null;

    }

    /**
     * Pending-change bits: 0x1 for the view model and 0x2 for a full refresh. It starts with every
     * bit set, but the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    private final WFButton mboundView0;

    public ActionButtonBindingImpl( androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        // mapBindings collects the one tagged view into a one-slot array; with no includes and no
        // id map, nothing else is looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActionButtonBindingImpl( androidx.databinding.DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (WFButton) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets the library find the binding from the view
        // later.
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
    public boolean onFieldChange( int localFieldId,  Object variable,  int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((GiftCardAddButtonItem) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(GiftCardAddButtonItem ViewModel,  int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable( int variableId,  Object variable) {
        boolean variableSet = true;
        if (JalvoRia.viewModel == variableId) {
            updateRegistration(0, (GiftCardAddButtonItem) variable);
            this.mViewModel = (GiftCardAddButtonItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(JalvoRia.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetButtonLabel = null;
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
         GiftCardAddButtonItem viewModel = mViewModel;

        // Mask 0x3 catches both the view model bit and the full-refresh bit. With a null view
        // model the label and listener stay null, so the button is cleared rather than left
        // showing old values.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.getButtonLabel()
                viewModelGetButtonLabel = viewModel.getButtonLabel();
                // read new view.OnClickListener() {...}
                viewModelOnClickAndroidViewViewOnClickListener = new android.view.View.OnClickListener() {
                    @java.lang.Override
                    public void onClick(android.view.View arg0) {
                        GiftCardAddButtonItem.onButtonClick(
                            viewModel, arg0
                        );
                    }
                };
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelGetButtonLabel);
        }
    }
}
