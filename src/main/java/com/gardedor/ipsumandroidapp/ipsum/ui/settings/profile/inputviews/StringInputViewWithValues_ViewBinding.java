/*
 * Binds the five views of an inflated option row to a StringInputViewWithValues. Each required id
 * is looked up in the source view and cast to its field type, and a missing id fails with an
 * exception. No listeners are wired here, so unbind only nulls the fields and the target; a second
 * unbind throws.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile.inputviews;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class StringInputViewWithValues_ViewBinding<T extends StringInputViewWithValues> implements Unbinder {
    protected T target;

    public StringInputViewWithValues_ViewBinding(final T target, View source) {
        this.target = target;
        target.selectedValue = Utils.findRequiredViewAsType(source, R.id.selectedValue, "field 'selectedValue'", TextView.class);
        // The field name and id differ here: descriptionLayout is bound to
        // R.id.descriptionTextLayout.
        target.descriptionLayout = Utils.findRequiredViewAsType(source, R.id.descriptionTextLayout, "field 'descriptionLayout'", RelativeLayout.class);
        target.descriptionText = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'descriptionText'", TextView.class);
        target.picker = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'picker'", NumberPicker.class);
        target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.selectedValue = null;
        target.descriptionLayout = null;
        target.descriptionText = null;
        target.picker = null;
        target.hintText = null;

        this.target = null;
    }
}
