/*
 * Connects the app's permission-request interface to the Play services credentials API: one path
 * saves a username and password, another reads stored password credentials and passes them to the
 * listener set through setResultListener. A failure the API can resolve opens a system prompt on
 * the given activity under a request code. The host must then forward the activity result to
 * onActivityResult to finish the flow. A static status code, recorded when the read prompt is
 * launched, decides how a later result without a credential is tracked.
 */
package app.permissionflow;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.text.TextUtils;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse;
import com.google.android.gms.auth.api.credentials.CredentialsApi;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

import logging.frontend.LogFrameworkStarter;

/**
 * Google Smart Lock integration.
 * <p>
 * Saves credentials, retrieves stored credentials and hands them to the result listener,
 * tracking each step of the flow.
 * <p>
 * You can trigger saving credentials, by calling <code>requestPermission</code> publicly.
 */

public class SmartLockHelper implements PermissionRequester {

  private static final String TAG = "g";

  /**
   * Request code for the save prompt; onActivityResult matches it to route the answer.
   */
  private static final int SMARTLOCK_SAVE = 3;

  /**
   * Request code for the credential picker; it shares the value 4 with SIGN_IN_REQUIRED, but one
   * is compared with request codes and the other with the stored status code.
   */
  private static final int SMARTLOCK_READ = 4;

  /**
   * Compared with smartLockStatusCode when the picker returns without a credential.
   */
  private static final int RESOLUTION_REQUIRED = 6;

  private static final int SIGN_IN_REQUIRED = 4;

  public static final int DEFAULT_STATUS = 0;

  /**
   * Static, so it is shared by all instances; it is set only after a read prompt is launched and
   * never reset, so a value from an earlier flow still steers later results.
   */
  private static int smartLockStatusCode = DEFAULT_STATUS;
  private final SmartLockEvents tracker;
  private final CredentialsClient credentialsClient;
  /**
   * Must be set before a credential arrives; handleCredentialResult and onActivityResult call it
   * without a null check.
   */
  private PermissionRequester.PermissionResultListener out;

  public SmartLockHelper(SmartLockEvents tracker, CredentialsClient credentialsClient) {
    this.tracker = tracker;
    this.credentialsClient = credentialsClient;
  }

  @Override
  public void requestPermission(String username, String password) {
    // TextUtils.isEmpty is true for both null and "", so nothing is saved when the password is
    // missing.
    if (!TextUtils.isEmpty(password)) {
      // save the credential, ignoring the outcome
      GoogleApi<?> client = this.credentialsClient;
      Credential credential = new Credential.Builder(username).setPassword(password).build();
      Objects.requireNonNull(client);
      CredentialsApi credentialsApi = Auth.CredentialsApi;
      GoogleApiClient apiClient = client.asGoogleApiClient();
      Objects.requireNonNull(credentialsApi);
      Preconditions.checkNotNull(apiClient, "client must not be null");
      Preconditions.checkNotNull(credential, "credential must not be null");
      // The shared listener drops the result, so this path neither tracks nor prompts, even when
      // the save needs user confirmation.
      PendingResultUtil.toVoidTask(credentialsApi.save(apiClient, credential))
          .addOnCompleteListener(IgnoringCompleteListener.INSTANCE);
    }
  }

  @Override
  public void requestPermissionFromActivity(
      String username, String password, Activity activity) {
    GoogleApi<?> client = this.credentialsClient;
    Credential credential = new Credential.Builder(username).setPassword(password).build();
    Objects.requireNonNull(client);
    CredentialsApi credentialsApi = Auth.CredentialsApi;
    GoogleApiClient apiClient = client.asGoogleApiClient();
    Objects.requireNonNull(credentialsApi);
    Preconditions.checkNotNull(apiClient, "client must not be null");
    Preconditions.checkNotNull(credential, "credential must not be null");
    // A success is tracked at once; a resolvable failure opens the save prompt, whose answer
    // returns to onActivityResult under SMARTLOCK_SAVE; other failures go unreported.
    PendingResultUtil.toVoidTask(credentialsApi.save(apiClient, credential)).addOnCompleteListener(task -> {
      if(task.isSuccessful()) {
        LogFrameworkStarter.INSTANCE.logInfo(TAG,
            "SmartLock auto saved credentials", null, null);
        tracker.trackSaved();
      } else {
        Exception e = task.getException();
        if (e instanceof ResolvableApiException) {
        // Prompt the user to resolve the save request
          try {
          ResolvableApiException resolvable = (ResolvableApiException) e;
          resolvable.startResolutionForResult(activity, SMARTLOCK_SAVE);
        } catch (IntentSender.SendIntentException exception) {
          LogFrameworkStarter.INSTANCE.logWarning(TAG,
              "Error resolving smartlock sign in", exception, null);
          }
        }
      }
    });
  }

