/*
 * Click handler that sends any tap on its view to the fragment presenter's submit action,
 * whichever view was tapped.
 */
package app.notifyme;

import android.view.View;

import com.eldaza.notifyme.NotifyMeFragment;

public final class NotifyMeClickListener implements View.OnClickListener {
  public final NotifyMeFragment fragment;

  
  public NotifyMeClickListener(NotifyMeFragment fragment) {
    this.fragment = fragment;
  }

  
  @Override
  public final void onClick(View it) {
    // Reads fragment.presenter at click time, so a presenter still null when the first click
    // arrives throws NullPointerException.
    fragment.presenter.onSubmitClicked();
  }
}
