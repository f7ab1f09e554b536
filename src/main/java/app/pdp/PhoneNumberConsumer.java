/*
 * Takes a wrapped response from an RxJava stream, casts its payload to a dynamic phone number and
 * hands it to the product detail view. The call is skipped when the repository returns no view.
 */
package app.pdp;

import com.eldaza.models.responses.WFDynamicPhoneNumber;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Consumer;

public final class PhoneNumberConsumer implements Consumer {
    public final PdpRepository presenter;

    public PhoneNumberConsumer(PdpRepository pdpRepository) {
        this.presenter = pdpRepository;
    }

    @Override
    public final void accept(Object obj) {
        PdpRepository pdpRepository = this.presenter;
        WFResponse wFResponse = (WFResponse) obj;
        ProductDetailView productDetailView = pdpRepository.getInteractor();
        if (productDetailView != null) {
            // A null payload reaches the view as null, because casting null does not throw.
            productDetailView.showPhoneNumber((WFDynamicPhoneNumber) wFResponse.response);
        }
    }
}
