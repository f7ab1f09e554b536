/*
 * Orientation callback that carries an XR fragment. OrientationHandler casts its callback to this
 * type to reach the fragment.
 */
package app.melvolix.model;

import com.eldaza.extendedreality.core.XrFragment;

public final class XrFragmentListener implements OrientationHandler.OrientationCallback {
  public final XrFragment fragment;

  public XrFragmentListener(XrFragment fragment) {
    this.fragment = fragment;
  }
}
