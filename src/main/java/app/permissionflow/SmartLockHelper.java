package app.permissionflow;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.text.TextUtils;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.ResolvableApiException;

import d.k.b.f.e.k.c;
import d.k.b.f.e.m.n;
import d.k.b.f.j.b.i;
import d.k.b.f.j.b.k;
import d.k.b.f.j.b.l;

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
   * Request codes passed to the resolution prompts and matched again in onActivityResult.
   * SMARTLOCK_SAVE and SMARTLOCK_READ must stay different.
   */
  private static final int SMARTLOCK_SAVE = 3;

  private static final int SMARTLOCK_READ = 4;

  private static final int RESOLUTION_REQUIRED = 6;

  /**
   * Shares the value 4 with SMARTLOCK_READ, but it is compared only with smartLockStatusCode,
   * never with a request code.
   */
  private static final int SIGN_IN_REQUIRED = 4;

  public static final int DEFAULT_STATUS = 0;

  /**
   * Static, so one value is shared by all instances and outlives them. Only handleCredentialResult
   * writes it, and nothing here resets it to DEFAULT_STATUS.
   */
  private static int smartLockStatusCode = DEFAULT_STATUS;
  private final SmartLockEvents tracker;
  private final d.k.b.f.b.a.d.e credentialsClient;
  private PermissionRequester.PermissionResultListener out;

  public SmartLockHelper(SmartLockEvents tracker, d.k.b.f.b.a.d.e credentialsClient) {
    this.tracker = tracker;
    this.credentialsClient = credentialsClient;
  }

  @Override
  public void requestPermission(String username, String password) {
    // A null or empty password skips the save entirely, with no logging or tracking.
    if (!TextUtils.isEmpty(password)) {
      // save the credential, ignoring the outcome
      d.k.b.f.e.k.b client = this.credentialsClient;
      Credential credential = new Credential(username, null, null, null, password, null, null, null);
      Objects.requireNonNull(client);
      d.k.b.f.b.a.d.d_2 credentialsApi = d.k.b.f.b.a.a_2.g;
      c apiClient = client.h_2;
      Objects.requireNonNull((d.k.b.f.j.b.h) credentialsApi);
      d.k.b.f.c.a_2.l(apiClient, "client must not be null");
      d.k.b.f.c.a_2.l(credential, "credential must not be null");
      // The outcome is discarded, so a failed silent save is neither logged nor tracked and never
      // prompts the user.
      n.b(apiClient.b(new l(apiClient, credential)))
          .b(IgnoringCompleteListener.INSTANCE);
    }
  }

  /**
   * Saves even when the password is empty. A resolvable failure launches the prompt under
   * SMARTLOCK_SAVE, and the user's answer arrives in onActivityResult. Any other failure is
   * dropped.
   */
  @Override
  public void requestPermissionFromActivity(
      String username, String password, Activity activity) {
    d.k.b.f.e.k.b client = this.credentialsClient;
    Credential credential = new Credential(username, null, null, null, password, null, null, null);
    Objects.requireNonNull(client);
    d.k.b.f.b.a.d.d_2 credentialsApi = d.k.b.f.b.a.a_2.g;
    c apiClient = client.h_2;
    Objects.requireNonNull((d.k.b.f.j.b.h) credentialsApi);
    d.k.b.f.c.a_2.l(apiClient, "client must not be null");
    d.k.b.f.c.a_2.l(credential, "credential must not be null");
    n.b(apiClient.b(new i(apiClient, credential))).b(task -> {
      if(task.o()) {
        LogFrameworkStarter.INSTANCE.logInfoToController(TAG,
            "SmartLock auto saved credentials", null, null);
        tracker.trackSaved();
      } else {
        Exception e = task.j();
        if (e instanceof ResolvableApiException) {
        // Prompt the user to resolve the save request
          try {
          ResolvableApiException resolvable = (ResolvableApiException) e;
          resolvable.a(activity, SMARTLOCK_SAVE);
        } catch (IntentSender.SendIntentException exception) {
          LogFrameworkStarter.INSTANCE.logWarningToController(TAG,
              "Error resolving smartlock sign in", exception, null);
          }
        }
      }
    });
  }

  @Override
  public void openPermissionDialog(Activity activity) {
    // Tracked before the request is sent, so a triggered event is recorded even if the request
    // later fails.
    tracker.trackTriggered();
    // request stored password credentials
    d.k.b.f.e.k.b client = this.credentialsClient;
    String[] accountTypes = new String[0];
    d.k.b.f.b.a.d.a_2 request =
        new d.k.b.f.b.a.d.a_2(4, true, accountTypes, null, null, false, null, null, false);
    Objects.requireNonNull(client);
    d.k.b.f.b.a.d.d_2 credentialsApi = d.k.b.f.b.a.a_2.g;
    c apiClient = client.h_2;
    Objects.requireNonNull((d.k.b.f.j.b.h) credentialsApi);
    d.k.b.f.c.a_2.l(apiClient, "client must not be null");
    d.k.b.f.c.a_2.l(request, "request must not be null");
    n.a(apiClient.a(new d.k.b.f.j.b.g(apiClient, request)), new d.k.b.f.b.a.d.b())
        .b(task -> handleCredentialResult(activity, task));
  }

  /**
   * Must be called before any credential is delivered, because out is used without a null check in
   * handleCredentialResult and onActivityResult.
   */
  @Override
  public void setResultListener(PermissionResultListener out) {
    this.out = out;
  }

  public void handleCredentialResult(Activity activity, d.k.b.f.p.g task) {
    if (task.o()) {
      tracker.trackAutoSignIn();
      d.k.b.f.e.k.f result = (d.k.b.f.b.a.d.b) task.k();
      // A null result still counts as an auto sign-in but calls no listener method.
      if (result != null) {
        Credential credential2 = ((d.k.b.f.b.a.d.c) result.a).X0();
        String p = credential2.e;
        // A null e field is reported through onPermissionDenied. Both branches pass field a, and
        // both reach the step below.
        if (p == null)
          out.onPermissionDenied(credential2.a);
        else out.onPermissionResult(credential2.a, p);
        // disable automatic sign-in after a credential has been handed out
        d.k.b.f.e.k.b client = this.credentialsClient;
        Objects.requireNonNull(client);
        d.k.b.f.b.a.d.d_2 credentialsApi = d.k.b.f.b.a.a_2.g;
        c apiClient = client.h_2;
        Objects.requireNonNull((d.k.b.f.j.b.h) credentialsApi);
        d.k.b.f.c.a_2.l(apiClient, "client must not be null");
        // Runs after the listener, so an exception thrown by the listener skips it.
        n.b(apiClient.b(new k(apiClient)));
      }
    } else {
      Exception exception = task.j();
      if (exception instanceof ResolvableApiException) {
        ResolvableApiException rae = (ResolvableApiException) exception;
        try {
          tracker.trackShown();
          rae.a(activity, SMARTLOCK_READ);
          // Written only once the prompt has been sent. If sending throws, the earlier value
          // stays, while trackShown has already fired.
          smartLockStatusCode = rae.a.g;
        } catch (IntentSender.SendIntentException ex) {
          LogFrameworkStarter.INSTANCE.logWarningToController(TAG,
              "Failed to send smartlock full login resolution", ex, null);
        }
      }
    }
  }

  /**
   * The host must forward its activity results here. Other request codes, and save results other
   * than OK or CANCELED, are ignored.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == SMARTLOCK_SAVE) {
      // Password Save
      if(resultCode == Activity.RESULT_OK) {
        LogFrameworkStarter.INSTANCE.logInfoToController(TAG,
            "SmartLock user saved credentials", null, null);
        tracker.trackSaved();
      } else if(resultCode == Activity.RESULT_CANCELED) {
        LogFrameworkStarter.INSTANCE.logInfoToController(TAG,
            "SmartLock dismiss saved credentials", null, null);
        tracker.trackSaveDismissed();
      }
    } else if (requestCode == SMARTLOCK_READ) {
      // Credential selection
      if (resultCode == Activity.RESULT_OK && data != null) {
        // the selected credential may come without a password
        Credential credential =
            data.getParcelableExtra("com.google.android.gms.credentials.Credential");
        if (credential != null && credential.e != null) {
          tracker.trackSelectFullLogin();
          out.onPermissionResult(credential.a, credential.e);
        } else if (credential != null) {
          tracker.trackFullLoginNoCredentials();
          out.onPermissionDenied(credential.a);
        }
      } else if (resultCode == Activity.RESULT_CANCELED ||
          smartLockStatusCode == RESOLUTION_REQUIRED ||
          smartLockStatusCode == SIGN_IN_REQUIRED) {
        // Reached on cancel. Any other result also lands here, including RESULT_OK with null data,
        // when the value kept from the last read prompt is 6 or 4.
        tracker.trackDismissFullLogin();
      } else {
        tracker.trackLoginError();
      }
    }
  }
}
