/*
 * Binds an InteractiveMediaContentBlock to title and description text views, a video image view
 * and a clickable FrameLayout. setViewModel and the observed sub-models set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits and re-reads only what they
 * cover. Slots 0 to 3 observe the description, title, view model and image models. The
 * visibilities and the click listener are read only when the view model itself changes or a full
 * rebind runs.
 */
package app.product.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.ralleBex.product.media.InteractiveMediaContentBlock;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import androidx.databinding.DataBindingComponent;

public class VideoBinding extends AbstractVideoBinding {

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Both visibilities default to 0, which is View.VISIBLE. With a null view model, the text
		// views are shown and the click listener is cleared.
		int titleVisibility = 0;
		int descriptionVisibility = 0;
		View.OnClickListener onVideoClick = null;
		com.eldaza.component.foundational.text.TextComponent.TextViewModel textViewModel = null;
		com.eldaza.component.foundational.text.TextComponent.TextViewModel textViewModel2 = null;
		ImageComponent.ImageViewModel imageViewModel = null;
		synchronized (this) {
			// The flags are copied and cleared under the lock. Changes that arrive during the pass
			// set fresh bits for the next pass.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		InteractiveMediaContentBlock interactiveMediaContentBlock = this.mViewModel;
		if ((0x1f & dirtyFlags) != 0) {
			// 0x15 is 1, 4 and 16: the description model changed, the view model was replaced, or
			// a full rebind was requested.
			if ((dirtyFlags & 0x15) != 0) {
				if (interactiveMediaContentBlock != null) {
					textViewModel = interactiveMediaContentBlock.descriptionComponent();
				}
				updateRegistration(0, textViewModel);
			}
			// 0x14 is 4 and 16 only. A sub-model change such as flags 1 or 2 leaves the
			// visibilities and the listener as they were.
			if ((dirtyFlags & 0x14) != 0) {
				if (interactiveMediaContentBlock != null) {
					onVideoClick = interactiveMediaContentBlock.getOnVideoClick();
					descriptionVisibility = interactiveMediaContentBlock.descriptionVisibility();
					titleVisibility = interactiveMediaContentBlock.titleVisibility();
				}
			}
			// 0x16 is 2, 4 and 16: the title changed, the view model was replaced, or a full
			// rebind was requested.
			if ((dirtyFlags & 0x16) != 0) {
				if (interactiveMediaContentBlock != null) {
					textViewModel2 = interactiveMediaContentBlock.titleComponent();
				}
				updateRegistration(1, textViewModel2);
			}
			// 0x1c is 4, 8 and 16: the image changed, the view model was replaced, or a full
			// rebind was requested. For example, setViewModel gives flags 4, which passes all four
			// masks.
			if ((dirtyFlags & 0x1c) != 0) {
				if (interactiveMediaContentBlock != null) {
					imageViewModel = interactiveMediaContentBlock.imageComponent();
				}
				updateRegistration(3, imageViewModel);
			}
		}
		// Views are changed only after every value is read, using the same masks as the reads.
		if ((0x14 & dirtyFlags) != 0) {
			this.descriptionTextComponent.setVisibility(descriptionVisibility);
			// The click target is the FrameLayout, not the image view. A null listener removes any
			// earlier one.
			this.mboundView1.setOnClickListener(onVideoClick);
			this.titleTextComponent.setVisibility(titleVisibility);
		}
		if ((dirtyFlags & 0x15) != 0) {
			BindingAdaptersComponents.bindComponentViewModel(this.descriptionTextComponent, textViewModel);
		}
		if ((dirtyFlags & 0x16) != 0) {
			BindingAdaptersComponents.bindComponentViewModel(this.titleTextComponent, textViewModel2);
		}
		if ((dirtyFlags & 0x1c) != 0) {
			BindingAdaptersComponents.bindComponentViewModel(this.videoImageComponent, imageViewModel);
		}
	}

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private final LinearLayout mboundView0;

	private final FrameLayout mboundView1;

	private static final SparseIntArray sViewsWithIds = null;

	// Bits: 1 description, 2 title, 4 view model, 8 image, 16 rebind everything.
	private long mDirtyFlags;

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces any pending bits with 16, which passes every mask in executeBindings.
			this.mDirtyFlags = 0x10;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object value, int fieldId) {
		// Slots match updateRegistration: 0 description, 1 title, 2 view model, 3 image. The order
		// of the first two is the reverse of the text-and-image binding.
		switch (localFieldId) {
			case 0:
				return onChangeViewModelDescriptionComponent((com.eldaza.component.foundational.text.TextComponent.TextViewModel) value, fieldId);
			case 1:
				return onChangeViewModelTitleComponent((com.eldaza.component.foundational.text.TextComponent.TextViewModel) value, fieldId);
			case 2:
				return onChangeViewModel((InteractiveMediaContentBlock) value, fieldId);
			case 3:
				return onChangeViewModelImageComponent((ImageComponent.ImageViewModel) value, fieldId);
		}
		return false;
	}

	public void setViewModel(InteractiveMediaContentBlock viewModel) {
		// Moves the slot-2 subscription to the new block before storing it.
		updateRegistration(2, viewModel);
		this.mViewModel = viewModel;
		synchronized (this) {
			// Bit 4 re-reads the three sub-models plus visibility and click listener on the next
			// executeBindings pass.
			mDirtyFlags |= 4;
		}
		notifyPropertyChanged(BR.viewModel);
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		if (BR.viewModel == variableId) {
			setViewModel((InteractiveMediaContentBlock) value);
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelDescriptionComponent(com.eldaza.component.foundational.text.TextComponent.TextViewModel textViewModel, int fieldId) {
		// Only whole-object (BR._all) notifications mark a part dirty. Any single-property change
		// returns false. The other handlers follow the same rule.
		if (fieldId != BR._all) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 1;
		}
		return true;
	}

	private boolean onChangeViewModelTitleComponent(com.eldaza.component.foundational.text.TextComponent.TextViewModel textViewModel, int fieldId) {
		if (fieldId != BR._all) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		return true;
	}

	private boolean onChangeViewModel(InteractiveMediaContentBlock viewModel, int fieldId) {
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

	public VideoBinding(DataBindingComponent bindingComponent, View view) {
		// Five views are mapped. There are no included layouts and no ID-only views, so both
		// tables are null.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
	}

	// Maps the layout's views once and hands them to the base binding.
	private VideoBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
		// Array slots: 0 is the root LinearLayout, 1 the clickable FrameLayout, 2 the image, 3 the
		// title, 4 the description. The 4 is the number of observed slots.
		super(bindingComponent, view, 4, (TextComponent) objArr[4], (TextComponent) objArr[3], (ImageComponent) objArr[2]);
		// Starts fully dirty. invalidateAll below narrows the flags to bit 16 and schedules the
		// first pass.
		this.mDirtyFlags = -1;
		this.descriptionTextComponent.setTag(null);
		this.mboundView0 = (LinearLayout) objArr[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (FrameLayout) objArr[1];
		this.mboundView1.setTag(null);
		this.titleTextComponent.setTag(null);
		this.videoImageComponent.setTag(null);
		// Stores this binding on the root view so the framework can find it from the view.
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
}
