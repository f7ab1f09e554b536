/*
 * Binds a TriedAndTrueItemBrick to one how-it-works list row with an image, a number, a title and
 * a message. The item is observed as local field 4. executeBindings builds four child view models
 * from it (message, image, number, title), observes them as fields 0 to 3 and hands each to its
 * component view, while the number and image views take their visibilities from the item. Bits 1,
 * 2, 4 and 8 in mDirtyFlags belong to those children, 16 to the item and 32 to invalidateAll, so a
 * change on one child rebinds only that child's view.
 */
package app.ugc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.resources2.ViewIds;
import app.ugc.triedandtrue.TriedAndTrueItemBrick;
import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.image.ImageComponentFactory;
import androidx.databinding.DataBindingComponent;

public class UgcHowItWorksBinding extends UgcHowItWorksListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout boundRootView;
    private long mDirtyFlags = -1L;

    public UgcHowItWorksBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UgcHowItWorksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and slots 1 to 4 are the image and three text components, all taken
        // from binding tags; the superclass receives slot 4 before slots 2 and 3, plus a null last
        // argument. Five local fields are observed.
        super(bindingComponent, root, 5, (ImageComponent) bindings[1], (TextComponent) bindings[4], (TextComponent) bindings[2], (TextComponent) bindings[3], null);
        this.boundRootView = (LinearLayout) bindings[0];
        this.boundRootView.setTag(null);
        this.ugcHowItWorksListImage.setTag(null);
        this.ugcHowItWorksListMessage.setTag(null);
        this.ugcHowItWorksListNumber.setTag(null);
        this.ugcHowItWorksListTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, @Nullable Object fieldObject, int fieldId) {
        boolean changed = false;
        // Indices 0 to 3 are the child view models registered in executeBindings and 4 is the
        // item; each marks its own bit only on an _all change.
        switch (index) {
            case 0: {
                TextComponent.TextViewModel messageText = (TextComponent.TextViewModel) fieldObject;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                ImageComponent.ImageViewModel image = (ImageComponent.ImageViewModel) fieldObject;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                TextComponent.TextViewModel numberText = (TextComponent.TextViewModel) fieldObject;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                TextComponent.TextViewModel titleText = (TextComponent.TextViewModel) fieldObject;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 4: {
                TriedAndTrueItemBrick viewModel = (TriedAndTrueItemBrick) fieldObject;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        int viewModelId = ViewIds.viewModel;
        boolean handled;
        if (viewModelId == variableId) {
            TriedAndTrueItemBrick viewModel = (TriedAndTrueItemBrick) variable;
            // Field 4 matches case 4 in onFieldChange, and bit 16 makes every child recompute.
            this.updateRegistration(4, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            this.notifyPropertyChanged(viewModelId);
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TriedAndTrueItemBrick viewModel = mViewModel;
        int imageVisibility = 0;
        int numberVisibility = 0;
        TextComponent.TextViewModel messageText = null;
        ImageComponent.ImageViewModel image = null;
        TextComponent.TextViewModel numberText = null;
        TextComponent.TextViewModel titleText = null;
        // Each inner mask is 48 (item or invalidateAll) plus one child's bit: 49 message, 50
        // image, 52 number, 56 title. Example: setting the item leaves flags 16, every mask
        // matches, and all four children and both visibilities are rebuilt.
        if ((63L & dirtyFlags) != 0L) {
            if ((48L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    // The number view takes getInvertedVisibility and the image takes
                    // getVisibility; with no item both are 0, which is View.VISIBLE.
                    numberVisibility = viewModel.getInvertedVisibility();
                    imageVisibility = viewModel.getVisibility();
                } else {
                    numberVisibility = 0;
                    imageVisibility = 0;
                }
            }

            if ((49L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    messageText = viewModel.buildDescriptionText();
                } else {
                    messageText = null;
                }

                updateRegistration(0, messageText);
            }

            if ((50L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    // A new image view model is created on every pass matching mask 50, including
                    // a change reported by the previous image. Its drawable comes from the item
                    // model's icon resource.
                    image = ImageComponentFactory.INSTANCE.createImage();
                    image.setDrawableResId(viewModel.getModel().getIconRes());
                } else {
                    image = null;
                }

                // Re-registering moves observation to the new image object, dropping the previous
                // one.
                updateRegistration(1, image);
            }

            if ((52L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    numberText = viewModel.buildItemIdText();
                } else {
                    numberText = null;
                }

                updateRegistration(2, numberText);
            }

            if ((56L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    titleText = viewModel.buildTitleText();
                }

                updateRegistration(3, titleText);
            }
        } else {
            // No bit is set, so none of the bindings below run and the children stay null.
            image = null;
            titleText = null;
            numberText = null;
            messageText = null;
        }

        // Only item or invalidateAll changes touch visibility; a child-only change leaves it as it
        // was.
        if ((48L & dirtyFlags) != 0L) {
            this.ugcHowItWorksListImage.setVisibility(imageVisibility);
            this.ugcHowItWorksListNumber.setVisibility(numberVisibility);
        }

        if ((50L & dirtyFlags) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.ugcHowItWorksListImage, image);
        }

        if ((49L & dirtyFlags) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.ugcHowItWorksListMessage, messageText);
        }

        if ((52L & dirtyFlags) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.ugcHowItWorksListNumber, numberText);
        }

        if ((56L & dirtyFlags) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.ugcHowItWorksListTitle, titleText);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone matches every mask in executeBindings, forcing a full bind on the next
            // pass.
            mDirtyFlags = 32;
        }
        requestRebind();
    }
}
