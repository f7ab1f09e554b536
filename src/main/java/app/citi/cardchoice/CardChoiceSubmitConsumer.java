/*
 * Ignores the emitted value and advances to the next screen through the held router; with a null
 * router, each call does nothing.
 */
package app.citi.cardchoice;

public final class CardChoiceSubmitConsumer implements io.reactivex.functions.Consumer {
  public final CardChoiceRouter interactor;

  public CardChoiceSubmitConsumer(CardChoiceRouter cardChoiceRouter) {
    this.interactor = cardChoiceRouter;
  }

  @Override
  public final void accept(Object obj) {
    CardChoiceRouter cardChoiceRouter = this.interactor;
    if (cardChoiceRouter != null) {
      cardChoiceRouter.goToNextScreen();
    }
  }
}
