package app.welcome.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.ui.click2.ProductCardItem;
import app.databinding19.JalvoRia;

import androidx.databinding.DataBindingComponent;

/*
 * Binds the view model's text and click listener to the welcome text.
 */
public class WelcomeBindingImpl extends WelcomeBindingBase  {

    /**
     * Both passed to mapBindings as null, so this layout has no include table and no id-to-index
     * table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;

    public WelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: index 0 is the root ConstraintLayout and index 1 the
        // welcome text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        // Marks every binding dirty so the first pass writes both the text and the click listener.
        invalidateAll();
    }
    private WelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model, watched as local field id 0.
        super(bindingComponent, root, 1
            , (WFTextView) bindings[1]
            );
        // All bits are set until invalidateAll narrows the pending work to the full-refresh bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.welcomeText.setTag(null);
        // Lets this binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);
    }

    /**
     * Resets pending work to bit 0x8 alone; both masks 0xd and 0xb include it, so text and
     * listener are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending, including the initial -1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the viewModel id; any other id returns false and changes nothing. A null view
     * model is stored and later writes null text and listener.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (JalvoRia.viewModel == variableId) {
            ProductCardItem viewModel = (ProductCardItem) variable;
            // Registers the new view model as observed field 0 before storing it, so its property
            // changes reach onFieldChange.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(JalvoRia.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Maps property changes of field 0 to bits: _all 0x1, onClickListener 0x2, text 0x4. Unknown
     * field or local ids return false and set no bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ProductCardItem viewModel = (ProductCardItem) object;
                if (fieldId == JalvoRia._all) {
                    synchronized(this) {
                            this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                else if (fieldId == JalvoRia.onClickListener) {
                    synchronized(this) {
                            this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                else if (fieldId == JalvoRia.text) {
                    synchronized(this) {
                            this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared under the lock, so bits set by other threads during this pass stay for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelText = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        ProductCardItem viewModel = mViewModel;

        // 0xd = 0x1|0x4|0x8 drives the text and 0xb = 0x1|0x2|0x8 the listener; flags 0x4 alone
        // rewrite only the text.
        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xdL) != 0)) {
                    // Without a view model, text and listener stay null and are written as null.
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
            }
            if (((dirtyFlags & 0xbL) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.onClickListener
                        viewModelOnClickListener = viewModel.getOnClickListener();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.welcomeText.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeText, viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
