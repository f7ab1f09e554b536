/*
 * Concrete binding that loads the view model's image URL into the help image view. setVariable
 * stores the view model, registers it in observable slot 0 and sets bit 0. onFieldChange sets the
 * same bit when that model reports a whole-object change, and invalidateAll sets bit 1.
 * executeBindings takes and clears the flags under the lock, then pushes the URL only when bit 0
 * or bit 1 was set.
 */
package app.giftcard.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding26.base.BaseViewModel;
import bindingadapters.WFSimpleDraweeViewBindings;
import app.databinding6.DataJalvoRia;
import app.databinding6.GiftCardRedemptionIds;
import app.image.model.ImageDataModel;
import app.image.viewmodel.ImageViewModel;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class GiftcardHelpBindingImpl extends GiftcardHelpBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Slots 0 and 1 are not listed here; the constructor reads them as the root layout and the
		// image view.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(GiftCardRedemptionIds.giftcard_help_main_text, 2);
		sViewsWithIds.put(GiftCardRedemptionIds.giftcard_example_text, 3);
		sViewsWithIds.put(GiftCardRedemptionIds.giftcard_help_secondary_text, 4);
	}

	// bit 0: view model changed, bit 1: full rebind requested
	private long mDirtyFlags = -1L;
	private final LinearLayout mboundView0;

	public GiftcardHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// 5 is the size of the bindings array, one slot for each view the constructor reads
		// (indices 0 to 4).
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private GiftcardHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 1 is the number of observable slots; slot 0 is the one that setVariable and
		// onFieldChange use for the view model.
		super(bindingComponent, root, 1, (WFTextView) bindings[3], (WFSimpleDraweeView) bindings[1], (WFTextView) bindings[2], (WFTextView) bindings[4]);
		this.giftcardHelpImageView.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		String url = null;
		BaseViewModel viewModel = this.mViewModel;
		// Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so the image binds. After a
		// later setVariable the flags are 1, which is also nonzero.
		long loadVal = dirtyFlags & 3L;
		if (loadVal != 0L && viewModel != null) {
			url = ((ImageDataModel) viewModel.getDataModel()).getImageUrl();
		}
		if (loadVal != 0L) {
			// With no view model, url is still null here, so the image view receives null rather
			// than being skipped.
			WFSimpleDraweeViewBindings.setUrl(this.giftcardHelpImageView, url);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int bindingId, Object viewModel, int propertyId) {
		if (bindingId != 0) {
			return false;
		}
		ImageViewModel imageViewModel = (ImageViewModel) viewModel;
		if (propertyId == DataJalvoRia._all) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int bindingId, Object variable) {
		int viewModelId = DataJalvoRia.viewModel;
		if (viewModelId != bindingId) {
			return false;
		}
		ImageViewModel viewModel = (ImageViewModel) variable;
		updateRegistration(0, viewModel);
		this.mViewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(viewModelId);
		requestRebind();
		return true;
	}
}
