package app.dalbebex;

import com.eldaza.jossandmain.R;

/** The catalog sheet's dimen resources, each field named after the resource it reads. */
public final class DimenRes {
    public static final int dalbebex3d_twenty_two_dp = R.dimen.dalbebex3d_twenty_two_dp;
}
