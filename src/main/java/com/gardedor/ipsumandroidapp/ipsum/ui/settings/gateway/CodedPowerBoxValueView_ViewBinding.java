/*
 * Connects CodedPowerBoxValueView to its inflated children. It stores the three required views in
 * the view's fields and adds a TextWatcher that forwards every text change to checkText. unbind
 * removes that watcher, clears the fields and marks the binding as released, throwing if it is
 * called again.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class CodedPowerBoxValueView_ViewBinding<T extends CodedPowerBoxValueView> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind removes the watcher from the same view it was added to.
   */
  private View inputEditTextView;

  /**
   * Kept so that the exact instance that was added can be removed.
   */
  private TextWatcher inputEditTextWatcher;

  public CodedPowerBoxValueView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.inputEditTextLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout, "field 'inputEditTextLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.text_input_value, "field 'inputEditText' and method 'checkText'");
    target.inputEditText = Utils.castView(view, R.id.text_input_value, "field 'inputEditText'", TextInputEditText.class);
    inputEditTextView = view;
    // Only onTextChanged forwards anything; the before and after callbacks stay empty because
    // checkText needs no other phase.
    inputEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        target.checkText(sequence, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(inputEditTextWatcher);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.text_input_description, "field 'descriptionText'", TextView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.inputEditTextLayout = null;
    target.inputEditText = null;
    target.descriptionText = null;

    ((TextView) inputEditTextView).removeTextChangedListener(inputEditTextWatcher);
    // The watcher has been removed before its reference is dropped; otherwise the text field would
    // keep calling checkText on a released target.
    inputEditTextWatcher = null;
    inputEditTextView = null;

    this.target = null;
  }
}
