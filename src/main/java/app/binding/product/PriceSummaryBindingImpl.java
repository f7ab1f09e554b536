/*
 * Binds an OptionsViewModel to a price-summary layout: the view model's data model supplies the
 * list price, sale price and options text, and its onOptionsClicked handler is attached to
 * buyItNew. setVariable, or a notification for all of the view model's properties, sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears those bits and writes all the
 * views in one pass. mDirtyFlags is the state shared between the setter side and the binding side,
 * so each read and write of it after construction is done inside synchronized(this).
 */
package app.binding.product;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import bindingadapters.WFTextViewBindings;
import app.pdp.JalvoRia;
import com.eldaza.jossandmain.R;
import app.pdp.carousel.OptionsViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class PriceSummaryBindingImpl extends PriceOptionsBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives one view id slot 5 of the array that mapBindings fills; the other slots are found
     * through their binding tags, and slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.when_you, 5);
    }
    // views
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the value to 2.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 6 is the size of the mapped array: the root plus five bound views.
     */
    public PriceSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // use mapBindings API to gather child bindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private PriceSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (WFTextView) bindings[4], (WFTextView) bindings[3],
            (WFTextView) bindings[2], (WFTextView) bindings[1], (WFTextView) bindings[5]);
        // Clearing each mapped view's tag leaves the root's dataBinding tag as the only link from
        // the layout back to this object.
        this.buyItNew.setTag(null);
        this.listPrice.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.options.setTag(null);
        this.salePrice.setTag(null);
        // set up binding to layout with this tag
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means everything is stale and bit 0x1 means the view model changed;
            // executeBindings tests both through the 0x3 mask, so either one causes a full
            // rewrite.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (JalvoRia.viewModel == variableId) {
            final OptionsViewModel vm = (OptionsViewModel) variable;
            // Registers vm in local field slot 0, the single slot given to the base constructor,
            // so its notifications reach onFieldChange with localFieldId 0.
            updateRegistration(0, vm);
            this.mViewModel = vm;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(variableId);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OptionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OptionsViewModel viewModel, int fieldId) {
        // Only a notification for all properties marks the binding dirty; a change to one named
        // property returns false and does not rebind.
        if (fieldId == JalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, and the views are changed outside
            // it; a change that arrives during the pass sets new bits and is picked up by the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasViewModel = false;
        String optionsText = null;
        String listPriceText = null;
        CharSequence salePriceText = null;
        View.OnClickListener optionsClickListener = null;
        OptionsViewModel viewModel = mViewModel;
        // With no view model the locals keep their defaults, so each text view gets null text,
        // buyItNew gets a null listener and its underline is turned off.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            optionsText = viewModel.getDataModel().getFormattedOptionsText();
            listPriceText = viewModel.getDataModel().getListPrice();
            // The lambda keeps this view model; after setVariable swaps it, the next pass installs
            // a new listener.
            optionsClickListener = view -> viewModel.onOptionsClicked(view);
            hasViewModel = true;
            salePriceText = viewModel.getDataModel().getSalePrice();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.buyItNew.setOnClickListener(optionsClickListener);
            WFTextViewBindings.setUnderline(this.buyItNew, hasViewModel);
            TextViewBindingAdapter.setText(this.listPrice, listPriceText);
            TextViewBindingAdapter.setText(this.options, optionsText);
            TextViewBindingAdapter.setText(this.salePrice, salePriceText);
        }
    }
}
