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

import com.b.a.i;
import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.PowerBoxFieldValues;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.PowerBoxRegistration;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Form of registration fields for one coded power box. Each field is shown as a
 * CodedPowerBoxValueView, keyed by its field name in valueViews.
 */
public class CodedPowerBoxFragment extends BaseFragment {

    PowerBoxRegistration codedPowerBox;

    PowerBoxFieldValues registration;

    String registrationId;

    HashMap<String, CodedPowerBoxValueView> valueViews;

    @BindView
    LinearLayout layout;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container) {

        View view = inflater.inflate(R.layout.codedpowerbox_fragment,
                container, false);
        ButterKnife.a(this, view);
        // valueViews must exist before buildValueViews runs, because the callback puts each new
        // row into it.
        valueViews = new HashMap<>();
        m();
        // Builds nothing if codedPowerBox or layout is null, so it has to run after binding.
        buildValueViews();
        return view;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.gateway_menu, menu);

    }

    @Override
    public final boolean a(final MenuItem item) {
        // Any other menu item is passed to the superclass.
        if (item.getItemId() != R.id.gateway_save) {
            return super.a(item);
        }
        e.a.a_2.a("Save %s", codedPowerBox.getCodedPowerBoxType());
        boolean done = true;
        // Every field is checked without stopping at the first failure, so all invalid fields show
        // their error at once.
        for (Map.Entry<String, CodedPowerBoxValueView> kvp : valueViews.entrySet()) {
            CodedPowerBoxValueView view = kvp.getValue();
            String control = view.valueModel.getValidationRegex();
            boolean valid = true;
            // A field with no regex always passes. matches needs the whole text to match:
            // "[0-9]{4}" accepts "1234" but not "12345".
            if(control != null)
            {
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
        // If any field is invalid, nothing is sent and the item is not consumed.
        if(!done)
            return false;
        PowerBoxFieldValues values = new PowerBoxFieldValues();
        values.setCodedPowerBoxType(codedPowerBox.getCodedPowerBoxType());
        // Keys are the same field names used in valueViews, and values are the raw text, which may
        // be empty.
        final HashMap<String, String> valueMap = new HashMap<>();
        i.a(valueViews.entrySet()).a(entry -> {
            valueMap.put(entry.getKey(), entry.getValue().getTextValue());
        });
        values.setFieldValues(valueMap);
        // The result and any failure go to callbacks that hold this fragment.
        model.api.a().putRegistration(registrationId, values)
                .b(d.h.a_2.c())
                .a(d.a.b.a_2.a())
                .a(new UpdateResultCallback(this), new UpdateFailureCallback(this));
        return true;
    }

    final void buildValueViews() {
        if (codedPowerBox == null || layout == null) {
            return;
        }
        i.a(codedPowerBox.getRegistrationFields()).a(new CodedPowerBoxValueCallback(this));
    }
}
