/*
 * Binds a snackbar layout to a SnackbarViewModel. It drives the message text, an image and an icon
 * with their visibilities, a spacer's visibility, and a call-to-action text with its visibility
 * and click handling. setVariable stores and observes the model, and executeBindings also
 * registers the text and image sub-models it hands out. Changes to any of these reach
 * onFieldChange and set bits in mDirtyFlags; the next executeBindings snapshots those bits under
 * the lock and rewrites only the views whose mask matches. CTA clicks go through one reused
 * CtaClickListener that forwards to the model's onActionClick.
 */
package app.ui.databinding2;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.snackbar.SnackbarComponent;

public class SnackbarBindingImpl extends AbstractSnackBarBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts
            sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is found by id, so all six slots come from the layout's binding tags.
        sViewsWithIds = null;
    }

    // Reused click listener that forwards CTA clicks to the view model.
    private CtaClickListener mCtaClickListener;
    // Bit set of bound values that still have to be pushed to the views.
    private long mDirtyFlags = -1L;
    /**
     * This Space sits at slot 1 and only its visibility is bound.
     */
    private final android.widget.Space mboundView1;

    public SnackbarBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array from the root view, and the private constructor
        // splits that array between the superclass and this class.
        this(
                bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
                        sViewsWithIds));
    }

    private SnackbarBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The local field count of 5 matches observable ids 0 to 4: CTA text model, image model,
        // text model, snackbar model and icon model.
        super(bindingComponent, root, 5
                , (android.widget.LinearLayout) bindings[0]
                , (TextComponent) bindings[5]
                , (ImageComponent) bindings[3]
                , (ImageComponent) bindings[2]
                , (TextComponent) bindings[4]
        );
        this.mboundView1 = (android.widget.Space) bindings[1];
        this.mboundView1.setTag(null);
        this.snackBar.setTag(null);
        this.snackbarCta.setTag(null);
        this.snackbarIcon.setTag(null);
        this.snackbarImage.setTag(null);
        this.snackbarText.setTag(null);
        // Storing the binding under R.id.dataBinding lets the library look it up from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // Invalidating here makes the first pass bind every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and zeroed under the lock, so a change made while views are
        // being written sets new bits and is picked up by another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the model is null, every visibility stays 0 and the CTA click listener stays null;
        // the component models are pushed as null.
        SnackbarComponent.SnackbarViewModel viewModel = mViewModel;
        ImageComponent.ImageViewModel iconViewModel = null;
        TextComponent.TextViewModel ctaViewModel = null;
        CtaClickListener ctaClickListener = null;
        int actionVisibility = 0;
        TextComponent.TextViewModel textViewModel = null;
        int imageVisibility = 0;
        ImageComponent.ImageViewModel imageViewModel = null;
        int spaceVisibility = 0;
        int iconVisibility = 0;

        // Bits: 0x1 CTA text model, 0x2 image model, 0x4 text model, 0x8 snackbar model replaced
        // or fully changed, 0x10 icon model, 0x20 spacer visibility, 0x40 image visibility, 0x80
        // icon visibility, 0x100 action visibility, 0x200 invalidate-all; 0x3ff covers bits 0 to
        // 9.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // The int getters are called only with a non-null model, which is why the model check
            // sits in the condition itself.
            if ((dirtyFlags & 0x228L) != 0 && viewModel != null) {
                spaceVisibility = viewModel.getSpaceVisibility();
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (viewModel != null) {
                    ctaViewModel = viewModel.getActionTextViewModel();
                }
                // Local field 0 follows whichever CTA text model is current, even when it is null,
                // so that its own changes reach case 0.
                updateRegistration(0, ctaViewModel);
            }
            if ((dirtyFlags & 0x288L) != 0 && viewModel != null) {
                iconVisibility = viewModel.getIconVisibility();
            }
            if ((dirtyFlags & 0x248L) != 0 && viewModel != null) {
                imageVisibility = viewModel.getImageVisibility();
            }
            if ((dirtyFlags & 0x20aL) != 0) {
                if (viewModel != null) {
                    imageViewModel = viewModel.getImageViewModel();
                }
                // Local field 1 tracks the image model so that a whole-object change on it sets
                // 0x2.
                updateRegistration(1, imageViewModel);
            }
            if ((dirtyFlags & 0x20cL) != 0) {
                if (viewModel != null) {
                    textViewModel = viewModel.getTextViewModel();
                }
                // Local field 2 tracks the message text model, whose own changes set 0x4.
                updateRegistration(2, textViewModel);
            }
            // A single CtaClickListener is created on first need and kept; withValue repoints it
            // at the current model, so the listener set on the view follows the model without a
            // new object each pass.
            if ((dirtyFlags & 0x208L) != 0 && viewModel != null) {
                CtaClickListener listener = this.mCtaClickListener;
                if (listener == null) {
                    listener = new CtaClickListener();
                    this.mCtaClickListener = listener;
                }
                ctaClickListener = listener.withValue(viewModel);
            }
            if ((dirtyFlags & 0x218L) != 0) {
                if (viewModel != null) {
                    iconViewModel = viewModel.getIconViewModel();
                }
                // Id 4 is used for the icon model because id 3 is taken by the snackbar model.
                updateRegistration(4, iconViewModel);
            }
            if ((dirtyFlags & 0x308L) != 0 && viewModel != null) {
                actionVisibility = viewModel.getActionVisibility();
            }
        }

        if ((dirtyFlags & 0x228L) != 0) {
            this.mboundView1.setVisibility(spaceVisibility);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // The listener mask 0x208 has no bit of its own, so the listener is reapplied only
            // when the model is replaced, fully changed or everything is invalidated.
            this.snackbarCta.setOnClickListener(ctaClickListener);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.snackbarCta.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // The CTA text model is pushed through the shared binding adapter rather than through
            // a setter on the view.
            BindingAdaptersComponents.bindComponentViewModel(this.snackbarCta, ctaViewModel);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            this.snackbarIcon.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x218L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.snackbarIcon, iconViewModel);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            this.snackbarImage.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.snackbarImage, imageViewModel);
        }
        if ((dirtyFlags & 0x20cL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.snackbarText, textViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any set bit, including 0x200, means a pass is still due.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidate-all bit is set, and since 0x200 is in every mask, the next pass
            // rebinds all views.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int id,
                      Object value, int setBindingType) {
        // id is the local field id from updateRegistration, and setBindingType is the changed
        // property; true asks for a rebind.
        switch (id) {
            case 0: {
                TextComponent.TextViewModel ViewModel = (TextComponent.TextViewModel) value;
                // Only a whole-object change on the CTA text model counts; its individual
                // properties are ignored.
                if (setBindingType == app.productcard.AttributeIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ImageComponent.ImageViewModel ViewModel = (ImageComponent.ImageViewModel) value;
                if (setBindingType == app.productcard.AttributeIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                TextComponent.TextViewModel ViewModel = (TextComponent.TextViewModel) value;
                if (setBindingType == app.productcard.AttributeIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                SnackbarComponent.SnackbarViewModel ViewModel = (SnackbarComponent.SnackbarViewModel) value;
                if (setBindingType == app.productcard.AttributeIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                else if (setBindingType == app.productcard.AttributeIds.spaceVisibility) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                else if (setBindingType == app.productcard.AttributeIds.imageVisibility ) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                else if (setBindingType == app.productcard.AttributeIds.imageViewModel) {
                    // Property changes that name a sub-model reuse that sub-model's own bit, so
                    // imageViewModel sets 0x2, just as a whole change of the image model does.
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                else if (setBindingType == app.productcard.AttributeIds.iconVisibility) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                else if (setBindingType == app.productcard.AttributeIds.iconViewModel) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                else if (setBindingType == app.productcard.AttributeIds.textViewModel) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                else if (setBindingType == app.productcard.AttributeIds.actionVisibility) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                else if (setBindingType == app.productcard.AttributeIds.ctaViewModel) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ImageComponent.ImageViewModel ViewModel = (ImageComponent.ImageViewModel) value;
                if (setBindingType == app.productcard.AttributeIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }
        // Ids outside 0 to 4 ask for no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves state
        // untouched.
        if (app.productcard.AttributeIds.viewModel == variableId) {
            SnackbarComponent.SnackbarViewModel newSnackBarViewModel = (SnackbarComponent.SnackbarViewModel) value;
            // Registering the new model as local field 3 moves observation off the previous model
            // before the field is replaced.
            updateRegistration(3, newSnackBarViewModel);
            super.mViewModel = newSnackBarViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(variableId);
            // This schedules executeBindings, which reads the new model under the 0x8 bit.
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards each click, with the clicked view, to onActionClick of the model held in value;
     * withValue must have run before a click is delivered.
     */
    public static class CtaClickListener implements android.view.View.OnClickListener{
        private SnackbarComponent.SnackbarViewModel value;
        /**
         * Returning the same instance lets one listener stay attached while later calls swap its
         * model in place.
         */
        public CtaClickListener withValue(SnackbarComponent.SnackbarViewModel value) {
            this.value = value;
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onActionClick(arg0);
        }
    }
}
