/*
 * Binds a SendButtonModel to a LinearLayout holding one WFButton, setting the button's text from
 * getText and a click listener that forwards to onSendClick. setVariable stores and observes the
 * model on local field 0 and sets bit 1. executeBindings copies and clears the flags under the
 * lock, and updates the button only when a bit is set.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.contactus.quickservice.ui.SendButtonModel;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.WFButton;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import ui.attributes.AttributeIds;

public class ActionButtonBinding2 extends AbstractButtonBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Bit 1: view model, bit 2: rebind all
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public ActionButtonBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings returns 2 views: slot 0 is the root LinearLayout and slot 1 the button.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    // Views are looked up once and shared with the super constructor
    private ActionButtonBinding2(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, 1, (WFButton) mapBindings[1]);
        // All bits are set here until invalidateAll below leaves only the rebind-all bit.
        this.mDirtyFlags = -1;
        this.button.setTag(null);
        this.mboundView0 = (LinearLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        View.OnClickListener onClickListener;
        synchronized (this) {
            // Because the flags are copied and cleared together under the lock, a flag set while
            // binding stays pending for a later pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SendButtonModel sendButtonModel = this.mViewModel;
        // After setVariable the flags are 1, and after invalidateAll they are 2; either gives a
        // non-zero value against the mask of 3.
        long j2 = j & 3;
        if (j2 == 0 || sendButtonModel == null) {
            // A null model leaves both values null, so the button below is cleared instead of
            // keeping its old text or listener.
            str = null;
            onClickListener = null;
        } else {
            str = sendButtonModel.getText();
            onClickListener = clickedView -> sendButtonModel.onSendClick(clickedView);
        }
        if (j2 != 0) {
            this.button.setOnClickListener(onClickListener);
            TextViewBindingAdapter.setText(this.button, str);
        }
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    private boolean onChangeViewModel(SendButtonModel sendButtonModel, int i) {
        // Only whole-object notifications mark the model dirty; others return false and set no
        // flag.
        if (i == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModel((SendButtonModel) obj, i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        int viewModel = AttributeIds.viewModel;
        if (viewModel != i) {
            return false;
        }
        SendButtonModel sendButtonModel = (SendButtonModel) obj;
        // Moves the change listener on field 0 to the new model, so its later notifications reach
        // onFieldChange.
        updateRegistration(0, sendButtonModel);
        this.mViewModel = sendButtonModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(viewModel);
        requestRebind();
        return true;
    }
}
