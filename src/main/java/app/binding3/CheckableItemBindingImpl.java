/*
 * Binds a selectable row to a DeliveryMethodItem: name and explanation text, check mark visibility
 * from the selected flag, an overlay view's visibility, and one click listener for the row and the
 * check mark. Setting the view model, or an all-fields change notice, raises bit 0x1, and
 * invalidateAll raises 0x2. executeBindings rereads every value whenever either bit is set. The
 * lock guards only the flag word, which is copied and cleared before any view is touched.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding2.JalvoRia;
import giftcard.deliverymethod.item.DeliveryMethodItem;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class CheckableItemBindingImpl extends CheckableItemBinding  {

    // Included layouts

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = null;

    }

    /**
     * Bit 0x1 marks a changed view model and 0x2 a full refresh; the constructor's invalidateAll
     * replaces the initial all-ones value.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;
    private final WFTextView mboundView2;
    /**
     * Overlay view whose visibility comes from getDisabledOverlayVisibility.
     */
    private final View mboundView4;

    public CheckableItemBindingImpl( androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        // Five binding-tagged views: root in slot 0, name in 1, explanation text in 2, check mark
        // in 3 and overlay in 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CheckableItemBindingImpl( androidx.databinding.DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (WFTextView) bindings[1]
            );
        this.checkMark.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (WFTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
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
            return onChangeViewModel((DeliveryMethodItem) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DeliveryMethodItem ViewModel,  int fieldId) {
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
            updateRegistration(0, (DeliveryMethodItem) variable);
            this.mViewModel = (DeliveryMethodItem) variable;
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
        // Copying and zeroing the flags under the lock means any change that arrives during this
        // pass sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Visibility locals start at 0, which is View.VISIBLE, so a selected item or an absent
        // view model leaves the check mark and overlay shown.
        int viewModelSelectedVisibility = 0;
        String viewModelName = null;
        View.OnClickListener viewModelGetItemClickListener = null;
        String viewModelDescription = null;
        int viewModelGetDisabledOverlayVisibility = 0;
         DeliveryMethodItem viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // an unselected item keeps the check mark's space but hides it
                if (!viewModel.getDataModel().isSelected()) {
                    viewModelSelectedVisibility = View.INVISIBLE;
                }
                // read viewModel.getDataModel().getName()
                viewModelName = viewModel.getDataModel().getName();
                // read viewModel.getItemClickListener()
                viewModelGetItemClickListener = viewModel.getItemClickListener();
                // read viewModel.getDisabledOverlayVisibility()
                viewModelGetDisabledOverlayVisibility = viewModel.getDisabledOverlayVisibility();
                // read viewModel.getDataModel().getExplanation()
                viewModelDescription = viewModel.getDataModel().getExplanation();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The row and the check mark share one listener, so a tap on either reaches the same
            // handler; with no view model both get null.
            this.checkMark.setOnClickListener(viewModelGetItemClickListener);
            this.checkMark.setVisibility(viewModelSelectedVisibility);
            this.mboundView0.setOnClickListener(viewModelGetItemClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDescription);
            // Example: an unselected item whose overlay visibility is View.GONE gets an INVISIBLE
            // check mark and a removed overlay, while its name and explanation still show.
            this.mboundView4.setVisibility(viewModelGetDisabledOverlayVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
        }
    }
}
