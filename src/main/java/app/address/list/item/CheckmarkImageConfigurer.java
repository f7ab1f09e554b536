/*
 * Sets the checkmark drawable on an image view model from the item's selection state. A selected
 * address gets the checked drawable, and any other gets the unselected one.
 */
package app.address.list.item;

import com.eldaza.component.foundational.image.ImageComponent;

import app.address.AddressDrawables;
import app.addressbook.model.AddressDataModel;
import kotlin.jvm.functions.Function1;

public final class CheckmarkImageConfigurer implements Function1 {
    public final AddressItemModel item;

    @Override
    public final Object invoke(final Object receiver) {
        // The receiver must be an ImageViewModel. The selection is read on every call, so the
        // drawable follows the current state.
        ImageComponent.ImageViewModel imageViewModel = (ImageComponent.ImageViewModel) receiver;
        int drawableResId = ((AddressDataModel) this.item.getDataModel()).isSelected() ? AddressDrawables.address_wf_checkmark : AddressDrawables.address_checkmark_unselected;
        imageViewModel.setDrawableResId(drawableResId);
        return null;
    }

    public CheckmarkImageConfigurer(AddressItemModel item) {
        this.item = item;
    }
}
