/*
 * Binds a category card: a CardView root holding an image component and a text component, all fed
 * from one CategoryItemViewModel. Setting the view model, or any change event it or its two
 * component view models send, only ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose masks they touch. The view model sits in observed slot 2, and the image and title view
 * models it produces sit in slots 0 and 1, so onFieldChange can map each change event back to its
 * own bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.productcard.zones.CategoryItemViewModel;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class CategoryBinding extends CategoryBindingBase {

    /**
     * Both tables are null: the layout has no included layouts, and mapBindings needs no id lookup
     * because each of the three views is reached by its binding index.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final CardView mboundView0;

    /**
     * Bits: 0x1 image view model changed, 0x2 title view model changed, 0x4 view model replaced or
     * changed as a whole, 0x8 its onClickListener property, 0x10 full invalidation. It starts with
     * every bit set, and the constructor's invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;

    public CategoryBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the root and returns three views by index: 0 the card, 1 the image, 2
        // the title text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed by binding position.
    private CategoryBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 3 is the number of observable slots, matching the registration ids 0 to 2 used in
        // executeBindings and setVariable.
        super(bindingComponent, root, 3
                , (ImageComponent) bindings[1]
                , (TextComponent) bindings[2]);
        // Binding tags are cleared once mapBindings has used them to locate the views.
        this.categoryImage.setTag(null);
        this.categoryName.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root under R.id.dataBinding so it can be looked up from that
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind; the views show nothing bound until that pass runs.
        invalidateAll();
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyMask;
        // Snapshot and clear under one lock, so bits another thread sets during this pass stay
        // pending for the next pass.
        synchronized (this) {
            dirtyMask = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final CategoryItemViewModel viewModel = mViewModel;
        ImageComponent.ImageViewModel categoryNameViewModel1 = null;
        TextComponent.TextViewModel categoryNameViewModel;
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener;

        // Every mask includes 0x10, so after invalidateAll every branch runs. Example: dirtyMask
        // 0x1 matches 0x15 only, so the image view model is fetched again and rebound, while the
        // title and the click listener are left as they are.
        if ((dirtyMask & 0x1fL) != 0L) {
            if ((dirtyMask & 0x15L) != 0L) {
                if (viewModel != null) {
                    categoryNameViewModel1 = viewModel.createCategoryImage();
                } else {
                    categoryNameViewModel1 = null;
                }
                // Points slot 0 at the image view model just fetched, so its later change events
                // reach onFieldChange with localFieldId 0.
                updateRegistration(0, categoryNameViewModel1);
            } else {
                categoryNameViewModel1 = null;
            }
            if ((dirtyMask & 0x16L) != 0L) {
                if (viewModel != null) {
                    categoryNameViewModel = viewModel.createCategoryTitle();
                } else {
                    categoryNameViewModel = null;
                }
                updateRegistration(1, categoryNameViewModel);
            } else {
                categoryNameViewModel = null;
            }
            // With a null view model the card gets a null listener, which removes any earlier one.
            if ((dirtyMask & 0x1cL) != 0L && viewModel != null) {
                // The listener captures the view model read at the start of this pass; a later
                // setVariable leads to a new listener.
                viewModelOnClickAndroidViewViewOnClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(final View androidViewViewOnClickListener) {
                        viewModel.onClick(androidViewViewOnClickListener);
                    }
                };
            } else {
                viewModelOnClickAndroidViewViewOnClickListener = null;
            }
        } else {
            viewModelOnClickAndroidViewViewOnClickListener = null;
            categoryNameViewModel = null;
        }
        if ((dirtyMask & 0x15L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(categoryImage, categoryNameViewModel1);
        }
        if ((dirtyMask & 0x16L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(categoryName, categoryNameViewModel);
        }
        if ((dirtyMask & 0x1cL) != 0L) {
            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // applyComponentInit runs only on a full invalidation, never when just the view model
        // changes.
        if ((dirtyMask & 0x10L) != 0L) {
            BindingAdaptersComponents.applyComponentInit(mboundView0, true);
        }
    }

    /**
     * Checks if any bindings have pending updates.
     *
     * @return {@code true} if there are pending updates for this Binding instance.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock orders this read with the writes made by setVariable and the change handlers.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidate all the view variables (that include checking for new bindings) and rebind the views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 0x10 alone already satisfies every mask in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration; a true result means a dirty bit was
     * set, and ViewDataBinding then schedules a rebind.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean result;
        result = false;
        if (localFieldId == 0) {
            result = onChangeViewModelImageViewModel((ImageComponent.ImageViewModel) object, fieldId);
        }
        else if (localFieldId == 1) {
            result = onChangeViewModelTextViewModel((TextComponent.TextViewModel) object, fieldId);
        }
        else if (localFieldId == 2) {
            result = onChangeViewModel((CategoryItemViewModel) object, fieldId);
        }

        return result;
    }

    /**
     * Only a whole-object notification (BR._all) counts; a single-property change on the image
     * view model returns false and changes nothing.
     */
    private boolean onChangeViewModelImageViewModel(final ImageComponent.ImageViewModel viewModelObj, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextViewModel(final TextComponent.TextViewModel viewModelObj, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * _all marks the whole view model dirty, so image, title and listener all refresh;
     * onClickListener sets only 0x8, which rebuilds the click handler without fetching the image
     * or title again.
     */
    private boolean onChangeViewModel(final CategoryItemViewModel viewModelObj, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        }
        else if (fieldId == BR.onClickListener) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Sets the variable value.
     *
     * @param variableId variable id
     * @param variable variable
     * @return true if the variable was set
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Any other variable id returns false and leaves the binding untouched.
        boolean result;

        if (BR.viewModel == variableId) {
            result = true;
            final CategoryItemViewModel variableCasted;
            // A non-null value of another type throws ClassCastException here, before anything is
            // stored.
            variableCasted = (CategoryItemViewModel) variable;

            // Moves slot 2 to the new view model, so change events from the previous one stop
            // arriving.
            updateRegistration(0x2, variableCasted);
            this.mViewModel = variableCasted;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
            result = false;
        }
        return result;
    }

}
