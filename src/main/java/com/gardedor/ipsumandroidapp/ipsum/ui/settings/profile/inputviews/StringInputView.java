/*
 * Row view for a free-text field. The constructor fills hint, description and unit from the first
 * translation and adds " *" to the hint of mandatory fields. It also preloads a stored answer.
 * Each text change marks the row touched and is passed to textChanges. onTextEdited keeps the
 * latest text and shows or clears the error against the field's regex; isValid reads that kept
 * text, and fillDetailValue reads the edit text directly.
 */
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
 * Profile row for free text, optionally checked against the field's validation regex.
 */
public class StringInputView extends AbstractInputView {

    @BindView(R.id.description_layout) TextInputLayout descriptionLayout;
    @BindView(R.id.description_text) TextInputEditText descriptionText;
    @BindView(R.id.hint_text) TextView hintText;
    @BindView(R.id.unit_text) TextView unitText;
    View rowView;

    /**
     * Last text seen by onTextEdited; it stays null until that runs, and isValid then treats it as
     * empty.
     */
    String text;

    public StringInputView(Context context, FormField inputField) {
        super(context, inputField);
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rowView = li.inflate(R.layout.row_string_entry, this, true);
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
            // The stored answer is cast to String, so for this row it must hold a string.
            descriptionText.setText((String) entry.getAnswerValue().getValue());
        }
    }


    /**
     * Null or empty text and a field without a regex count as valid. matches needs the whole text
     * to match: with regex [0-9]+, "123" passes and "12a" fails.
     */
    private boolean isValidValue(String value) {
        String validationRegex = entry.getCustomerDetail().getValidationRegex();
        return validationRegex == null || value == null || value.isEmpty() || value.matches(validationRegex);
    }

    @OnTextChanged(value = R.id.description_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        // This marks the row as touched; a prefilled answer also arrives here, because binding
        // happens first.
        touched = true;
        textChanges.call(editable);
    }

    @Override
    public DetailValue fillDetailValue(DetailValue value) {
        // An untouched or empty row returns null instead of the passed object; otherwise the raw
        // text is set as the value.
        if (touched && !descriptionText.getText().toString().isEmpty()) {
            value.setValue(descriptionText.getText().toString());
        } else {
            value = null;
        }
        return value;
    }

    @Override
    public void onTextEdited(Editable editable)  {
        text = editable.toString();
        if (!isValidValue(text)) {
            descriptionLayout.setError(getResources().getString(R.string.valueControl));
        } else {
            descriptionLayout.setErrorEnabled(false);
        }
    }

    @Override
    public boolean isValid()  {
        // An untouched row skips the regex check, but a mandatory row still needs non-empty text.
        // For example, a mandatory row whose text is still null gives false.
        return ((!touched) || isValidValue(text)) && ((text != null && !text.isEmpty()) || !entry.isMandatory());
    }


}