  @Override
  public void openPermissionDialog(Activity activity) {
    tracker.trackTriggered();
    // request stored password credentials
    GoogleApi<?> client = this.credentialsClient;
    String[] accountTypes = new String[0];
    CredentialRequest request =
        new CredentialRequest.Builder().setPasswordLoginSupported(true).setAccountTypes(accountTypes).build();
    Objects.requireNonNull(client);
    CredentialsApi credentialsApi = Auth.CredentialsApi;
    GoogleApiClient apiClient = client.asGoogleApiClient();
    Objects.requireNonNull(credentialsApi);
    Preconditions.checkNotNull(apiClient, "client must not be null");
    Preconditions.checkNotNull(request, "request must not be null");
    // The response is handled later with the same activity, which a resolution prompt needs.
    PendingResultUtil.toResponseTask(credentialsApi.request(apiClient, request), new CredentialRequestResponse())
        .addOnCompleteListener(task -> handleCredentialResult(activity, task));
  }

  @Override
  public void setResultListener(PermissionResultListener out) {
    this.out = out;
  }

  /**
   * A success hands the credential straight to the listener, while a resolvable failure shows the
   * picker and defers the answer to onActivityResult; other failures end without tracking.
   */
  public void handleCredentialResult(Activity activity, Task<CredentialRequestResponse> task) {
    if (task.isSuccessful()) {
      tracker.trackAutoSignIn();
      CredentialRequestResponse result = task.getResult();
      // A successful task with a null response skips both the listener and the auto sign-in
      // change.
      if (result != null) {
        Credential credential2 = result.getCredential();
        String p = credential2.getPassword();
        // A null password is reported through onPermissionDenied. Both branches pass the id, and
        // both reach the step below.
        if (p == null)
          out.onPermissionDenied(credential2.getId());
        else out.onPermissionResult(credential2.getId(), p);
        // disable automatic sign-in after a credential has been handed out
        GoogleApi<?> client = this.credentialsClient;
        Objects.requireNonNull(client);
        CredentialsApi credentialsApi = Auth.CredentialsApi;
        GoogleApiClient apiClient = client.asGoogleApiClient();
        Objects.requireNonNull(credentialsApi);
        Preconditions.checkNotNull(apiClient, "client must not be null");
        // The returned task gets no listener, so the outcome of this call is not observed.
        PendingResultUtil.toVoidTask(credentialsApi.disableAutoSignIn(apiClient));
      }
    } else {
      Exception exception = task.getException();
      if (exception instanceof ResolvableApiException) {
        ResolvableApiException rae = (ResolvableApiException) exception;
        try {
          // Tracked before the launch, so it is recorded even if sending the intent throws.
          tracker.trackShown();
          rae.startResolutionForResult(activity, SMARTLOCK_READ);
          // Stored only when the launch did not throw.
          smartLockStatusCode = rae.getStatusCode();
        } catch (IntentSender.SendIntentException ex) {
          LogFrameworkStarter.INSTANCE.logWarning(TAG,
              "Failed to send smartlock full login resolution", ex, null);
        }
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Other request codes are ignored, as are save results other than OK and CANCELED.
    if (requestCode == SMARTLOCK_SAVE) {
      // Password Save
      if(resultCode == Activity.RESULT_OK) {
        LogFrameworkStarter.INSTANCE.logInfo(TAG,
            "SmartLock user saved credentials", null, null);
        tracker.trackSaved();
      } else if(resultCode == Activity.RESULT_CANCELED) {
        LogFrameworkStarter.INSTANCE.logInfo(TAG,
            "SmartLock dismiss saved credentials", null, null);
        tracker.trackSaveDismissed();
      }
    } else if (requestCode == SMARTLOCK_READ) {
      // Credential selection
      if (resultCode == Activity.RESULT_OK && data != null) {
        // the selected credential may come without a password
        Credential credential =
            data.getParcelableExtra("com.google.android.gms.credentials.Credential");
        // With RESULT_OK and a null credential, nothing is tracked or delivered.
        if (credential != null && credential.getPassword() != null) {
          tracker.trackSelectFullLogin();
          out.onPermissionResult(credential.getId(), credential.getPassword());
        } else if (credential != null) {
          tracker.trackFullLoginNoCredentials();
          out.onPermissionDenied(credential.getId());
        }
      } else if (resultCode == Activity.RESULT_CANCELED ||
          smartLockStatusCode == RESOLUTION_REQUIRED ||
          smartLockStatusCode == SIGN_IN_REQUIRED) {
        // Reached on a cancel, or on any other result when the stored status matches, e.g.
        // RESULT_OK with null data and stored status 6 tracks a dismissal.
        tracker.trackDismissFullLogin();
      } else {
        // For example, RESULT_OK with null data and the default status 0 ends here as a login
        // error.
        tracker.trackLoginError();
      }
    }
  }
}
