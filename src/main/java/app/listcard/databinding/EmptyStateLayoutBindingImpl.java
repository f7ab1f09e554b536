/*
 * Binds one ButtonItem to the empty-state views by turning its data model into separate view
 * models for the image, title, subtitle and button. setVariable stores the item and sets bit 8.
 * onFieldChange maps notifications from the item, or from any of the four child view models, onto
 * dirty bits. executeBindings takes and clears the flags under the lock, rebuilds each child view
 * model whose mask matches, registers it in its observed slot and pushes it into its view. Bit 8
 * is in every mask, so a new item rebuilds all four parts.
 */
package app.listcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.favorites.DataJalvoRia;
import app.favorites.ListCardIds;
import app.lists.items.ButtonItem;
import app.design.token.FontAttributes;
import app.design.token.FontStyle;
import app.design.token.TextColor;
import app.design.token.TextStyle;
import app.component.foundational.text.TextComponentFactory;
import app.textcomponent.style.SpacedTextStyle;
import app.ui.image.ImageComponentFactory;
import app.ar.util.TextComponentBuildersKt;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

/**
 * Dirty bits: 1 image (slot 0), 2 title (slot 1), 4 button (slot 2), 8 ButtonItem (slot 3), 16
 * subtitle (slot 4), 32 full rebind from invalidateAll.
 */
