package app.layout2;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.cart.dialog.FragmentCallbacks;
import app.cart.dialog.EldazaBaseFragment;
import app.databinding2.IdResources;

public final class BackPressClickListener implements View.OnClickListener {
    public final LayoutFragment layoutFragment;

    public BackPressClickListener(LayoutFragment layoutFragment) {
        this.layoutFragment = layoutFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.layoutFragment;
        LayoutFragment.Companion companion = LayoutFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        Fragment childFragment = fragment.getChildFragmentManager().findFragmentById(IdResources.fragment_container);
        // A FragmentCallbacks child only gets handleBackPress when it is also a
        // EldazaBaseFragment. Any other such child goes straight to the activity.
        if (childFragment instanceof FragmentCallbacks) {
            // Let the child consume the back press first; otherwise fall back to the activity.
            EldazaBaseFragment eldazaBaseFragment = (EldazaBaseFragment) (childFragment instanceof EldazaBaseFragment ? childFragment : null);
            if (eldazaBaseFragment == null || !eldazaBaseFragment.handleBackPress()) {
                ComponentActivity activity = fragment.getActivity();
                // With no attached activity the click does nothing.
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
            return;
        }
        // No child in the container, or one that is not FragmentCallbacks, hands the press to the
        // activity.
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
