/*
 * Maps raw device angles from Android's orientation sensor to one of four rotations. The chosen
 * rotation is passed to the XR fragment held by the callback.
 */
package app.melvolix.model;

import android.content.Context;
import android.view.OrientationEventListener;

import com.eldaza.extendedreality.core.XrFragment;

public class OrientationHandler extends OrientationEventListener {
  private final OrientationCallback listener;

  public OrientationHandler(Context context, OrientationCallback listener) {
    super(context);
    this.listener = listener;
  }

  // Snaps the device angle to a rotation; angles in the gaps between ranges are ignored.
  @Override
  public void onOrientationChanged(int i) {
    // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, which is reported when the device lies
    // near flat.
    if (i != -1) {
      // The rotation sent runs opposite to the angle. For example, 100 degrees falls in 50 to 130
      // and sends 270, while 200 degrees sends 180.
      if (i < 40 || i > 320) {
        // The callback must be an XrFragmentListener, or this cast throws ClassCastException.
        XrFragment.onResume$lambda_14(((XrFragmentListener) listener).fragment, 360);
      } else if (i > 50 && i < 130) {
        XrFragment.onResume$lambda_14(((XrFragmentListener) listener).fragment, 270);
      } else if (i > 140 && i < 220) {
        XrFragment.onResume$lambda_14(((XrFragmentListener) listener).fragment, 180);
      } else if (i > 230 && i < 310) {
        XrFragment.onResume$lambda_14(((XrFragmentListener) listener).fragment, 90);
      }
    }
  }

  public interface OrientationCallback {}
}
