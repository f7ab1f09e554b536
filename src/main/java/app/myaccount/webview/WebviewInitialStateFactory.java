/*
 * Supplies the DisplayUrlArgs a MyAccountWebviewFragment starts with, as an injection Provider:
 * get pulls a fragment from the wrapped provider and hands it to createInitialState, which returns
 * the fragment's own state or, if that is null, new default args.
 */
package app.myaccount.webview;

import com.eldaza.eldaza.myaccount.MyAccountWebviewFragment;

import app.displayurl.args.DisplayUrlArgs;

public final class WebviewInitialStateFactory implements javax.inject.Provider {
  private javax.inject.Provider<MyAccountWebviewFragment> fragmentProvider;

  public WebviewInitialStateFactory(javax.inject.Provider<MyAccountWebviewFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Static, so it works without a factory instance; a null fragment throws on the first call.
   */
  public static DisplayUrlArgs createInitialState(MyAccountWebviewFragment fragment) {
    DisplayUrlArgs initialState = fragment.getInitialState();
    if(initialState == null) {
      // fragment has no initial state: fall back to empty args with default values
      initialState = new DisplayUrlArgs("", null, false, false, false, false, null, false, null,
          false, false, false);
    }
    return initialState;
  }

  @Override
  public Object get() {
    // The raw Provider type makes this return Object, so callers must cast to DisplayUrlArgs.
    return WebviewInitialStateFactory.createInitialState(fragmentProvider.get());
  }
}
