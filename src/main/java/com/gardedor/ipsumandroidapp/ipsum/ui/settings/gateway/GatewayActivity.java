/*
 * Hosts GatewayFragment under a toolbar. asModel, read from the intent extras by Dart, chooses the
 * navigation icon and is negated by shouldShowStatus.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseActivity;

public class GatewayActivity extends BaseActivity {

    @BindView(R.id.toolbar_gateway)
    Toolbar toolbar;

    /**
     * Never null, because the injector only assigns non-null extras.
     */
    Boolean asModel = false;

    @Override
    protected final boolean shouldShowStatus() {
        return !asModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gateway);

        // Must run before asModel is read below; otherwise the default false would always be used.
        com.f2prateek.dart.Dart.inject(this);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // true gets a close icon and false a back arrow; both use GatewayBackClickListener.
        if (asModel) {
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_close_white_24dp));
        } else {
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp));
        }
        toolbar.setNavigationOnClickListener(new GatewayBackClickListener(this));
        getSupportActionBar().setTitle(model.getTranslations().getString("HARDWARE_INSTALLATION"));

        // replace leaves this fragment as the only one in the container.
        GatewayFragment addGatewayFragment = new GatewayFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.gateway_activity_container, addGatewayFragment)
                .commit();
    }
}
