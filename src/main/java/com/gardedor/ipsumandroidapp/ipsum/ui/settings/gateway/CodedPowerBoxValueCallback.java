package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import android.view.ViewGroup;

import com.annimon.stream.function.Consumer;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.PowerBoxRegistration.RegistrationField;

/**
 * Runs once per registration field and adds one row to the form.
 */
final class CodedPowerBoxValueCallback implements Consumer {
    private final CodedPowerBoxFragment fragment;
    CodedPowerBoxValueCallback(CodedPowerBoxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object item) {
        CodedPowerBoxFragment codedPowerBoxFragment = this.fragment;
        RegistrationField fieldModel = (RegistrationField)item;

        CodedPowerBoxValueView valueView = new CodedPowerBoxValueView(codedPowerBoxFragment.getContext(),
                fieldModel);
        // With no existing registration the row starts empty. A field missing from the stored
        // values gets setValue(null).
        if (codedPowerBoxFragment.registration != null) {
            String value = codedPowerBoxFragment.registration.getFieldValues().get(fieldModel.getField());
            valueView.setValue(value);
        }
        codedPowerBoxFragment.layout.addView(valueView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Rows are keyed by field name. A duplicate name replaces the earlier map entry, but both
        // rows stay in the layout.
        codedPowerBoxFragment.valueViews.put(fieldModel.getField(), valueView);
    }
}
