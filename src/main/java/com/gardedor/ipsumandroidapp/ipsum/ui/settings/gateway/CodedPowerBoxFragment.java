/*
 * Edit form for one coded power box registration. onCreateView adds one input per registration
 * field to layout through CodedPowerBoxValueCallback, which fills valueViews keyed by field name.
 * The save menu item checks every input against its field's regex. Only if all inputs pass does it
 * send the collected values with putRegistration, handing the outcome to UpdateResultCallback or
 * UpdateFailureCallback. codedPowerBox and registrationId are read but not assigned here;
 * codedPowerBox must be set before the view is created, or no inputs appear.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.PowerBoxFieldValues;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.PowerBoxRegistration;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseFragment;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class CodedPowerBoxFragment extends BaseFragment {

    /**
     * Holds the field definitions; buildValueViews does nothing while this is null.
     */
    PowerBoxRegistration codedPowerBox;

    /**
     * Existing values used to prefill the inputs; it may be null, in which case the inputs start
     * empty.
     */
    PowerBoxFieldValues registration;

    String registrationId;

    /**
     * Maps field name to input view; filled by CodedPowerBoxValueCallback and read on save.
     */
    HashMap<String, CodedPowerBoxValueView> valueViews;

    @BindView(R.id.codedpowerbox_layout)
    LinearLayout layout;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container) {

        View view = inflater.inflate(R.layout.codedpowerbox_fragment,
                container, false);
        ButterKnife.bind(this, view);
        // Created before buildValueViews so the callback has a map to write into.
        valueViews = new HashMap<>();
        // Needed so that onCreateOptionsMenu is called and the save item is shown.
        setHasOptionsMenu(true);
        buildValueViews();
        return view;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.gateway_menu, menu);

    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // Any item other than save goes to the default handling.
        if (item.getItemId() != R.id.gateway_save) {
            return super.onOptionsItemSelected(item);
        }
        Timber.d("Save %s", codedPowerBox.getCodedPowerBoxType());
        boolean done = true;
        // The loop has no early exit, so every invalid field gets its error shown in a single
        // pass, not just the first one.
        for (Map.Entry<String, CodedPowerBoxValueView> kvp : valueViews.entrySet()) {
            CodedPowerBoxValueView view = kvp.getValue();
            String control = view.valueModel.getValidationRegex();
            boolean valid = true;
            // A field without a regex is accepted as it is, even when empty.
            if(control != null)
            {
                // String.matches requires the whole text to match: with the regex [0-9]{4}, "1234"
                // passes but "12345" fails.
                if(!view.inputEditText.getText().toString().matches(control)) {
                    valid = false;
                    view.inputEditTextLayout.setError(view.getResources().getString(R.string.valueControl));
                }
                else
                    view.inputEditTextLayout.setError(null);
            }
            if(!valid) {
                done = false;
            }
        }
        // Returning false leaves the item unhandled, and nothing is sent while any error is shown.
        if(!done)
            return false;
        PowerBoxFieldValues values = new PowerBoxFieldValues();
        values.setCodedPowerBoxType(codedPowerBox.getCodedPowerBoxType());
        final HashMap<String, String> valueMap = new HashMap<>();
        // Keys are field names and values are the raw text, collected in HashMap order rather than
        // layout order.
        Stream.of(valueViews.entrySet()).forEach(entry -> {
            valueMap.put(entry.getKey(), entry.getValue().getTextValue());
        });
        values.setFieldValues(valueMap);
        // The request runs on an IO thread and the result comes back on the main thread, so the
        // callbacks can touch views.
        model.api.getApi().putRegistration(registrationId, values)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateResultCallback(this), new UpdateFailureCallback(this));
        return true;
    }

    final void buildValueViews() {
        // Guards against building inputs before the field definitions or the bound container
        // exist.
        if (codedPowerBox == null || layout == null) {
            return;
        }
        Stream.of(codedPowerBox.getRegistrationFields()).forEach(new CodedPowerBoxValueCallback(this));
    }
}
