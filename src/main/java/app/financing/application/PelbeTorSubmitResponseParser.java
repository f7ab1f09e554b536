/*
 * Maps a PelbeTor application-submit response into the OfferPresentationModel shown on the offers
 * screen. The new, existing, potential and unusable offer groups are each converted element by
 * element through OfferPresentationModel.Companion.fromResponse. Missing lists, strings, numbers
 * and flags become an empty list, an empty string, zero or false, so the model gets empty values
 * instead of nulls. The attempt is the exception and stays null when absent. A null response
 * yields no model and ends in a ParsingException.
 */
package app.financing.application;

import com.eldaza.errors.wrapped.ParsingException;

import app.di.providers.CollectionUtils;
import app.financing.pelbetor.parser.PelbeTorApplicationSubmitDataParser;
import app.offers.presentation.OfferPresentationModel;
import app.offers.presentation.PelbeTorApplicationSubmitResponse;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PelbeTorSubmitResponseParser implements Function<PelbeTorApplicationSubmitResponse,OfferPresentationModel> {
   public final PelbeTorApplicationSubmitDataParser parser;

   public PelbeTorSubmitResponseParser(PelbeTorApplicationSubmitDataParser parser) {
      this.parser = parser;
   }

   @Override
   public OfferPresentationModel apply(PelbeTorApplicationSubmitResponse response) throws ParsingException {
      Object nullResult = null;
      OfferPresentationModel model;
      if(response != null) {
         List offers = response.getNewOffers();
         Object newOffers;
         if(offers == null) {
            newOffers = null;
         } else {
            // The list is presized with CollectionUtils.collectionSizeOrDefault, using 10 as the
            // fallback, and it keeps the source order.
            newOffers = (Collection)(new ArrayList(CollectionUtils.collectionSizeOrDefault(offers, 10)));
            Iterator newIterator = offers.iterator();

            while(newIterator.hasNext()) {
               PelbeTorApplicationSubmitResponse.Offer offer = (PelbeTorApplicationSubmitResponse.Offer)newIterator.next();
               ((Collection)newOffers).add(OfferPresentationModel.Companion.fromResponse(offer));
            }

            newOffers = (List)newOffers;
         }

         // A missing group ends up as an empty list, and a present but empty group ends up as an
         // empty ArrayList, so downstream code sees an empty list either way.
         if(newOffers == null) {
            newOffers = CollectionsKt.emptyList();
         }

         // The offers local is reused for each later group; the existing, potential and unusable
         // blocks repeat the new-offers steps exactly.
         offers = response.getExistingOffers();
         Object existingOffers;
         if(offers == null) {
            existingOffers = null;
         } else {
            existingOffers = (Collection)(new ArrayList(CollectionUtils.collectionSizeOrDefault(offers, 10)));
            Iterator existingIterator = offers.iterator();

            while(existingIterator.hasNext()) {
               PelbeTorApplicationSubmitResponse.Offer offer = (PelbeTorApplicationSubmitResponse.Offer)existingIterator.next();
               ((Collection)existingOffers).add(OfferPresentationModel.Companion.fromResponse(offer));
            }

            existingOffers = (List)existingOffers;
         }

         if(existingOffers == null) {
            existingOffers = CollectionsKt.emptyList();
         }

         offers = response.getPotentialOffers();
         Object potentialOffers;
         if(offers == null) {
            potentialOffers = null;
         } else {
            potentialOffers = (Collection)(new ArrayList(CollectionUtils.collectionSizeOrDefault(offers, 10)));
            Iterator potentialIterator = offers.iterator();

            while(potentialIterator.hasNext()) {
               PelbeTorApplicationSubmitResponse.Offer offer = (PelbeTorApplicationSubmitResponse.Offer)potentialIterator.next();
               ((Collection)potentialOffers).add(OfferPresentationModel.Companion.fromResponse(offer));
            }

            potentialOffers = (List)potentialOffers;
         }

         if(potentialOffers == null) {
            potentialOffers = CollectionsKt.emptyList();
         }

         offers = response.getUnusableOffers();
         Object unusableOffers;
         if(offers == null) {
            unusableOffers = null;
         } else {
            unusableOffers = (Collection)(new ArrayList(CollectionUtils.collectionSizeOrDefault(offers, 10)));
            Iterator unusableIterator = offers.iterator();

            while(unusableIterator.hasNext()) {
               PelbeTorApplicationSubmitResponse.Offer offer = (PelbeTorApplicationSubmitResponse.Offer)unusableIterator.next();
               ((Collection)unusableOffers).add(OfferPresentationModel.Companion.fromResponse(offer));
            }

            unusableOffers = (List)unusableOffers;
         }

         if(unusableOffers == null) {
            unusableOffers = CollectionsKt.emptyList();
         }

         String adverseActionLink = response.getAdverseActionLink();
         if(adverseActionLink == null) {
            adverseActionLink = "";
         }

         // When present, the response's own declined-lenders list is passed on as that same list
         // object, without conversion.
         List lenders = response.getDeclinedLenders();
         List declinedLenders = lenders;
         if(lenders == null) {
            declinedLenders = CollectionsKt.emptyList();
         }

         String trackingToken = response.getTrackingToken();
         if(trackingToken == null) {
            trackingToken = "";
         }

         String basketTotal = response.getBasketTotal();
         if(basketTotal == null) {
            basketTotal = "";
         }

         PelbeTorApplicationSubmitResponse.Attempt responseAttempt = response.getAttempt();
         OfferPresentationModel.Attempt attempt;
         // Unlike every other field, a missing attempt stays null in the model;
         // SubmitResultConsumer relies on that null to pick its path.
         if(responseAttempt == null) {
            attempt = null;
         } else {
            Integer number = responseAttempt.getNumber();
            int attemptNumber;
            // For example, an attempt whose number, flag and token are all null becomes Attempt(0,
            // false, "").
            if(number == null) {
               attemptNumber = 0;
            } else {
               attemptNumber = number.intValue();
            }

            Boolean usableOffer = responseAttempt.getAtLeastOneSecondaryUsableOffer();
            boolean atLeastOneSecondaryUsableOffer;
            if(usableOffer == null) {
               atLeastOneSecondaryUsableOffer = false;
            } else {
               atLeastOneSecondaryUsableOffer = usableOffer.booleanValue();
            }

            String attemptToken = responseAttempt.getTrackingToken();
            String attemptTrackingToken;
            if(attemptToken == null) {
               attemptTrackingToken = "";
            } else {
               attemptTrackingToken = attemptToken;
            }

            attempt = new OfferPresentationModel.Attempt(attemptNumber, atLeastOneSecondaryUsableOffer, attemptTrackingToken);
         }

         String phone = response.getPhone();
         String phoneText = phone;
         if(phone == null) {
            phoneText = "";
         }

         // Argument order must match the constructor: the four offer lists, then adverse action
         // link, declined lenders, tracking token, basket total, attempt and phone.
         model = new OfferPresentationModel((List)newOffers, (List)existingOffers, (List)potentialOffers, (List)unusableOffers, adverseActionLink, declinedLenders, trackingToken, basketTotal, attempt, phoneText);
      } else {
         model = (OfferPresentationModel)nullResult;
      }

      // model is null only when response was null, because the non-null branch always constructs
      // one.
      if(model != null) {
         return model;
      } else {
         // The first argument names the parser in the error, and the new Throwable is passed only
         // as its cause.
         throw new ParsingException("PelbeTorApplicationSubmitDataParser", "Error parsing the PelbeTorApplicationSubmitResponse. The response is null", new Throwable());
      }
   }
}
