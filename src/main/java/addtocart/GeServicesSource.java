package addtocart;

import l2.b.m_2;

public interface GeServicesSource {

    /**
     * Supplies the GE services result as an AddToCartCompleteEvent.
     */
    m_2<AddToCartCompleteEvent> fetchGeServices();
}
