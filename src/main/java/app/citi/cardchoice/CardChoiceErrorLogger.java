package app.citi.cardchoice;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;
import m.v.c.j;

public final class CardChoiceErrorLogger implements l2.b.d0.f {
  public static final CardChoiceErrorLogger instance = new CardChoiceErrorLogger();

  /**
   * Input must be a Throwable or the cast fails. It is wrapped under the interactor tag and card
   * choice package, then logged with the same tag and message.
   */
  @Override
  public final void accept(Object obj) {
    Throwable throwable = (Throwable) obj;
    j.d(throwable, "throwable");
    AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("CardChoiceInteractor", "com.eldaza.creditcard.citi.cardchoice", "Could not fetch error dialog data", throwable);
    RepositoryRxKt.logError(LogFrameworkStarter.INSTANCE, "CardChoiceInteractor", "Could not fetch error dialog data", wrapper, null, 8, null);
  }
}
