package com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile.inputviews;

import android.content.Context;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.DetailValue;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.FormField;

/**
 * Profile row for a whole-number value, checked against the field's minimum and maximum.
 */
public class IntegerInputView extends AbstractInputView {

    @BindView(R.id.description_layout) TextInputLayout descriptionLayout;
    @BindView(R.id.description_text) TextInputEditText descriptionText;
    @BindView(R.id.hint_text) TextView hintText;
    @BindView(R.id.unit_text) TextView unitText;
    View rowView;

    /**
     * Null until the first edit and while the text is no whole number; clearing the field sets
     * it to 0, not back to null.
     */
    private Integer parsedValue;
    private Integer minimum, maximum;

    public IntegerInputView(Context context, FormField inputField) {
        super(context, inputField);
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rowView = li.inflate(R.layout.row_integer_entry, this, true);
        ButterKnife.bind(rowView);

        FormField.FieldTranslation[] translations = entry.getCustomerDetail().getTranslations();
        if(entry.isMandatory()) {
            descriptionLayout.setHint(translations[0].getTranslation() + " *" );
        } else {
            descriptionLayout.setHint(translations[0].getTranslation());
        }
        hintText.setText(translations[0].getDescription());
        unitText.setText(translations[0].getUnit());
        if(entry.getAnswerValue() != null && entry.getAnswerValue().getValue() != null) {
            // The stored answer arrives as a Double and is truncated toward zero, e.g. 3.9 is
            // shown as "3". Any other type throws ClassCastException.
            Integer ans = ((Double) entry.getAnswerValue().getValue()).intValue();
            descriptionText.setText(Integer.toString(ans));
        }
    }

    @OnTextChanged(value = R.id.description_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        // This marks the row as touched. Binding happens before the stored answer is set, so a
        // prefilled row also arrives here and starts touched.
        touched = true;
        textChanges.call(editable);
    }

    @Override
    public DetailValue fillDetailValue(DetailValue value) {

        // An untouched or empty row sends no value: null is returned instead of the passed object.
        if (touched && !descriptionText.getText().toString().isEmpty()) {
            Integer parsed;
            try {
                parsed = Integer.valueOf(descriptionText.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            value.setValue(parsed);
        } else {
            value = null;
        }
        return value;
    }

    @Override
    public void onTextEdited(Editable editable)  {
        if(editable.toString() != null && !editable.toString().equals("")) {
            try {
                parsedValue = Integer.valueOf(descriptionText.getText().toString());
            } catch (NumberFormatException e) {
                // Text such as "-" or a number too long for an int is no valid value.
                parsedValue = null;
            }
            if(parsedValue == null || !isInRange(parsedValue)) {
                descriptionLayout.setError(getResources().getString(R.string.valueControl));
            } else {
                descriptionLayout.setErrorEnabled(false);
            }
        }  else {
            // An empty field stores 0, which isValid treats as no answer.
            parsedValue = 0;
            descriptionLayout.setErrorEnabled(false);
        }
    }

    @Override
    public boolean isValid()  {
        // The text is checked as it is now, as the delayed check may not have run yet.
        onTextEdited(descriptionText.getText());
        // An empty field skips the range check, and 0 counts as missing: a mandatory row holding
        // "0" is invalid.
        return ((!touched) || descriptionText.getText().toString().isEmpty() || (parsedValue != null && isInRange(parsedValue))) && ((parsedValue != null && parsedValue != 0) || !entry.isMandatory());
    }

    /**
     * Bounds are inclusive and a null bound is open. Example: minimum 1, maximum 5 rejects 0 and
     * accepts 5.
     */
    private boolean isInRange(int value) {
        minimum = entry.getCustomerDetail().getMinimum();
        boolean minimumSuccess = (minimum == null || value >= minimum);
        if (minimumSuccess) {
            maximum = entry.getCustomerDetail().getMaximum();
            boolean maximumSuccess = (maximum == null || value <= maximum);
            if (maximumSuccess) {
                return true;
            }
        }
        return false;
    }

}
