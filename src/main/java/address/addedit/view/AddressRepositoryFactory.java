/*
 * Provider that creates an AddressRepository, the type the interactor factories in this package
 * take, backed by BasketRequests and tied to the fragment's transaction id. Because get() resolves
 * both providers on each call, each repository captures whatever transaction id the fragment holds
 * at that time.
 */
package address.addedit.view;

import com.eldaza.models.retrofit.networkcalls.BasketRequests;
import com.eldaza.eldaza.address.addedit.AddEditAddressFragment;

import java.util.Objects;

import javax.inject.Provider;

public final class AddressRepositoryFactory implements Provider {
    private Provider<BasketRequests> basketRequestsProvider;
    private Provider<AddEditAddressFragment> fragmentProvider;

    public AddressRepositoryFactory(Provider<BasketRequests> basketRequestsProvider, Provider<AddEditAddressFragment> fragmentProvider) {
        this.basketRequestsProvider = basketRequestsProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        // Arguments go fragment first, matching createRepository's parameter order rather than the
        // constructor's order.
        return createRepository(this.fragmentProvider.get(), this.basketRequestsProvider.get());
    }

    /**
     * The returned repository is a BasketAddressRepository built from the request client and the
     * fragment's transaction id, read when this method runs.
     */
    public static AddressRepository createRepository(AddEditAddressFragment fragment, BasketRequests basketRequests) {
        // A null parameter throws at these checks, so no repository is built from a missing client
        // or fragment.
        Objects.requireNonNull(AddressEditConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(basketRequests, "basketRequests");
        return new BasketAddressRepository(basketRequests, fragment.getTransactionId());
    }
}
