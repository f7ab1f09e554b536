package app.citi.cardchoice;

import com.eldaza.creditcard.citi.cardchoice.CardChoiceFragment;

import app.citi.cardchoice.model.CardChoiceDataModel;
import app.citi.cardchoice.model.CardChoiceInitialState;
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
   * retained state stored under "initialState", then an empty placeholder. The result never
   * depends on which source was used.
   */
  public static CardChoiceDataModel provideInitialState(CardChoiceFragment cardChoiceFragment) {
    Objects.requireNonNull(CardChoiceConstants.Companion);
    Intrinsics.checkNotNullParameter(cardChoiceFragment, "fragment");
    CardChoiceDataModel.Companion companion = CardChoiceDataModel.Companion;
    CardChoiceInitialState initialState = cardChoiceFragment.getInitialState$credit_card_release();
    if (initialState == null) {
      // Fall back to the retained state, then to an empty state
      CardChoiceInitialState retainedState = (CardChoiceInitialState) cardChoiceFragment.getRetainedState().get("initialState");
      // With neither source present, both cards get empty strings, id 0 and position 0. Both perk
      // sections share one empty perk list, so the model is built with no content instead of
      // failing.
      java.util.List emptyPerks;
      initialState = retainedState == null
          ? new CardChoiceInitialState(new CardChoiceInitialState.CardInfo("", "", 0L, 0, "", ""), new CardChoiceInitialState.CardInfo("", "", 0L, 0, "", ""),
          new CardChoiceInitialState.PerkSection("", emptyPerks = kotlin.collections.CollectionsKt.emptyList()), new CardChoiceInitialState.PerkSection("", emptyPerks), "", "", 0L, "") : retainedState;
    }
    Objects.requireNonNull(companion);
    Intrinsics.checkNotNullParameter(initialState, "initialState");
    // Each card is copied field by field into a view model. First and second keep their order from
    // the state.
    CardInfoModel firstCard = new CardInfoModel(initialState.getFirstCard().getName(), initialState.getFirstCard().getImageUrl(), initialState.getFirstCard().getId(), initialState.getFirstCard().getPosition(), initialState.getFirstCard().getDescription(), initialState.getFirstCard().getTermsText());
    CardInfoModel secondCard = new CardInfoModel(initialState.getSecondCard().getName(), initialState.getSecondCard().getImageUrl(), initialState.getSecondCard().getId(), initialState.getSecondCard().getPosition(), initialState.getSecondCard().getDescription(), initialState.getSecondCard().getTermsText());
    String firstPerksTitle = initialState.getFirstPerks().getTitle();
    Iterable firstPerks = initialState.getFirstPerks().getPerks();
    // Capacity comes from the perk collection's size, with 10 as the default. Perks keep their
    // source order, and an empty list gives a section with only its title.
    ArrayList firstPerkModels = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(firstPerks, 10));
    for (CardChoiceInitialState.Perk perk : (Iterable<CardChoiceInitialState.Perk>) firstPerks) {
      firstPerkModels.add(new PerkModel(perk.getTitle(), perk.getDescription(), perk.getIconUrl(), perk.getIconDescription()));
    }
    CardChoiceDataModel.PerkSectionModel firstSection = new CardChoiceDataModel.PerkSectionModel(firstPerksTitle, firstPerkModels);
    String secondPerksTitle = initialState.getSecondPerks().getTitle();
    Iterable secondPerks = initialState.getSecondPerks().getPerks();
    ArrayList secondPerkModels = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(secondPerks, 10));
    for (CardChoiceInitialState.Perk perk : (Iterable<CardChoiceInitialState.Perk>) secondPerks) {
      secondPerkModels.add(new PerkModel(perk.getTitle(), perk.getDescription(), perk.getIconUrl(), perk.getIconDescription()));
    }
    CardChoiceDataModel.PerkSectionModel secondSection = new CardChoiceDataModel.PerkSectionModel(secondPerksTitle, secondPerkModels);
    // The id, title, subtitle and button text go into the model unchanged.
    long id = initialState.getId();
    String title = initialState.getTitle();
    String subtitle = initialState.getSubtitle();
    String buttonText = initialState.getButtonText();
    return new CardChoiceDataModel(firstCard, secondCard, firstSection, secondSection, id, title, subtitle, buttonText);
  }

  @Override
  public final Object get() {
    return provideInitialState((CardChoiceFragment) this.fragmentProvider.get());
  }
}
