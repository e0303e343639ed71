/*
 * For each registration field, creates an input view and prefills it from the fragment's existing
 * registration values when there are any. It then appends the view to the form and records it in
 * the fragment's valueViews under the field name.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import android.view.ViewGroup;

import com.annimon.stream.function.Consumer;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.PowerBoxRegistration.RegistrationField;

final class CodedPowerBoxValueCallback implements Consumer<RegistrationField> {
    private final CodedPowerBoxFragment fragment;
    CodedPowerBoxValueCallback(CodedPowerBoxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(RegistrationField fieldModel) {
        CodedPowerBoxValueView valueView = new CodedPowerBoxValueView(fragment.getContext(),
                fieldModel);
        if (fragment.registration != null) {
            // A field missing from the stored values gives null, which TextView.setText shows as
            // empty text.
            String value = fragment.registration.getFieldValues().get(fieldModel.getField());
            valueView.setValue(value);
        }
        fragment.layout.addView(valueView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A second field with the same name replaces the first in the map, while both views stay
        // in the layout.
        fragment.valueViews.put(fieldModel.getField(), valueView);
    }
}
