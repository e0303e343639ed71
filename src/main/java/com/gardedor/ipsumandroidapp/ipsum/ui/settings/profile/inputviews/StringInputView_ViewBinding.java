/*
 * Butterknife Unbinder that wires a StringInputView to its layout. The constructor looks up the
 * description layout, description edit text, hint text and unit text by id in the source view and
 * assigns them to the target's fields. It also attaches a TextWatcher that forwards
 * afterTextChanged to the target. unbind() reverses this by nulling each field and detaching the
 * watcher, and a second call throws.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile.inputviews;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

/**
 * String input view view binding.
 * @param <T> type.
 */
public class StringInputView_ViewBinding<T extends StringInputView> implements Unbinder {
  /**
   * target.
   */
  protected T target;

  /**
   * description text view-related private field
   */
  private View descriptionTextView;
  /**
   * private field new text watcher
   */
  private TextWatcher textWatcher;

  /**
   * View binding constructor.
   * @param target target.
   * @param source source view.
   */
  public StringInputView_ViewBinding(final T target, final View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.descriptionLayout = Utils.findRequiredViewAsType(source, R.id.description_layout,
        "field 'descriptionLayout'", TextInputLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.description_text,
        "field 'descriptionText' and method 'afterTextChanged'");
    target.descriptionText = Utils.castView(
        view, R.id.description_text, "field 'descriptionText'",
        TextInputEditText.class);
    // The view is kept so that unbind() can remove the same watcher instance that was added here.
    descriptionTextView = view;
    textWatcher = new TextWatcher() {
      @Override
      public final void afterTextChanged(final Editable editable) {
        // Only the after-change callback is forwarded, and the before and during callbacks are
        // empty.
        target.afterTextChanged(editable);
      }

      @Override
      public final void beforeTextChanged(final CharSequence charSequence,
                                          final int start, final int count,
                                          final int after) {
      }

      @Override
      public final void onTextChanged(final CharSequence charSequence,
                                      final int start, final int before,
                                      final int count) {}
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'",
        TextView.class);
    target.unitText = Utils.findRequiredViewAsType(source, R.id.unit_text, "field 'unitText'",
        TextView.class);
  }

  @Override
  public void unbind() {
    // target acts as the bound flag, and it is cleared last, so any later unbind() call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.descriptionLayout = null;
    target.descriptionText = null;
    target.hintText = null;
    target.unitText = null;

    ((TextView) descriptionTextView).removeTextChangedListener(textWatcher);
    textWatcher = null;
    descriptionTextView = null;

    this.target = null;
  }
}
