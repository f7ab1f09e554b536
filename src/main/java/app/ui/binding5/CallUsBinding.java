/*
 * Binds a call-us row to a TextButtonModel: the model's text goes into the text component and its
 * onClick handles clicks on the surrounding layout. setVariable or an all-properties notification
 * sets bit 0x1 and invalidateAll sets bit 0x2; either makes executeBindings read the model and
 * push both values. With a null model the text and the listener are both set to null.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.attributes.AttributeIds;
import app.productcard.ViewIds;
import app.contactus.quickservice.ui.TextButtonModel;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class CallUsBinding extends CallUsBaseBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Only the image button is located by view id, at slot 2; the layout and text at slots 0
        // and 1 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.call_us_button, 2);
    }

    public CallUsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CallUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, used for the view model.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextComponent) bindings[1]
            , (AppCompatImageButton) bindings[2]
            );
        // The image button, matched by id rather than by binding tag, is left with its tag as it
        // was.
        this.buttonLayout.setTag(null);
        this.buttonText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and lies within the 0x3 mask, so the first pass
                // pushes both the text and the listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (AttributeIds.viewModel == variableId) {
            TextButtonModel viewModel = (TextButtonModel) variable;
            // Registering in slot 0 routes the model's change notifications to onFieldChange and
            // releases any previous model.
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
        switch (localFieldId) {
            case 0 :
                TextButtonModel viewModel = (TextButtonModel) object;
                // Only an all-properties notification dirties the binding; a named-property
                // notification returns false, so a new text shows only after a full notification
                // or another setVariable.
                if (fieldId == AttributeIds._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        View.OnClickListener viewModelOnClickAndroidViewView = null;
        TextButtonModel viewModel = mViewModel;

        // Text and listener are read together here and written together below under the same mask,
        // so they always change in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewView = (((viewModel) != (null)) ? (new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            viewModel.onClick(arg0);
                        }
                    }) : (null));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.buttonLayout.setOnClickListener(viewModelOnClickAndroidViewView);
            this.buttonText.setText(viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
