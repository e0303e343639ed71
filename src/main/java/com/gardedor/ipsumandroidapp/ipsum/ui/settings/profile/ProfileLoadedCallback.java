/*
 * Rx success action that builds the profile form from the fetched FormField array. It stores the
 * array on the fragment, marks it LOADED, clears the entries layout and adds one row per field.
 * The row class is chosen from the field's value type and its options. Each row goes into
 * inputViews at its field's index, and a mandatory-note text follows the rows. The advance button
 * is shown only when the fragment is in the login flow.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile;

import android.view.View;
import android.widget.TextView;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.FormField;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;
import com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile.inputviews.AbstractInputView;
import com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile.inputviews.DoubleInputView;
import com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile.inputviews.HeaderInputView;
import com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile.inputviews.IntegerInputView;
import com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile.inputviews.StringInputView;
import com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile.inputviews.StringInputViewWithValues;
import com.gardedor.ipsumandroidapp.ipsum.ui.util.UiUtils;

final class ProfileLoadedCallback implements rx.functions.Action1<FormField[]> {
    private final ProfileFragment fragment;

    ProfileLoadedCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(FormField[] formFields) {
        fragment.formFields = formFields;
        fragment.setLoadState(LoadState.LOADED);
        // Clearing first keeps a repeated load from stacking a second set of rows under the old
        // one.
        fragment.profileEntriesLayout.removeAllViews();
        // inputViews is parallel to formFields: every branch below fills slot k, so inputViews[k]
        // always belongs to formFields[k], header rows included.
        fragment.inputViews = new AbstractInputView[fragment.formFields.length];

        for(int k=0; k<fragment.formFields.length; k++) {

            FormField entry = fragment.formFields[k];

            // Every field needs a non-null customer detail and value type, as both are
            // dereferenced here. The type names are compared exactly, so "string" would not match
            // "STRING".
            if (entry.getCustomerDetail().getValueType().equals("STRING")) {
                // A STRING field with at least one predefined option becomes a picker row; a null
                // or empty option array falls through to the free text row.
                if (entry.getCustomerDetail().getValues() != null && entry.getCustomerDetail().getValues().length > 0) {
                    StringInputViewWithValues valueEntryView = new StringInputViewWithValues(fragment.getContext(), entry);
                    fragment.profileEntriesLayout.addView(valueEntryView);
                    fragment.inputViews[k] = valueEntryView;
                } else {
                    StringInputView inputView = new StringInputView(fragment.getContext(), entry);
                    fragment.profileEntriesLayout.addView(inputView);
                    fragment.inputViews[k] = inputView;
                }
            } else if (entry.getCustomerDetail().getValueType().equals("DOUBLE")) {
                DoubleInputView valueEntryView = new DoubleInputView(fragment.getContext(), entry);
                fragment.profileEntriesLayout.addView(valueEntryView);
                fragment.inputViews[k] = valueEntryView;
            } else if (entry.getCustomerDetail().getValueType().equals("INTEGER")) {
                IntegerInputView valueEntryView = new IntegerInputView(fragment.getContext(), entry);
                fragment.profileEntriesLayout.addView(valueEntryView);
                fragment.inputViews[k] = valueEntryView;
            } else {
                // Any value type other than STRING, DOUBLE or INTEGER gets a header row, which
                // sends no value.
                HeaderInputView headerView = new HeaderInputView(fragment.getContext(), entry);
                fragment.profileEntriesLayout.addView(headerView);
                fragment.inputViews[k] = headerView;
            }
        }

        // The note is added after the loop, so it is always the last child of the layout.
        TextView mandatory = new TextView(fragment.getContext());
        UiUtils.setPaddingDp(mandatory, 16,0,16,0);
        mandatory.setText(fragment.getString(R.string.Profile_mandatory));
        fragment.profileEntriesLayout.addView(mandatory);

        // GONE rather than INVISIBLE, so outside the login flow the button also takes no space.
        if(fragment.inLoginFlow) {
            fragment.advanceButton.setVisibility(View.VISIBLE);
        } else {
            fragment.advanceButton.setVisibility(View.GONE);
        }
    }
}
