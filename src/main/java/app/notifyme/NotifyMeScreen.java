/*
 * Binder for NotifyMeView that accepts a GiftRecipientRequest as its item model and has a clear
 * operation.
 */
package app.notifyme;

import app.checkout.request.GiftRecipientRequest;
import app.mvp.ViperViewBinder;

public interface NotifyMeScreen
  extends ViperViewBinder<NotifyMeView>
{
  void setItemModel(GiftRecipientRequest paramGiftRecipientRequest);
  
  void clear();
}
