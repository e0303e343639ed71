/*
 * Row view for a field that only shows a title. It inflates the header layout into itself, binds
 * the title text and fills it from the field's first translation. It answers the same save and
 * validation calls as the value rows, but it sends no value and never fails validation.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile.inputviews;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.DetailValue;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.FormField;

/**
 * Profile row that only shows a section header and holds no value.
 */
public class HeaderInputView extends AbstractInputView {

    @BindView(R.id.profiel_header_text) TextView headerTextView;
    View rowView;

    public HeaderInputView(Context context, FormField inputField) {
        super(context, inputField);
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rowView = li.inflate(R.layout.row_header_entry, this, true);
        ButterKnife.bind(rowView);

        FormField.FieldTranslation[] translations = entry.getCustomerDetail().getTranslations();
        // Only translations[0] is read, so the field needs at least one translation.
        headerTextView.setText(translations[0].getTranslation());
    }

    @Override
    public DetailValue fillDetailValue(DetailValue value)  {
        return null;
    }

    @Override
    public void onTextEdited(Editable editable) {
    }

    @Override
    public boolean isValid()  {
        return true;
    }
}
