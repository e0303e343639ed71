/*
 * One labelled text input for a registration field. It inflates its own layout, shows the field's
 * translation as the hint and its description below, exposes the text for saving, and clears any
 * validation error as soon as the text changes.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import android.content.Context;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.PowerBoxRegistration.RegistrationField;

public class CodedPowerBoxValueView extends FrameLayout {
    /**
     * Read by the fragment on save to get this field's validation regex.
     */
    RegistrationField valueModel;

    @BindView(R.id.text_input_layout)
    TextInputLayout inputEditTextLayout;

    @BindView(R.id.text_input_value)
    TextInputEditText inputEditText;

    @BindView(R.id.text_input_description)
    TextView descriptionText;

    public CodedPowerBoxValueView(final Context context, final RegistrationField valueModel) {
        super(context);
        this.valueModel = valueModel;
        // attachToRoot true makes the inflated layout a child of this FrameLayout, so
        // ButterKnife.bind(this) can find its ids.
        LayoutInflater.from(getContext())
                .inflate(R.layout.codedpowerbox_value_view, this, true);

        ButterKnife.bind(this);
        inputEditTextLayout.setHint(valueModel.getTranslation());
        descriptionText.setText(valueModel.getDescription());
    }

    public String getTextValue() {
        return inputEditText.getText().toString();
    }

    public void setValue(String value) {
        inputEditText.setText(value);
    }

    /**
     * Any edit, including one made by setValue, clears a shown error, so an error from a failed
     * save disappears once the user types.
     */
    @OnTextChanged(R.id.text_input_value)
    public void checkText(CharSequence s, int start, int before, int count) {
        inputEditTextLayout.setError(null);
    }
}
