package app.productoptions;

import com.eldaza.jossandmain.R;

/**
 * Dimension ids of the option select screen: its rows' padding.
 */
public final class DimenIds {

  public static final int one_dp = R.dimen.one_dp;
}
