package app.citi.cardchoice;

import com.eldaza.creditcard.citi.cardchoice.CardChoiceFragment;

import app.citi.cardchoice.model.CardChoiceDataModel;
import app.cardchoice.state.CardChoiceInitialState;
import app.citi.cardchoice.model.CardInfoModel;
import app.citi.cardchoice.model.PerkModel;
import app.di.providers.CollectionUtils;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class CardChoiceStateFactory implements Provider {
  private Provider<CardChoiceFragment> fragmentProvider;

  /**
   * Builds the screen model from the first state found: the fragment's own initial state, then the
   * retained state stored under "initialState", then an empty placeholder.
   */
  public static CardChoiceDataModel provideInitialState(CardChoiceFragment cardChoiceFragment) {
    Objects.requireNonNull(CardChoiceConstants.Companion);
    Intrinsics.checkNotNullParameter(cardChoiceFragment, "fragment");
    CardChoiceInitialState initialState = cardChoiceFragment.getInitialState$jossandmain();
    if (initialState == null) {
      // Fall back to the retained state, then to an empty state
      CardChoiceInitialState retainedState = (CardChoiceInitialState) cardChoiceFragment.getRetainedState().getSavedState("initialState");
      // With neither source present, both cards get empty strings, id 0 and product type 0. Both
      // benefit sections share one empty list, so the model is built with no content instead of
      // failing.
      java.util.List emptyPerks;
      initialState = retainedState == null
          ? new CardChoiceInitialState(new CardChoiceInitialState.ProductCard("", "", 0L, "", "", 0, ""), new CardChoiceInitialState.ProductCard("", "", 0L, "", "", 0, ""),
          new CardChoiceInitialState.BenefitSectionState("", emptyPerks = kotlin.collections.CollectionsKt.emptyList()), new CardChoiceInitialState.BenefitSectionState("", emptyPerks), "", "", 0L, "") : retainedState;
    }
    Intrinsics.checkNotNullParameter(initialState, "initialState");
    // Each card is copied field by field into a model. The two slots keep their order from the
    // state.
    CardInfoModel firstCard = toCardInfo(initialState.getWfccCard());
    CardInfoModel secondCard = toCardInfo(initialState.getMastercard());
    CardChoiceDataModel.PerkSectionModel firstSection = toPerkSection(initialState.getWfccBenefitSectionInfo());
    CardChoiceDataModel.PerkSectionModel secondSection = toPerkSection(initialState.getMastercardBenefitSectionInfo());
    // The id, disclosures and case number go into the model unchanged.
    return new CardChoiceDataModel(firstCard, secondCard, firstSection, secondSection, initialState.getApplicationId(),
        initialState.getDisclosureTitle(), initialState.getDisclosureText(), initialState.getCaseNumber());
  }

  private static CardInfoModel toCardInfo(CardChoiceInitialState.ProductCard card) {
    return new CardInfoModel(card.getName(), card.getSubtitle(), card.getImageId(), card.getAnnualFeeText(), card.getTermsUrl(), card.getProductType(), card.getCreditUnitNumber());
  }

  /**
   * Capacity comes from the benefit collection's size, with 10 as the default. Benefits keep their
   * source order, and an empty list gives a section with only its title.
   */
  private static CardChoiceDataModel.PerkSectionModel toPerkSection(CardChoiceInitialState.BenefitSectionState section) {
    Iterable<CardChoiceInitialState.Benefit> benefits = section.getBenefits();
    ArrayList<PerkModel> perkModels = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(benefits, 10));
    for (CardChoiceInitialState.Benefit benefit : benefits) {
      perkModels.add(new PerkModel(benefit.getName(), benefit.isEligibleForPlcc(), benefit.isEligibleForMastercard()));
    }
    return new CardChoiceDataModel.PerkSectionModel(section.getTitle(), perkModels);
  }

  @Override
  public final Object get() {
    return provideInitialState((CardChoiceFragment) this.fragmentProvider.get());
  }
}
