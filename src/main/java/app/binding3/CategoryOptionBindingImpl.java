/*
 * Binds a category row to a GiftCardDoneButtonItem: it shows the text of the data model's selected
 * amount and sends clicks on the border and the arrow to the item's static onClick. Changes arrive
 * as dirty bits: 0x1 when the view model is set or announces that all its fields changed, and 0x2
 * from invalidateAll. executeBindings applies them in one pass after clearing them under the lock.
 * The category name view is found by id only and gets no values from the view model.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.binding2.JalvoRia;
import app.binding2.LayoutIds;
import app.giftcard.options.GiftCardDoneButtonItem;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class CategoryOptionBindingImpl extends CategoryOptionBinding  {

    // Included layouts

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps the category name view's id to slot 4, so mapBindings places it there even though
        // it carries no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LayoutIds.category_name_text, 4);
    }

    private long mDirtyFlags = -1L;

    private final FrameLayout mboundView0;

    public CategoryOptionBindingImpl( androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        // mapBindings fills five slots: 0 to 3 from binding tags and 4 from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CategoryOptionBindingImpl( androidx.databinding.DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[1]
            , (WFTextView) bindings[4]
            , (ImageView) bindings[3]
            , (WFTextView) bindings[2]
            );
        // Clearing the binding tags after lookup leaves the views' tags free; the category name
        // view is skipped because it was found by id.
        this.border.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightArrow.setTag(null);
        this.selectedOptionNameText.setTag(null);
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
            return onChangeViewModel((GiftCardDoneButtonItem) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(GiftCardDoneButtonItem ViewModel,  int fieldId) {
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
            updateRegistration(0, (GiftCardDoneButtonItem) variable);
            this.mViewModel = (GiftCardDoneButtonItem) variable;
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
        java.lang.String viewModelSelectedOptionName = null;
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
         GiftCardDoneButtonItem viewModel = mViewModel;

        // Either bit 0x1 or 0x2 recomputes everything. The text comes from a chain of three
        // getters on the view model, and one listener instance is built per pass, each call
        // forwarding the view model captured at that pass.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.getDataModel().getSelectedAmount().getText()
                viewModelSelectedOptionName = viewModel.getDataModel().getSelectedAmount().getText();
                // read new view.OnClickListener() {...}
                viewModelOnClickAndroidViewViewOnClickListener = new android.view.View.OnClickListener() {
                    @java.lang.Override
                    public void onClick(android.view.View arg0) {
                        GiftCardDoneButtonItem.onClick(
                            viewModel, arg0
                        );
                    }
                };
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both click targets get the same listener, or null when there is no view model.
            this.border.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.rightArrow.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedOptionNameText, viewModelSelectedOptionName);
        }
    }
}
