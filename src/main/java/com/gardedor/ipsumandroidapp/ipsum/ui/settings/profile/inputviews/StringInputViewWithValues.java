/*
 * Row view for a field whose answer is one of a fixed list of options, picked with a NumberPicker.
 * The constructor fills label and hint and loads the option labels into the picker. It preselects
 * a stored answer by option id and hands taps on the label row to a PickerToggleListener. A user
 * pick marks the row touched and shows the chosen label. fillDetailValue then sends the picked
 * option's id, else the stored answer's id, else null.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile.inputviews;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.DetailValue;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.FormField;

/**
 * Profile row where the value is picked from the field's predefined options.
 */
public class StringInputViewWithValues extends AbstractInputView implements NumberPicker.OnValueChangeListener {

    View rowView;
    @BindView(R.id.selectedValue) TextView selectedValue;
    /**
     * Option labels in option order, so index i is both the picker value and options[i].
     */
    String[] displayedValues;
    @BindView(R.id.descriptionTextLayout) RelativeLayout descriptionLayout;
    @BindView(R.id.description_text) TextView descriptionText;
    @BindView(R.id.numberPicker) NumberPicker picker;
    @BindView(R.id.hint_text) TextView hintText;


    public StringInputViewWithValues(Context context, FormField inputField) {
        super(context, inputField);
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rowView = li.inflate(R.layout.row_string_entry_with_values, this, true);
        ButterKnife.bind(rowView);

        FormField.FieldTranslation[] translations = entry.getCustomerDetail().getTranslations();
        if(entry.isMandatory()) {
            // Mandatory fields get " *" appended to the label text.
            descriptionText.setText(translations[0].getTranslation() + " *" );
        } else {
            descriptionText.setText(translations[0].getTranslation());
        }
        hintText.setText(translations[0].getDescription());

        // The listener is set before preselection, but setValue from code does not notify it, so a
        // preselected row stays untouched.
        picker.setOnValueChangedListener(this);
        populateValues();

        if(entry.getAnswerValue() != null && entry.getAnswerValue().getValueId() != null) {
            FormField.FieldOption[] options = entry.getCustomerDetail().getValues();
            // Matching is by option id. The index found is used as both the picker value and the
            // label index. With no match, nothing is preselected and selectedValue is left as it
            // is.
            for (int i = 0; i<options.length; ++i) {
                if (entry.getAnswerValue().getValueId().equals(options[i].getId())) {
                    picker.setValue(i);
                    selectedValue.setText(displayedValues[i]);
                    selectedValue.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }

        descriptionLayout.setOnClickListener(new PickerToggleListener(this));
    }

    private void populateValues() {
        // The picker starts hidden; only the label row's listener can bring it in.
        picker.setVisibility(GONE);
        picker.setMaxValue(0);

        FormField.FieldOption[] options = entry.getCustomerDetail().getValues();
        displayedValues = new String[options.length];
        for(int i=0; i<options.length; ++i) {
            // Each option shows its first translation, so every option needs at least one.
            displayedValues[i] = options[i].getTranslations()[0].getTranslation();
        }
        picker.setMinValue(0);
        // One step per option: three options give the range 0 to 2. ProfileLoadedCallback builds
        // this row only for at least one option, so the max is never below the min.
        picker.setMaxValue(options.length - 1);
        picker.setDisplayedValues(displayedValues);
        // Wrapping is off, so the wheel stops at the first and last option.
        picker.setWrapSelectorWheel(false);
    }

    @Override
    public DetailValue fillDetailValue(DetailValue value) {
        if (touched) {
            FormField.FieldOption options[] = entry.getCustomerDetail().getValues();
            // picker.getValue() is the option index, so this is the id of the label the user sees.
            value.setValueId(options[picker.getValue()].getId());
        } else if(entry.getAnswerValue() != null) {
            // An untouched row resends the stored answer's id, which may itself be null.
            value.setValueId(entry.getAnswerValue().getValueId());
        } else {
            // No pick and no stored answer means nothing to send.
            value = null;
        }

        return value;
    }

    @Override
    public void onTextEdited(Editable editable) {

    }

    @Override
    public boolean isValid()  {
        // A mandatory row needs a picked option or a stored answer, as fillDetailValue sends one of
        // them; no range check applies to picker rows.
        return touched || entry.getAnswerValue() != null || !entry.isMandatory();
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        touched = true;
        // newValue is the new picker index, which is also the index into displayedValues.
        selectedValue.setText(displayedValues[newValue]);
        selectedValue.setVisibility(VISIBLE);
    }
}
