/*
 * Click handler that shows or hides the picker of a StringInputViewWithValues by writing that
 * view's picker field directly. When it opens the picker, it also asks the input method manager to
 * hide the soft keyboard for the clicked view's window.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile.inputviews;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Listener that toggles the picker.
 */
final class PickerToggleListener implements View.OnClickListener {
    /**
     * this will be an input view with values.
     */
    private final StringInputViewWithValues inputView;

    /**
     * Constructor.
     * @param stringInputViewWithValues values.
     */
    PickerToggleListener(
            final StringInputViewWithValues stringInputViewWithValues) {
        this.inputView = stringInputViewWithValues;
    }

    @Override
    public final void onClick(final View view) {
        // Only VISIBLE counts as open, so a picker that is GONE or INVISIBLE opens on click.
        if (inputView.picker.getVisibility() == View.VISIBLE) {
            inputView.picker.setVisibility(View.GONE);
        } else {
            // With HIDE_NOT_ALWAYS, a keyboard that was shown with SHOW_FORCED stays up.
            inputView.picker.setVisibility(View.VISIBLE);
            ((InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(
                            view.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
