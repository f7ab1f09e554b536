/*
 * Binds a link-card row layout to a DefaultViewModel, pushing the row click listener, width,
 * divider visibility and divider model, and the primary text model onto the views. setVariable
 * stores the model and observes it. Property changes on that model, or on the text and divider
 * models it hands out, come back through onFieldChange, which sets bits in mDirtyFlags.
 * executeBindings later takes a snapshot of those bits and updates only the views whose mask
 * matches. All reads and writes of the flags are done under the object's lock.
 */
package app.ui.databinding2;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.productcard.ViewIds;
import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.delegate.ListItemViewModel;

public class LinkCardBindingImpl extends AbstractLinkCardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts
            sIncludes = null;
    /**
     * Only the arrow icon is found by view id, at slot 3 of the bindings array; the other slots
     * come from the layout's binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_link_card_arrow_icon, 3);
    }

    /**
     * This is the root layout at slot 0; it receives the row click listener and the width.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Bit set of bound values that still have to be pushed to the views.
    private long mDirtyFlags = -1L;

    public LinkCardBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array from the root view, and the private constructor
        // splits that array into fields.
        this(
                bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
                        sViewsWithIds));
    }

    private LinkCardBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The local field count of 3 matches the observable ids used with updateRegistration: 0
        // for the primary text model, 1 for the divider model and 2 for the row model.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[3]
                , (DividerComponent) bindings[2]
                , (TextComponent) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate these views are cleared now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.separatorView.setTag(null);
        this.tvPrimaryText.setTag(null);
        // Storing the binding under R.id.dataBinding lets the library find it again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so that the first pass pushes all values.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults are pushed as they are: null component models and 0 for
        // the width and the visibility.
        ListItemViewModel.DefaultViewModel viewModel = mViewModel;
        int layoutWidth = 0;
        android.view.View.OnClickListener listItemClickListener = null;
        DividerComponent.DividerViewModel dividerComponentViewModel = null;
        TextComponent.TextViewModel primaryTextViewModel = null;
        int dividerVisibility = 0;

        // Bits: 0x1 primary text model, 0x2 divider model, 0x4 row model replaced or fully
        // changed, 0x8 click listener, 0x10 width, 0x20 divider visibility, 0x40 invalidate-all.
        // Each mask ORs 0x40, 0x4 and the value's own bit; for example, 0x45 = 0x40 | 0x4 | 0x1.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        primaryTextViewModel = viewModel.getPrimaryTextViewModel();
                    }

                // Points local field 0 at whichever text model is current, possibly null, so that
                // its changes reach case 0 of onFieldChange.
                updateRegistration(0, primaryTextViewModel);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        layoutWidth = viewModel.getLayoutWidth();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        dividerVisibility = viewModel.getDividerVisibility();
                    }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    if (viewModel != null) {
                        dividerComponentViewModel = viewModel.getDividerComponentViewModel();
                    }

                updateRegistration(1, dividerComponentViewModel);
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        listItemClickListener = viewModel.getListItemClickListener();
                    }
            }
        }

        // Views are written only after every value has been read, each under the same mask that
        // was used to read it.
        if ((dirtyFlags & 0x4cL) != 0) {

            // For example, a listItemClickListener change sets 0x8; only 0x4c contains that bit,
            // so the click listener alone is reapplied.
            this.mboundView0.setOnClickListener(listItemClickListener);
        }

        if ((dirtyFlags & 0x54L) != 0) {

            BindingAdaptersComponents.setWidthResource(this.mboundView0, layoutWidth);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                this.separatorView.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.separatorView, dividerComponentViewModel);
        }
        if ((dirtyFlags & 0x45L) != 0) {

                this.tvPrimaryText.setComponentViewModel(primaryTextViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the invalidate-all bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x40 is in every mask and the next pass
            // rebinds everything anyway.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int id,
                      Object value, int setBindingType) {
        // id is the local field id given to updateRegistration, and setBindingType is the property
        // id that changed; a true return means a rebind is needed.
        switch (id) {
            case 0: {
                TextComponent.TextViewModel ViewModel = (TextComponent.TextViewModel) value;
                if (setBindingType == app.productcard.AttributeIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                DividerComponent.DividerViewModel ViewModel = (DividerComponent.DividerViewModel) value;
                if (setBindingType == app.productcard.AttributeIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ListItemViewModel.DefaultViewModel ViewModel = (ListItemViewModel.DefaultViewModel) value;
                if (setBindingType == app.productcard.AttributeIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
				else if (setBindingType == app.productcard.AttributeIds.listItemClickListener) {
					synchronized (this) {
						mDirtyFlags |= 0x8L;
					}
					return true;
				}
                else if (setBindingType == app.productcard.AttributeIds.layoutWidth) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                else if (setBindingType == app.productcard.AttributeIds.primaryTextViewModel) {
                    // A primaryTextViewModel change on the row model reuses bit 0x1, the same bit
                    // the text model's own changes set.
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                else if (setBindingType == app.productcard.AttributeIds.dividerVisibility) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
        }
        // An unknown local field id asks for no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (app.productcard.AttributeIds.viewModel == variableId) {
            ListItemViewModel.DefaultViewModel newProductCardViewModel = (ListItemViewModel.DefaultViewModel) value;
            // Registering before storing moves observation from the old model to the new one under
            // local field 2.
            updateRegistration(2, newProductCardViewModel);
            super.mViewModel = newProductCardViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            // Observers of this binding are told first, and then executeBindings is scheduled.
            notifyPropertyChanged(variableId);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
