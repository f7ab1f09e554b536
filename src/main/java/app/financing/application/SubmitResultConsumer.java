/*
 * Handles a parsed submit result in one of two ways. When the model carries an attempt, the
 * attempt is stored on the application data model and the repository's requestPersonalInfo is
 * called with the same success and error callbacks. Without an attempt, onSuccess receives the
 * model directly. Exactly one of these paths runs for each result.
 */
package app.financing.application;

import app.offers.presentation.FinancingSubmitApplication;
import app.offers.presentation.OfferPresentationModel;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubmitResultConsumer implements Consumer<OfferPresentationModel> {
   public final Function1 onSuccess;
   public final FinancingSubmitApplication dataModel;
   public final PelbeTorApplicationRepository presenter;
   public final Function0 onError;

   public SubmitResultConsumer(Function1 onSuccess, FinancingSubmitApplication dataModel, PelbeTorApplicationRepository presenter, Function0 onError) {
      this.onSuccess = onSuccess;
      this.dataModel = dataModel;
      this.presenter = presenter;
      this.onError = onError;
   }

   @Override
   public final void accept(OfferPresentationModel offerPresentationDataModel) {
      Function1 onSuccess = this.onSuccess;
      FinancingSubmitApplication dataModel = this.dataModel;
      PelbeTorApplicationRepository presenter = this.presenter;
      Function0 onError = this.onError;
      OfferPresentationModel.Attempt attempt = offerPresentationDataModel.getAttempt();
      Unit handled;
      // handled is set only in the attempt branch, so the null check below works as the else case.
      if(attempt == null) {
         handled = null;
      } else {
         // setAttempt runs before requestPersonalInfo so that the data model passed in already
         // holds this attempt.
         dataModel.setAttempt(attempt);
         presenter.requestPersonalInfo(dataModel, onSuccess, onError);
         handled = Unit.INSTANCE;
      }

      // Without an attempt the offers go straight to the success callback
      if(handled == null) {
         onSuccess.invoke(offerPresentationDataModel);
      }

   }
}
