/*
 * Adapts Android's three-callback TextWatcher to a one-method listener. On every change the
 * listener gets the full current text as a String, and the before and after callbacks do nothing.
 */
package app.notifyme;

import android.text.Editable;
import android.text.TextWatcher;

public class SimpleTextWatcher implements TextWatcher {
  /**
   * Never null-checked, so a null listener makes onTextChanged throw on the first edit.
   */
  private final OnTextChangedListener listener;

  
  public SimpleTextWatcher(OnTextChangedListener listener) {
    this.listener = listener;
  }

  
  @Override
  public void afterTextChanged(Editable s) {}

  
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Passes the whole text, not just the changed span from start to start+count; typing c into ab
    // delivers abc.
    listener.onTextChanged(s.toString());
  }

  
  public interface OnTextChangedListener {
    void onTextChanged(String text);
  }
}
