/*
 * Binds a CyroTroHeaderViewModel's head and second texts to the title and subtitle views.
 * setVariable and an all-fields change on the view model set bit 0, and invalidateAll sets bit 1.
 * executeBindings writes both texts whenever either bit is set, reading them through the
 * CyroTroHeaderText data model. The private constructor maps three views, tags the root with this
 * binding and calls invalidateAll.
 */
package app.registry.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.databinding26.base.BaseViewModel;
import app.databinding12.JalvoRia;
import app.registry.cyrotro2.CyroTroHeaderText;
import app.registry.cyrotro.cells.CyroTroHeaderViewModel;

public class RegistryTitleBindingImpl extends RegistryTitleBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout contentLayout;
    // bit 0: view model, bit 1: rebind everything
    private long mDirtyFlags;
    private final WFTextView subtitle;

    public RegistryTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Index order: 0 root layout, 1 title, 2 subtitle.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String subtitleText;
        String titleText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // getDataModel() must return a CyroTroHeaderText, or the casts below throw
        // ClassCastException.
        BaseViewModel viewModel = this.mViewModel;
        // Example: a null view model with flags 2 still reaches the write below, so both views get
        // null text.
        if ((dirtyFlags & 3) == 0 || viewModel == null) {
            subtitleText = null;
            titleText = null;
        } else {
            titleText = ((CyroTroHeaderText) viewModel.getDataModel()).getHeadText();
            subtitleText = ((CyroTroHeaderText) viewModel.getDataModel()).getSecondText();
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bit 1 from the constructor keeps this true until the first pass.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // Other property ids from the view model return false and leave the flags unchanged.
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Other ids return false. Any object that is not a CyroTroHeaderViewModel throws
        // ClassCastException, while null is stored and blanks both texts on the next pass.
        if (JalvoRia.viewModel != variableId) {
            return false;
        }
        CyroTroHeaderViewModel cyroTroHeaderViewModel = (CyroTroHeaderViewModel) obj;
        // Slot 0 matches localFieldId 0 in onFieldChange. Passing null drops the old registration.
        updateRegistration(0, cyroTroHeaderViewModel);
        this.mViewModel = cyroTroHeaderViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(JalvoRia.viewModel);
        requestRebind();
        return true;
    }

    private RegistryTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 1 matches the single local field id, 0, that onFieldChange handles.
        super(bindingComponent, view, 1, (WFTextView) bindings[1]);
        // Replaced by 2 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1;
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.subtitle = (WFTextView) bindings[2];
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets code that holds only the
        // view look the binding up.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
