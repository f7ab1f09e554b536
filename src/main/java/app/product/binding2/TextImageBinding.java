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

import i2.m.f;

/**
 * Title is bit 1 and local field 0 here; VideoBinding swaps these with description.
 */
public class TextImageBinding extends AbstractTextImageBinding {

	public TextImageBinding(f bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.Q1(bindingComponent, view, 4, sIncludes, sViewsWithIds));
	}

	// Maps the layout's views once and hands them to the base binding.
	private TextImageBinding(f bindingComponent, View view, Object[] objArr) {
		// Base order is description, image, title, so objArr[3], [1], [2]; objArr[0] is the root
		// LinearLayout. Swapping indices binds the wrong view.
		super(bindingComponent, view, 4, (TextComponent) objArr[3], (ImageComponent) objArr[1], (TextComponent) objArr[2]);
		// All bits set; N1 below then replaces this with 16 alone.
		this.mDirtyFlags = -1;
		this.descriptionTextComponent.setTag(null);
		this.mboundView0 = (LinearLayout) objArr[0];
		this.mboundView0.setTag(null);
		this.simpleImageComponent.setTag(null);
		this.titleTextComponent.setTag(null);
		view.setTag(R.id.dataBinding, this);
		N1();
	}

	private static final ViewDataBinding.h sIncludes = null;

	private final LinearLayout mboundView0;

	private static final SparseIntArray sViewsWithIds = null;

	// Bits: 1 title, 2 description, 4 view model, 8 image, 16 rebind everything.
	private long mDirtyFlags;

	@Override
	public void B1() {
		long dirtyFlags;
		com.eldaza.component.foundational.text.TextComponent.TextViewModel textViewModel = null;
		com.eldaza.component.foundational.text.TextComponent.TextViewModel textViewModel2 = null;
		ComponentViewModel componentViewModel = null;
		synchronized (this) {
			// Read and cleared under the lock, so a flag set while this pass runs survives for the
			// next pass.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		MediaContentBlock mediaContentBlock = this.mViewModel;
		// 0x1f covers all five bits; with none set, no view model values are read.
		if ((0x1f & dirtyFlags) != 0) {
			// 0x15 is title 1, view model 4 and rebind 16. Likewise 0x16 adds description 2 and
			// 0x1c adds image 8.
			if ((dirtyFlags & 0x15) != 0) {
				// A null view model binds null to each of the three views.
				if (mediaContentBlock != null) {
					textViewModel = mediaContentBlock.titleComponent();
				}
				b2(0, textViewModel);
			}
			if ((dirtyFlags & 0x16) != 0) {
				if (mediaContentBlock != null) {
					textViewModel2 = mediaContentBlock.descriptionComponent();
				}
				b2(1, textViewModel2);
			}
			if ((dirtyFlags & 0x1c) != 0) {
				if (mediaContentBlock != null) {
					componentViewModel = mediaContentBlock.imageComponent();
				}
				b2(3, componentViewModel);
			}
		} else {
			textViewModel2 = null;
		}
		// Views are updated under the same masks as the reads above, so a view is touched only
		// when its value was recomputed.
		if ((dirtyFlags & 0x16) != 0) {
			BindingAdaptersComponents.bindViewModel(this.descriptionTextComponent, textViewModel2);
		}
		if ((dirtyFlags & 0x1c) != 0) {
			BindingAdaptersComponents.bindViewModel(this.simpleImageComponent, componentViewModel);
		}
		if ((dirtyFlags & 0x15) != 0) {
			BindingAdaptersComponents.bindViewModel(this.titleTextComponent, textViewModel);
		}
	}

	@Override
	public boolean L1() {
		synchronized (this) {
			return this.mDirtyFlags != 0;
		}
	}

	@Override
	public void N1() {
		synchronized (this) {
			// Assigns rather than ORs, dropping pending bits; 16 is in every mask, so all three
			// views still rebind.
			this.mDirtyFlags = 0x10;
		}
		U1();
	}

	@Override
	public boolean R1(int localFieldId, Object value, int fieldId) {
		// Local ids are 0 title, 1 description, 2 view model and 3 image, matching the indices
		// used in B1 and setViewModel.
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
		b2(2, mediaContentBlock);
		// Bit 4 makes the next B1 pass re-read all three sub-models from the new view model.
		this.mViewModel = mediaContentBlock;
		synchronized (this) {
			this.mDirtyFlags |= 4;
		}
		r1(BR.viewModel);
		U1();
	}

	private boolean onChangeViewModelTitleComponent(com.eldaza.component.foundational.text.TextComponent.TextViewModel textViewModel, int fieldId) {
		// Only a BR._all change marks the title dirty; other field ids return false.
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
	public boolean Y1(int variableId, Object value) {
		// Any other variable id returns false; the value must be a MediaContentBlock or null, or
		// the cast throws.
		if (BR.viewModel == variableId) {
			setViewModel((MediaContentBlock) value);
			return true;
		}
		return false;
	}
}
