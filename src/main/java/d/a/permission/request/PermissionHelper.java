package d.a.permission.request;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.eldaza.permissions.PermissionsFragment;

import app.cart.dialog.EldazaFragmentManager;
import app.dialog.PermissionsDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one rationale-shown flag per instance. Call saveState and restoreState so the flag
 * survives recreation, or else the dialog may appear twice.
 */
public class PermissionHelper {

    /**
     * Request code used when asking the system for the missing permissions.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 9;

    private static final String STATE_PERMISSION_RATIONALE_SHOWN = "permission_rationale_shown";
    private boolean permissionRationaleShown;

    public interface PermissionCallback {

        default void onDenied() {

        }

        void onGranted();
    }

    /**
     * True if any permission wants a rationale. Once one is true, the short-circuit skips the
     * remaining calls. An empty array gives false.
     */
    public final boolean shouldShowRationale(String[] permissions, Activity activity) {
        boolean shouldShowRationale = false;
        for (String permission : permissions) {
            shouldShowRationale //
                    = shouldShowRationale || activity.shouldShowRequestPermissionRationale(permission);
        }
        return shouldShowRationale;
    }

    /**
     * Asks the package manager about this app's own package name.
     */
    public static boolean hasPermission(Context context, String permission) {
        return context.getPackageManager().checkPermission( //
                permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Keeps the input order. An empty input, or one where every permission is granted, returns an
     * empty list.
     */
    public final List<String> findMissingPermissions(String[] permissions, Activity activity) {
        List<String> missingPermissions = new ArrayList();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        return missingPermissions;
    }

    /**
     * This has to be called inside onSaveInstanceState(Bundle) so we can remember we showed the
     * permissions rationale.
     *
     * @param bundle the bundle that is passing back from the state to keep.
     */
    public void saveState(Bundle bundle) {
        bundle.putBoolean(STATE_PERMISSION_RATIONALE_SHOWN, permissionRationaleShown);
    }

    /**
     * This has to be called inside onCreate(Bundle) so we can remember if we showed the permission
     * rationale.
     *
     * @param bundle that was passed back from onCreate(Bundle)
     */
    public void restoreState(Bundle bundle) {
        permissionRationaleShown = bundle != null
                && bundle.getBoolean(STATE_PERMISSION_RATIONALE_SHOWN);
    }

    /**
     * This has to be called inside onRequestPermissionsResult(int, String[], int[]) to finish up
     * the logic of handling the permission request.
     *
     * @param router         the router to use to push the content into the view.
     * @param grantResults   passed from onRequestPermissionsResult(int, String[], int[]).
     * @param callback       the callbacks for denied and granted.
     * @param baseFragmentId passed to the {@link PermissionsFragment} shown when a permission is
     *                       denied.
     */
    public void onRequestPermissionsResult(EldazaFragmentManager router, int[] grantResults,
            PermissionCallback callback, String baseFragmentId) {
        // An empty array, which the system sends when a request is cancelled, calls neither
        // callback.
        if (grantResults.length > 0) {
            boolean granted = true;
            // A single denial makes the whole set count as denied.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }

            if (granted) {
                callback.onGranted();
            } else {
                // The settings screen is pushed before onDenied runs, so the callback sees it
                // already on screen.
                router.pushContent(PermissionsFragment.newInstance(baseFragmentId));
                callback.onDenied();
            }
        }
    }

    /**
     * The logic for requesting permissions. This shows a dialog to the user if they declined a
     * permission that was necessary before, otherwise we request for permissions. It also checks
     * whether the rationale was already shown.

     * @param activity the activity requesting the permissions.

     * @param permissions the permission(s) we are requesting.
     * @param router the router that actually pushes the fragments.
     * @param requestCode passed on to the rationale dialog.
     * @param flags passed on to the rationale dialog.
     * @param callback used for success and failure.
     */
    public void requestPermissions(Activity activity, String[] permissions, EldazaFragmentManager router,
            int requestCode, int flags, PermissionCallback callback) {
        List<String> missingPermissions = findMissingPermissions(permissions, activity);
        if (missingPermissions.isEmpty()) {
            callback.onGranted();
        } else {
            // The rationale is checked against every requested permission, not only the missing
            // ones. Setting the flag means the dialog's click comes back here and goes to the else
            // branch.
            if (shouldShowRationale(permissions, activity) && !permissionRationaleShown) {
                router.showDialogCallback(PermissionsDialogFragment.newInstance(requestCode, flags,
                        new ActivityPermissionClickListener(this, activity, permissions,
                                router, requestCode, flags, callback)));
                permissionRationaleShown = true;
            } else {
                // Asks only for the missing permissions, using the fixed code 9. The requestCode
                // parameter only reaches the dialog.
                ActivityCompat
                        .requestPermissions(activity, missingPermissions.toArray(new String[0]),
                                PERMISSIONS_REQUEST_CODE);
                // Clearing the flag lets a later round show the rationale again.
                permissionRationaleShown = false;
            }
        }
    }

    /** @see #requestPermissions(Activity, String[], EldazaFragmentManager, int, int, PermissionCallback) */
    public void requestPermissionsFromFragment(Fragment fragment, String[] permissions,
            EldazaFragmentManager router, int requestCode, int flags, PermissionCallback callback) {
        // The fragment must be attached, because its activity is used for the permission checks.
        List<String> missingPermissions = findMissingPermissions(permissions, fragment.getActivity());
        if (missingPermissions.isEmpty()) {
            callback.onGranted();
        } else {
            if (shouldShowRationale(permissions, fragment.getActivity()) && !permissionRationaleShown) {
                router.showDialogCallback(PermissionsDialogFragment.newInstance(requestCode, flags,
                        new FragmentPermissionClickListener(this, fragment, permissions,
                                router, requestCode, flags, callback)));
                permissionRationaleShown = true;
            } else {
                // Asking through the fragment sends the result to the fragment's own
                // onRequestPermissionsResult.
                fragment.requestPermissions(missingPermissions.toArray(new String[0]),
                        PERMISSIONS_REQUEST_CODE);
                permissionRationaleShown = false;
            }
        }
    }
}