public class EmptyStateLayoutBindingImpl extends EmptyStateLayoutBinding {
    /**
     * There are no included layouts, so mapBindings fills the slots only from view tags and the
     * two ids below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Holds the pending-change bits listed above. After construction, each read and write happens
     * inside synchronized(this), so a bit set on another thread is not lost between
     * executeBindings reading the flags and clearing them.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // twenty_five_guide goes to index 5 and thirty_five_guide to index 6. The constructor
        // passes objArr[6] before objArr[5], so each guideline lands in the field of the same
        // name.
        sparseIntArray.put(ListCardIds.twenty_five_guide, 5);
        sViewsWithIds.put(ListCardIds.thirty_five_guide, 6);
    }

    public EmptyStateLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 7 is the number of mapped slots: five tagged views plus two guidelines.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private EmptyStateLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Index order is 0 container, 1 image, 2 title, 3 subtitle, 4 button, so subtitle is
        // passed before title. The 5 is the number of observed slots handled in onFieldChange.
        super(dataBindingComponent, view, 5, (ButtonComponent) objArr[4], (ConstraintLayout) objArr[0], (ImageComponent) objArr[1], (TextComponent) objArr[3], (TextComponent) objArr[2], (Guideline) objArr[6], (Guideline) objArr[5]);
        // All bits start set. invalidateAll then replaces them with 32, which is in every mask in executeBindings.
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings read to find each view.
        this.emptyStateButton.setTag(null);
        this.emptyStateContainer.setTag(null);
        this.emptyStateImage.setTag(null);
        this.emptyStateSubtitle.setTag(null);
        this.emptyStateTitle.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be found from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        TextComponent.TextViewModel textComponent;
        TextComponent.TextViewModel textComponent2;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel primaryButtonViewModel;
        ImageComponent.ImageViewModel imageViewModel;
        long j;
        TextComponent.TextViewModel textComponent3;
        TextComponent.TextViewModel textViewModel;
        TextComponent.TextViewModel textViewModel2;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel primaryButtonViewModel2;
        // Takes and clears the flags in one locked step. A change flagged after this point sets
        // bits again for a later pass instead of being dropped.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The item is read once, after the snapshot. A setVariable that happens during this pass
        // sets bit 8 again, so the next pass picks it up.
        ButtonItem buttonItem = this.mViewModel;
        // 63 covers all six bits. If none is set, every local stays null and no apply check below
        // matches, because each apply mask is a subset of 63.
        if ((63 & j) != 0) {
            // Mask 41 is 32 + 8 + 1: a full rebind, a new item, or an image change from slot 0 or
            // from the item's emptyStateImage property.
            if ((j & 41) != 0) {
                if (buttonItem != null) {
                    ImageComponentFactory instance = ImageComponentFactory.INSTANCE;
                    // A new ImageViewModel is built on every matching pass, not reused. That is
                    // why slot 0 is registered again just below.
                    ImageComponent.ImageViewModel image = instance.createImage();
                    image.setDrawableResId(buttonItem.getDataModel().getEmptyStateImage());
                    imageViewModel = image;
                } else {
                    imageViewModel = null;
                }
                // Slot 0 now observes this new object, and its changes reach onFieldChange with i
                // == 0. When there is no item, slot 0 is given null.
                updateRegistration(0, imageViewModel);
            } else {
                imageViewModel = null;
            }
            // Mask 42 is 32 + 8 + 2: a full rebind, a new item, or a title change from slot 1 or
            // from the item's title property.
            if ((j & 42) != 0) {
                if (buttonItem != null) {
                    TextComponent.TextViewModel textComponent1 = TextComponentBuildersKt.createTextComponentBAfterReset(TextComponentFactory.INSTANCE);
                    textComponent1.setText(buttonItem.getDataModel().getTitle());
                    textComponent1.setTextGravity(17);
                    textViewModel2 = textComponent1;
                } else {
                    textViewModel2 = null;
                }
                updateRegistration(1, textViewModel2);
            } else {
                textViewModel2 = null;
            }
            // Mask 44 is 32 + 8 + 4. The button comes from ButtonItem.createButton, not from the
            // data model, and the item has no property id that sets bit 4.
            if ((j & 44) != 0) {
                if (buttonItem != null) {
                    primaryButtonViewModel2 = buttonItem.createButton();
                } else {
                    primaryButtonViewModel2 = null;
                }
                updateRegistration(2, primaryButtonViewModel2);
            } else {
                primaryButtonViewModel2 = null;
            }
            // Mask 56 is 32 + 16 + 8. Bit 16 is set both by slot 4 and by the item's subTitle
            // property.
            if ((j & 56) != 0) {
                if (buttonItem != null) {
                    TextComponentFactory instance2 = TextComponentFactory.INSTANCE;
                    // Resets the shared INSTANCE before building the subtitle with an explicitly
                    // constructed SpacedTextStyle.
                    instance2.reset();
                    textViewModel = instance2.createTextComponent(new SpacedTextStyle(new FontAttributes(TextColor.FontColor.DefaultLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE, FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                    textViewModel.setText(buttonItem.getDataModel().getSubTitle());
                    textViewModel.setTextGravity(17);
                } else {
                    textViewModel = null;
                }
                // The subtitle uses slot 4 because slot 3 is already taken by the ButtonItem that
                // setVariable registers.
                updateRegistration(4, textViewModel);
                // Both branches copy the per-part results into the locals that the apply steps
                // below read.
                primaryButtonViewModel = primaryButtonViewModel2;
                textComponent3 = textViewModel;
                textComponent2 = textViewModel2;
                textComponent = textComponent3;
            } else {
                textComponent3 = null;
                primaryButtonViewModel = primaryButtonViewModel2;
                textComponent2 = textViewModel2;
                textComponent = textComponent3;
            }
        } else {
            // No bit is set, and none of the apply masks below can match, so these nulls are never
            // pushed into a view.
            imageViewModel = null;
            textComponent3 = null;
            textComponent2 = null;
            primaryButtonViewModel = null;
            textComponent = null;
        }
        // Each view is updated only when the mask that built its part matched. A part skipped in
        // this pass keeps its current view model, instead of being set to the null local.
        if ((j & 44) != 0) {
            this.emptyStateButton.setComponentViewModel(primaryButtonViewModel);
        }
        if ((j & 41) != 0) {
            this.emptyStateImage.setComponentViewModel(imageViewModel);
        }
        if ((j & 56) != 0) {
            this.emptyStateSubtitle.setComponentViewModel(textComponent);
        }
        if ((j & 42) != 0) {
            this.emptyStateTitle.setComponentViewModel(textComponent2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including the start values -1 and 32 before the
            // first pass.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing into them. 32 alone already selects every
            // part, so any finer bits are not needed.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean z;
        if (i == 0) {
            ImageComponent.ImageViewModel imageViewModel = (ImageComponent.ImageViewModel) obj;
            if (i2 == DataJalvoRia._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                z = true;
            } else {
                z = false;
            }
            return z;
        } else if (i == 1) {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) obj;
            if (i2 == DataJalvoRia._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            return false;
        } else if (i == 2) {
            ButtonComponent.ButtonViewModel.PrimaryButtonViewModel primaryButtonViewModel = (ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) obj;
            if (i2 == DataJalvoRia._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            return false;
        } else if (i == 3) {
            ButtonItem buttonItem = (ButtonItem) obj;
            // A whole-item change sets bit 8, which is in every mask, so all four parts are
            // rebuilt.
            if (i2 == DataJalvoRia._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            } else if (i2 == DataJalvoRia.emptyStateImage) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            } else if (i2 == DataJalvoRia.title) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            } else if (i2 == DataJalvoRia.subTitle) {
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            } else {
                return false;
            }
        } else if (i != 4) {
            return false;
        } else {
            TextComponent.TextViewModel textViewModel2 = (TextComponent.TextViewModel) obj;
            if (i2 == DataJalvoRia._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only the viewModel variable id is accepted. Any other id returns false and leaves all
        // state unchanged.
        if (DataJalvoRia.viewModel != i) {
            return false;
        }
        ButtonItem buttonItem = (ButtonItem) obj;
        // Points slot 3 at the new item before storing it, so later property notifications come
        // from this item.
        updateRegistration(3, buttonItem);
        this.mViewModel = buttonItem;
        synchronized (this) {
            // Bit 8 is in all four masks, so the next pass rebuilds every part from this item. If
            // the item is null, all four views are given null view models.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(DataJalvoRia.viewModel);
        requestRebind();
        return true;
    }
}
