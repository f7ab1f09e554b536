package app.giftcard.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.brick3.CountViewModel;
import app.databinding6.DataJalvoRia;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

/**
 * Binding for a layout whose root view is a single WFTextView. Only the view model is tracked, in
 * observable slot 0.
 */
public class GiftcardHelpTextBindingImpl extends GiftcardHelpTextBinding {

    private static final ViewDataBinding.h sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 sets every bit, so L1 reports pending work before the first N1 call.
     */
    private long mDirtyFlags = -1L;
    private final WFTextView mboundView0;

    public GiftcardHelpTextBindingImpl(i2.m.f bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.Q1(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private GiftcardHelpTextBindingImpl(i2.m.f bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (WFTextView) bindings[0];
        // Clears the tag the layout used to mark this bound view.
        this.mboundView0.setTag(null);
        // Lets this binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        N1();
    }

    @Override
    public void B1() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean L1() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void N1() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        U1();
    }

    /**
     * Only slot 0 is observed. Only a whole-object change (_all) marks bit 0; other property ids
     * return false.
     */
    @Override
    public boolean R1(int bindingId, Object viewModel, int propertyId) {
        if (bindingId != 0) {
            return false;
        }
        CountViewModel countViewModel = (CountViewModel) viewModel;
        if (propertyId == DataJalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id except viewModel, so other variables are left unhandled here.
     */
    @Override
    public boolean Y1(int bindingId, Object variable) {
        if (DataJalvoRia.viewModel != bindingId) {
            return false;
        }
        this.mViewModel = (CountViewModel) variable;
        return true;
    }
}
