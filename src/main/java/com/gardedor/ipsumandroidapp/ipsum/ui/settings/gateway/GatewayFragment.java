/*
 * Loads gateway data each time the fragment resumes and switches among the loading, error and
 * normal views. onResume fetches the gateway list once, takes the first gateway, then fetches that
 * gateway's coded power boxes and registration. When all three are available, the triple goes to
 * GatewayLoadCallback, and any failure goes to GatewayErrorCallback, both on the main thread. The
 * pager and tabs are set up in onCreateView with a GatewayPagerAdapter on the child fragment
 * manager.
 */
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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.observables.ConnectableObservable;
import rx.schedulers.Schedulers;

import org.javatuples.Triplet;

public class GatewayFragment extends BaseFragment {

    @BindView(R.id.loading_view)
    View loadingView;

    @BindView(R.id.error_view)
    View errorView;

    @BindView(R.id.normal_view)
    View normalView;

    @BindView(R.id.gateway_viewpager)
    ViewPager viewPager;

    @BindView(R.id.gateway_tablayout)
    TabLayout tabLayout;

    GatewayPagerAdapter pagerAdapter;

    private int state;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_gateway, container, false);
        ButterKnife.bind(this, view);
        pagerAdapter = new GatewayPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Links the tabs to the pager so they follow its pages.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Case-insensitive ordering by type, so "ac" sorts before "AD"; a null type throws from
     * String.CASE_INSENSITIVE_ORDER.
     */
    static final int compareByCodedPowerBoxType(PowerBoxRegistration a, PowerBoxRegistration b) {
        return String.CASE_INSENSITIVE_ORDER.compare(a.getCodedPowerBoxType(), b.getCodedPowerBoxType());
    }

    /**
     * Array factory that creates a PowerBoxRegistration array of the given length.
     */
    static final PowerBoxRegistration[] createArray(int length) {
        return new PowerBoxRegistration[length];
    }

    /**
     * For each known state exactly one of the three views is visible; any other value is stored
     * but leaves visibility unchanged.
     */
    public final void setState(int state) {
        this.state = state;
        switch (state) {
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
    public final void onResume() {
        super.onResume();

        // Shown first so the loading view covers the time taken by all the requests.
        setState(LoadState.LOADING);

        // load the gateways once, keep only a non-empty result and take its first entry
        ConnectableObservable cpbsOnce = model.api.getApi().getCPBS().subscribeOn(Schedulers.io()).replay();
        // replay plus refCount shares one getCPBS subscription among the three subscribers below
        // and replays its result to late ones. The list is therefore fetched once per resume
        // rather than three times.
        Observable cpbsObservable = cpbsOnce.refCount();
        // With an empty list nothing passes the filter, so combineLatest emits nothing, neither
        // callback runs and the loading view stays.
        Func1 notEmpty = (Func1<CpbInfo[], Boolean>) cpbs -> cpbs.length > 0;
        Observable cpbOnce = cpbsObservable.filter(notEmpty)
                .map((Func1<CpbInfo[], CpbInfo>) cpbs -> cpbs[0]);

        // combineLatest emits a Triplet of coded power boxes, registration and gateway only after
        // all three sources have emitted. Both follow-up requests use the first gateway's serial
        // number, and the first one also passes the language code.
        Observable.combineLatest(cpbOnce.flatMap((Func1<CpbInfo, Observable>)
                        cpb -> model.api.getApi().getCodedPowerBoxes(cpb.getCpbSN(), IpsumRepository.getLanguageCode())),
                cpbOnce.flatMap((Func1<CpbInfo, Observable>)
                        cpb -> model.api.getApi().getRegistration(cpb.getCpbSN())),
                cpbOnce, Triplet::new)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GatewayLoadCallback(this), new GatewayErrorCallback(this));
    }
}
