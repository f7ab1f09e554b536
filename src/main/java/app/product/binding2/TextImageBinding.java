/*
 * Binds a MediaContentBlock to a title text view, a description text view and an image view.
 * setViewModel and the observed sub-models set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and re-reads only the sub-models whose bits are
 * set. updateRegistration subscribes slots 0 to 3 to the title, description, view model and image
 * models. Their change callbacks arrive in onFieldChange and set the matching bit again.
 */
package app.product.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.core.main.BR;
import app.ralleBex.product.media.MediaContentBlock;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import androidx.databinding.DataBindingComponent;

public class TextImageBinding extends AbstractTextImageBinding {

	public TextImageBinding(DataBindingComponent bindingComponent, View view) {
		// Four views are mapped. There are no included layouts and no ID-only views, so both
		// lookup tables are null.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
	}

	// Maps the layout's views once and hands them to the base binding.
	private TextImageBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
		// Array slots after mapping: 0 is the root LinearLayout, 1 the image, 2 the title, 3 the
		// description. The 4 passed to super is the number of observed slots used with
		// updateRegistration.
		super(bindingComponent, view, 4, (TextComponent) objArr[3], (ImageComponent) objArr[1], (TextComponent) objArr[2]);
		// Starts fully dirty. invalidateAll below then narrows the flags to the rebind-all bit and
		// schedules the first pass.
		this.mDirtyFlags = -1;
		this.descriptionTextComponent.setTag(null);
		this.mboundView0 = (LinearLayout) objArr[0];
		this.mboundView0.setTag(null);
		this.simpleImageComponent.setTag(null);
		this.titleTextComponent.setTag(null);
		// Stores this binding on the root view so the data-binding framework can find it from the
		// view.
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private final LinearLayout mboundView0;

	private static final SparseIntArray sViewsWithIds = null;

	// Bits: 1 title, 2 description, 4 view model, 8 image, 16 rebind everything.
	private long mDirtyFlags;

	@Override
	public void executeBindings() {
		long dirtyFlags;
		com.eldaza.component.foundational.text.TextComponent.TextViewModel textViewModel = null;
		com.eldaza.component.foundational.text.TextComponent.TextViewModel textViewModel2 = null;
		ComponentViewModel componentViewModel = null;
		// The flags are copied and cleared under the lock. A change that arrives during the pass
		// sets fresh bits for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		MediaContentBlock mediaContentBlock = this.mViewModel;
		// 0x1f covers every bit. With no bits set, nothing is read or bound.
		if ((0x1f & dirtyFlags) != 0) {
			// 0x15 is 1, 4 and 16: the title model changed, the view model was replaced, or a full
			// rebind was requested. For example, setViewModel gives flags 4, and 4 & 0x15 is 4, so
			// the title is re-read. The same holds for the two masks below.
			if ((dirtyFlags & 0x15) != 0) {
				if (mediaContentBlock != null) {
					textViewModel = mediaContentBlock.titleComponent();
				}
				// Moves the slot-0 subscription to the new title model. A null view model leaves a
				// null here, which drops the old subscription.
				updateRegistration(0, textViewModel);
			}
			// 0x16 is 2, 4 and 16. A title-only change (flags 1) fails this test, so the
			// description stays untouched.
			if ((dirtyFlags & 0x16) != 0) {
				if (mediaContentBlock != null) {
					textViewModel2 = mediaContentBlock.descriptionComponent();
				}
				updateRegistration(1, textViewModel2);
			}
			// 0x1c is 4, 8 and 16: the image model changed, the view model was replaced, or a full
			// rebind was requested.
			if ((dirtyFlags & 0x1c) != 0) {
				if (mediaContentBlock != null) {
					componentViewModel = mediaContentBlock.imageComponent();
				}
				updateRegistration(3, componentViewModel);
			}
		} else {
			// Reached only when no bits are set. Every view update below is then skipped by its
			// mask.
			textViewModel2 = null;
		}
		// Views are updated only after every model is read, using the same masks as the reads.
		if ((dirtyFlags & 0x16) != 0) {
			BindingAdaptersComponents.bindComponentViewModel(this.descriptionTextComponent, textViewModel2);
		}
		if ((dirtyFlags & 0x1c) != 0) {
			BindingAdaptersComponents.bindComponentViewModel(this.simpleImageComponent, componentViewModel);
		}
		if ((dirtyFlags & 0x15) != 0) {
			BindingAdaptersComponents.bindComponentViewModel(this.titleTextComponent, textViewModel);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces any pending bits with 16, which passes all three masks in executeBindings.
			this.mDirtyFlags = 0x10;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object value, int fieldId) {
		// localFieldId is the slot number given to updateRegistration: 0 title, 1 description, 2
		// view model, 3 image.
		switch (localFieldId) {
			case 0:
				return onChangeViewModelTitleComponent((com.eldaza.component.foundational.text.TextComponent.TextViewModel) value, fieldId);
			case 1:
				return onChangeViewModelDescriptionComponent((TextComponent.TextViewModel) value, fieldId);
			case 2:
				return onChangeViewModel((MediaContentBlock) value, fieldId);
			case 3:
				return onChangeViewModelImageComponent((ImageComponent.ImageViewModel) value, fieldId);
			default:
				return false;

		}
	}

	public void setViewModel(MediaContentBlock mediaContentBlock) {
		// Moves the slot-2 subscription to the new block before storing it, so later changes on
		// the block set bit 4.
		updateRegistration(2, mediaContentBlock);
		// Bit 4 makes the next executeBindings pass re-read all three sub-models from the new view model.
		this.mViewModel = mediaContentBlock;
		synchronized (this) {
			this.mDirtyFlags |= 4;
		}
		notifyPropertyChanged(BR.viewModel);
		requestRebind();
	}

	private boolean onChangeViewModelTitleComponent(com.eldaza.component.foundational.text.TextComponent.TextViewModel textViewModel, int fieldId) {
		// Only whole-object (BR._all) notifications mark the title dirty. Any single-property
		// change returns false and is ignored. The three handlers below follow the same rule.
		if (fieldId != BR._all) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 1;
		}
		return true;
	}

	private boolean onChangeViewModelDescriptionComponent(com.eldaza.component.foundational.text.TextComponent.TextViewModel textViewModel, int fieldId) {
		if (fieldId != BR._all) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		return true;
	}

	private boolean onChangeViewModel(MediaContentBlock mediaContentBlock, int fieldId) {
		if (fieldId != BR._all) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 4;
		}
		return true;
	}

	private boolean onChangeViewModelImageComponent(ImageComponent.ImageViewModel imageViewModel, int fieldId) {
		if (fieldId != BR._all) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 8;
		}
		return true;
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		// Only the viewModel variable is accepted. Any other id returns false.
		if (BR.viewModel == variableId) {
			setViewModel((MediaContentBlock) value);
			return true;
		}
		return false;
	}
}
