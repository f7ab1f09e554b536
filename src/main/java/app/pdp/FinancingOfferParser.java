/*
 * Turns a response into one financing offer built from the first entry of the product's financing
 * offers, or throws a ParsingException whose message names the stage that came up empty. A
 * successful return is always a non-null FinancingOffer.
 */
package app.pdp;

import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.models.responses.FinancingOffers;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class FinancingOfferParser implements Function<WFResponse, FinancingOffer> {
  public final FinancingOfferSource helper;

  @Override
  public final FinancingOffer apply(WFResponse response) throws ParsingException {
    FinancingOfferSource source = helper;
    Objects.requireNonNull(source);
    FinancingOffer offer = null;
    if (response != null) {
      GraphQLResponse graphQLResponse = (GraphQLResponse) response.response;
      GraphQLResponseData data;
      GraphQLProductResponse product;
      List<FinancingOffers> financingOffers;
      // If the wrapper, data or product is null, the offers list becomes null, and all three cases
      // end in the same "are null" error.
      if (graphQLResponse != null && (data = graphQLResponse.data) != null && (product = data.product) != null) {
        financingOffers = product.financingOffers;
      } else {
        financingOffers = null;
      }

      if (financingOffers != null) {
        // An empty list has its own error, distinct from a missing list.
        if (financingOffers.isEmpty()) {
          Throwable cause = new Throwable();
          throw new ParsingException("FinancingOfferDataParser", "Financing offers are empty", cause);
        }

        // Only the first entry is read: offers [A, B] give an offer built from A's message,
        // linkText and url, and B is ignored.
        FinancingOffers firstOffer = kotlin.collections.CollectionsKt.firstOrNull(financingOffers);
        if (firstOffer != null) {
          Objects.requireNonNull(FinancingOffer.Companion);
          Intrinsics.checkNotNullParameter(firstOffer, "financingOffer");
          String message = firstOffer.message;
          Intrinsics.checkNotNullExpressionValue(message, "financingOffer.message");
          String linkText = firstOffer.linkText;
          Intrinsics.checkNotNullExpressionValue(linkText, "financingOffer.linkText");
          String url = firstOffer.url;
          Intrinsics.checkNotNullExpressionValue(url, "financingOffer.url");
          offer = new FinancingOffer(message, linkText, url);
        }

        // Here the offer is null only when the list's first element is null.
        if (offer == null) {
          Throwable cause = new Throwable();
          throw new ParsingException("FinancingOfferDataParser", "Financing offers is null", cause);
        }
      }

      if (offer == null) {
        Throwable cause = new Throwable();
        throw new ParsingException("FinancingOfferDataParser", "Financing offers are null", cause);
      }
    }

    // Only a null response reaches this check without an offer, because every non-null response
    // has either built one or thrown.
    if (offer == null) {
      Throwable cause = new Throwable();
      throw new ParsingException("FinancingOfferDataParser", "PLCC Offer Message is null", cause);
    }

    return offer;
  }

  public FinancingOfferParser(FinancingOfferSource helper) {
    this.helper = helper;
  }
}
