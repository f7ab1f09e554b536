/*
 * Binds a TitleViewModel to a ConstraintLayout holding one TextComponent, the orderDate view. It
 * builds a fresh text model from the factory and sets its text to the title of the view model's
 * data model. The view model is observed on local field 0 and the built text model on field 1. A
 * whole-object change to either, a new view model or invalidateAll sets a flag, and the next
 * executeBindings rebuilds the text model and binds it again.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ar.util.TextComponentBuildersKt;
import app.component.foundational.text.TextComponentFactory;
import app.databinding26.base.BaseViewModel;
import app.productcard.adapters.BindingAdaptersComponents;
import d.a.e3.h.pdp.TitleInfo;
import d.a.e3.h.viewmodel.TitleViewModel;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import androidx.databinding.DataBindingComponent;
import ui.attributes.AttributeIds;

public class OrderDateBinding3 extends OrderDateBinding2 {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // Bit 1: view model, bit 2: text component, bit 4: rebind all
    private long mDirtyFlags;

    private final ConstraintLayout mboundView0;

    public OrderDateBinding3(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    // Views are looked up once and shared with the super constructor
    private OrderDateBinding3(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Two observed local fields; mapBindings slot 0 is the root layout and slot 1 the
        // orderDate component.
        super(dataBindingComponent, view, 2, (TextComponent) mapBindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.orderDate.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseViewModel baseViewModel = this.mViewModel;
        TextComponent.TextViewModel textViewModel = null;
        // Masks all three bits, so a change to the view model (1), a change to the built text
        // model (2) or invalidateAll (4) each leads to a rebuild.
        long j2 = j & 7;
        if (j2 != 0) {
            if (baseViewModel != null) {
                // A new text model is built on every pass rather than updating the one bound
                // before.
                textViewModel = TextComponentBuildersKt.createTextComponentBAfterReset(TextComponentFactory.INSTANCE);
                // getDataModel must return a TitleInfo, or this cast throws ClassCastException.
                textViewModel.setText(((TitleInfo) baseViewModel.getDataModel()).getTitle());
            }
            // Field 1 now observes the new model, or is cleared when no view model is set, so the
            // text model's changes set bit 2.
            updateRegistration(1, textViewModel);
        }
        if (j2 != 0) {
            // A null text model is passed on when no view model is set.
            BindingAdaptersComponents.bindComponentViewModel(this.orderDate, textViewModel);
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    private boolean onChangeViewModelDataModel(TitleViewModel dataModel, int i) {
        if (i == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextComponent(TextComponent.TextViewModel textViewModel, int i) {
        if (i == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the view model and field 1 the built text model; other ids are not handled.
        if (i == 0) {
            return onChangeViewModelDataModel((TitleViewModel) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeViewModelTextComponent((TextComponent.TextViewModel) obj, i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        int viewModel = AttributeIds.viewModel;
        if (viewModel != i) {
            return false;
        }
        TitleViewModel titleViewModel = (TitleViewModel) obj;
        updateRegistration(0, titleViewModel);
        this.mViewModel = titleViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(viewModel);
        requestRebind();
        return true;
    }
}
