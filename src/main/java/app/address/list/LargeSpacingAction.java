/*
 * Applies a fixed padding to a brick factory, built by the fragment's brick padding factory from
 * spacing 2000, 3000, 0 and 0, in that argument order. invoke returns null.
 */
package app.address.list;

import com.eldaza.eldaza.address.list.AddressesFragment;

import app.address.AddressDimens;
import app.ui.ids3.BrickFactory;
import kotlin.jvm.functions.Function1;

public final class LargeSpacingAction implements Function1 {
    public final AddressesFragment fragment;

    @Override
    public final Object invoke(Object receiver) {
        // A receiver of any other type throws ClassCastException.
        BrickFactory brickFactory = (BrickFactory) receiver;
        brickFactory.setPadding(fragment.brickPaddingFactory.createPadding(AddressDimens.homebase_spacing_2000, AddressDimens.homebase_spacing_3000, AddressDimens.homebase_spacing_0, AddressDimens.homebase_spacing_0));
        return null;
    }

    public LargeSpacingAction(AddressesFragment fragment) {
        this.fragment = fragment;
    }
}
