/*
 * Interactor bound to a ResolutionCallbacks view that loads resolutions and shows resolution items
 * built from question answers, a product id, an order number and a correlation id.
 */
package app.contactus.selectresolution;

import app.contactus.quickservice.request.QuestionAnswer;
import app.mvp.ViperViewBinder;

import java.util.List;

public interface ResolutionInteractor extends ViperViewBinder<ResolutionCallbacks> {

    void loadResolutions();

    void showResolutionItems(final List<QuestionAnswer> items, int productId,
                             final String orderNumber,final String correlationId);

}
