package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.IpsumRepository;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.CpbInfo;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.PowerBoxRegistration;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;

import d.d.a.h;
import d.d.a.q;

/**
 * Loads gateway data, switches between the loading, error and normal views, and pages the results
 * through a tab layout.
 */
public class GatewayFragment extends BaseFragment {

    @BindView
    View loadingView;

    @BindView
    View errorView;

    @BindView
    View normalView;

    @BindView
    ViewPager viewPager;

    @BindView
    TabLayout tabLayout;

    GatewayPagerAdapter pagerAdapter;

    private int state;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_gateway, container, false);
        ButterKnife.a(this, view);
        pagerAdapter = new GatewayPagerAdapter(j());
        viewPager.setAdapter(pagerAdapter);
        // This runs after the adapter is set, so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Compares without case: "abc" and "ABC" are equal, and "a" sorts before "B".
     */
    static final int compareByCodedPowerBoxType(PowerBoxRegistration a, PowerBoxRegistration b) {
        return String.CASE_INSENSITIVE_ORDER.compare(a.getCodedPowerBoxType(), b.getCodedPowerBoxType());
    }

    static final PowerBoxRegistration[] createArray(int length) {
        return new PowerBoxRegistration[length];
    }

    /**
     * Exactly one of the three views is visible. An unknown value is stored but leaves visibility
     * unchanged.
     */
    public final void setState(int s) {
        state = s;
        switch (s) {
            case LoadState.LOADING:
                loadingView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                normalView.setVisibility(View.GONE);
                break;
            case LoadState.ERROR:
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
                normalView.setVisibility(View.GONE);
                break;
            case LoadState.LOADED:
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
                normalView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public final void s() {
        super.s();

        // Loading is shown before the request starts, so it stays visible until a callback changes
        // the state.
        setState(LoadState.LOADING);

        // load the gateways once, keep only a non-empty result and take its first entry
        d.e.a_2 cpbsOnce = q.a(model.api.a().getCPBS().b(d.h.a_2.c()));
        d.d_2 cpbsObservable = d.e.a_2.a(new h(cpbsOnce));
        // Empty gateway lists are dropped, so cpbs[0] never indexes an empty array. An empty list
        // therefore emits nothing further.
        d.c.e_2 notEmpty = (d.c.e_2<CpbInfo[], Boolean>) cpbs -> cpbs.length > 0;
        d.d_2 cpbOnce = d.d_2.a(new d.d.a.e_2(cpbsObservable, notEmpty))
                .b((d.c.e_2<CpbInfo[], CpbInfo>) cpbs -> cpbs[0]);

        // Three results for the first gateway are combined into one object for
        // GatewayLoadCallback: the box definitions in the current language, its registration, and
        // the gateway itself.
        d.d_2.a(cpbOnce.a((d.c.e_2<CpbInfo, d.d_2>)
                        cpb -> model.api.a().getCodedPowerBoxes(cpb.getCpbSN(), IpsumRepository.getLanguageCode())),
                cpbOnce.a((d.c.e_2<CpbInfo, d.d_2>)
                        cpb -> model.api.a().getRegistration(cpb.getCpbSN())),
                cpbOnce, org.a.b_2::new)
                .b(d.h.a_2.c()).a(d.a.b.a_2.a())
                .a(new GatewayLoadCallback(this), new GatewayErrorCallback(this));
    }
}
