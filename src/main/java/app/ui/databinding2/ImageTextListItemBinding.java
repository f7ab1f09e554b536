/*
 * Binds one list row, made of a left image, a primary text and a divider, to a LeftImageViewModel
 * and its three nested component view models, updating only the parts that changed. Change
 * callbacks arrive through onFieldChange, which routes by local field id to a handler that ORs one
 * bit into mDirtyFlags; setVariable and invalidateAll also set bits and request a rebind.
 * executeBindings then takes and clears those bits, re-reads each getter whose mask is hit,
 * re-registers nested observables and pushes the values to the views. Every flag access is
 * synchronized on this, so a bit set during a rebinding pass is kept for the next one.
 */
package app.ui.databinding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.productcard.ViewIds;
import app.ui.delegate.ListItemViewModel.LeftImageViewModel;

import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class ImageTextListItemBinding extends LinkCardBinding3
{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the arrow icon's view id to slot 4 of the bindings array, so mapBindings finds that
     * view by its id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(ViewIds.iv_link_card_arrow_icon, 4);
    }

    private final ConstraintLayout mboundView0;

    /**
     * Bit set of pending updates: 0x1 primary text, 0x2 small image, 0x4 divider view model, 0x8
     * whole view model, 0x10 click listener, 0x20 divider visibility, 0x40 everything; -1 sets
     * every bit until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;

    public ImageTextListItemBinding(DataBindingComponent bindingComponent, View root)
    {
        // Resolves five views from the root: slot 0 is the root layout, 1 the left image, 2 the
        // primary text, 3 the divider and 4 the arrow icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private ImageTextListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The local field count of 4 matches registration ids 0 to 3 used by updateRegistration
        // and onFieldChange; each cast requires the expected view type at its slot, otherwise a
        // ClassCastException is thrown.
        super(bindingComponent, root, 4, (ImageComponent) bindings[1], (ImageView) bindings[4],
                (DividerComponent) bindings[3], (TextComponent) bindings[2]);
        // Clears the tag on each bound view except the arrow icon in slot 4.
        this.imageLeft.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.separatorView.setTag(null);
        this.tvPrimaryText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, then invalidateAll queues the
        // first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        TextComponent.TextViewModel primary_text_view_model_item_left_image_primary_text_view_model = null;
        ImageComponent.ImageViewModel small_image_view_model_item_left_image_small_image_view_model = null;
        int listItem_left_image_divider_visibility = 0;
        View.OnClickListener list_item_delegation_item_left_image_list_item_click_listener = null;
        DividerComponent.DividerViewModel primary_text_view_model_item_left_image_divider_component_view_model = null;
        long dirtyFlags;

        synchronized (this)
        {
            // Taking and zeroing the flags together under the lock means a bit set after this
            // point survives for the next pass instead of being cleared unprocessed.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Read once, so every getter below uses the same view model; when it is null the locals
        // keep their defaults of null view models, visibility 0 and no click listener.
        LeftImageViewModel listItem_left_image_view_model = this.mViewModel;

        // 0x7f covers all seven bits; each inner mask is 0x40 and 0x8 plus the bit for its own
        // value.
        if ((0x7fL & dirtyFlags) != 0L)
        {
            // Example: a primaryTextViewModel property change sets 0x1; 0x1 & 0x49 is nonzero, so
            // only this read and the tvPrimaryText update run, while 0x1 masked with 0x4a, 0x4c,
            // 0x58 or 0x68 is zero.
            if ((dirtyFlags & 0x49L) != 0L)
            {
                if (listItem_left_image_view_model != null)
                {
                    primary_text_view_model_item_left_image_primary_text_view_model = listItem_left_image_view_model.getPrimaryTextViewModel();
                }
                // Registering under id 0 moves change tracking to the view model just read, so its
                // later changes reach onFieldChange case 0.
                this.updateRegistration(0, primary_text_view_model_item_left_image_primary_text_view_model);
            }
            if ((dirtyFlags & 0x4aL) != 0L)
            {
                if (listItem_left_image_view_model != null)
                {
                    small_image_view_model_item_left_image_small_image_view_model = listItem_left_image_view_model.getSmallImageViewModel();
                }
                this.updateRegistration(1, small_image_view_model_item_left_image_small_image_view_model);
            }
            // Divider visibility is a plain int, so it is read without registering a listener.
            if ((dirtyFlags & 0x68L) != 0L)
            {
                if (listItem_left_image_view_model != null)
                {
                    listItem_left_image_divider_visibility = listItem_left_image_view_model.getDividerVisibility();
                }
            }
            if ((dirtyFlags & 0x4cL) != 0L)
            {
                if (listItem_left_image_view_model != null)
                {
                    primary_text_view_model_item_left_image_divider_component_view_model = listItem_left_image_view_model.getDividerComponentViewModel();
                }
                this.updateRegistration(2, primary_text_view_model_item_left_image_divider_component_view_model);
            }
            if ((dirtyFlags & 0x58L) != 0L)
            {
                if (listItem_left_image_view_model != null)
                {
                    list_item_delegation_item_left_image_list_item_click_listener = listItem_left_image_view_model.getListItemClickListener();
                }
            }
        }
        // Each view setter uses the same mask as its read above, so a view is touched only when
        // its value was re-read in this pass.
        if ((dirtyFlags & 0x4aL) != 0L)
        {
            this.imageLeft.setComponentViewModel(small_image_view_model_item_left_image_small_image_view_model);
        }
        if ((dirtyFlags & 0x58L) != 0L)
        {
            this.mboundView0.setOnClickListener(list_item_delegation_item_left_image_list_item_click_listener);
        }
        if ((dirtyFlags & 0x68L) != 0L)
        {
            this.separatorView.setVisibility(listItem_left_image_divider_visibility);
        }
        if ((dirtyFlags & 0x4cL) != 0L)
        {
            // The divider's visibility and its component view model both target separatorView
            // under separate masks, 0x68 and 0x4c, so either can update alone.
            BindingAdaptersComponents.bindComponentViewModel(this.separatorView, primary_text_view_model_item_left_image_divider_component_view_model);
        }
        if ((dirtyFlags & 0x49L) != 0L)
        {
            this.tvPrimaryText.setComponentViewModel(primary_text_view_model_item_left_image_primary_text_view_model);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any bit counts as pending, including one set while executeBindings is running.
            if (this.mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        // Mark every binding as dirty.
        synchronized (this)
        {
            // Assigns rather than ORs: 0x40 alone suffices because every rebinding mask includes
            // it, and it replaces the initial -1.
            this.mDirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldId is the id given to updateRegistration: 0 to 2 for the nested component view
        // models and 3 for the row view model; any other id reports no change.
        switch (localFieldId)
        {
        case 0:
            return this.onChangeItemLeftImagePrimaryTextViewModel((TextComponent.TextViewModel) object, fieldId);
        case 1:
            return this.onChangeItemLeftImageSmallImageViewModel((ImageComponent.ImageViewModel) object, fieldId);
        case 2:
            return this.onChangeItemLeftImageDividerComponentViewModel((DividerComponent.DividerViewModel) object, fieldId);
        case 3:
            return this.onChangeViewModel((LeftImageViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Marks the bindings that depend on the observed primary text view model as dirty.
     * 
     * @param viewModel
     *            The observed view model.
     * @param fieldId
     *            The ID of the property that changed.
     *            
     * @return whether the change affects this binding.
     */
    private boolean onChangeItemLeftImagePrimaryTextViewModel(TextComponent.TextViewModel viewModel, int fieldId)
    {
        // Only a whole-object change counts; a single-property notification from the text view
        // model returns false and marks nothing.
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks the bindings that depend on the observed small image view model as dirty.
     * 
     * @param viewModel
     *            The observed view model.
     * @param fieldId
     *            The ID of the property that changed.
     *            
     * @return whether the change affects this binding.
     */
    private boolean onChangeItemLeftImageSmallImageViewModel(ImageComponent.ImageViewModel viewModel, int fieldId)
    {
        // Same rule as the text handler, for the small image under bit 0x2.
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks the bindings that depend on the observed divider view model as dirty.
     * 
     * @param viewModel
     *            The observed view model.
     * @param fieldId
     *            The ID of the property that changed.
     *            
     * @return whether the change affects this binding.
     */
    private boolean onChangeItemLeftImageDividerComponentViewModel(DividerComponent.DividerViewModel viewModel, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks the bindings that depend on the changed property of the list item view model as dirty.
     * 
     * @param viewModel
     *            The observed view model.
     * @param fieldId
     *            The ID of the property that changed.
     *            
     * @return whether the change affects this binding.
     */
    private boolean onChangeViewModel(LeftImageViewModel viewModel, int fieldId)
    {
        // A whole-object change sets 0x8, which lies in every mask and so refreshes all five
        // values; a single property sets only its own bit, e.g. smallImageViewModel sets 0x2 and
        // refreshes just the left image.
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }

        else if (fieldId == BR.listItemClickListener)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }

        else if (fieldId == BR.smallImageViewModel)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }

        else if (fieldId == BR.primaryTextViewModel)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }

        else if (fieldId == BR.dividerVisibility)
        {
            // Uses 0x20, separate from the divider view model's 0x4, so a visibility change does
            // not re-read the divider view model.
            synchronized (this)
            {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property of the row view model is not bound here and triggers nothing.
        return false;
    }

    /**
     * Setter to set a viewModel.
     * 
     * @param variableId
     *            The ID of the ViewModel property that holds data.
     * @param value
     *            The ViewModel to register the data.
     *            
     * @return whether the variable belongs to this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object value)
    {
        boolean variableSet = true;
        // Only the view model variable is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId)
        {
            // Registering under id 3 makes later changes to this object reach onChangeViewModel; a
            // value of another type fails the cast with ClassCastException before any state
            // changes.
            this.updateRegistration(3, (LeftImageViewModel) value);
            this.mViewModel = (LeftImageViewModel) value;

            synchronized (this)
            {
                // 0x8 alone refreshes every view, since it is in all five rebinding masks.
                this.mDirtyFlags |= 0x8L;
            }
            this.notifyPropertyChanged(BR.viewModel);
            this.requestRebind();
        }

        else
        {
            variableSet = false;
        }
        return variableSet;
    }
}
