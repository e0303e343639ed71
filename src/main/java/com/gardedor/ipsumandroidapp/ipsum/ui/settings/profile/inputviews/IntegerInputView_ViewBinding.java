/*
 * Binds the views of an inflated whole-number row to an IntegerInputView and wires its text
 * watcher. Each required id is looked up in the source view, and a missing one fails with an
 * exception. The view is then cast and assigned to the target's field. A TextWatcher forwards
 * afterTextChanged to the target. unbind nulls the fields, removes that same watcher and drops the
 * target, and it may be called only once.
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

public class IntegerInputView_ViewBinding<T extends IntegerInputView> implements Unbinder {
    protected T target;

    private View descriptionTextView;
    private TextWatcher textWatcher;

    public IntegerInputView_ViewBinding(final T target, View source) {
        this.target = target;
        target.descriptionLayout = Utils.findRequiredViewAsType(source, R.id.description_layout, "field 'descriptionLayout'", TextInputLayout.class);
        // Kept as a plain View so the same reference can both fill the target field and later
        // remove the watcher.
        View descriptionText = Utils.findRequiredView(source, R.id.description_text, "field 'descriptionText' and method 'afterTextChanged'");
        target.descriptionText = Utils.castView(descriptionText, R.id.description_text, "field 'descriptionText'", TextInputEditText.class);
        descriptionTextView = descriptionText;
        // The before and on callbacks are empty; the target is told once per edit, after the text
        // has changed.
        textWatcher = new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }
        };
        ((TextView) descriptionTextView).addTextChangedListener(textWatcher);

        target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
        target.unitText = Utils.findRequiredViewAsType(source, R.id.unit_text, "field 'unitText'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is null after the first unbind, so calling it twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Fields are cleared first; the watcher is removed through descriptionTextView, which does
        // not depend on the target.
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
