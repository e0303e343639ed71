package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.IpsumRepository;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Action;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Installation;
import com.gardedor.ipsumandroidapp.ipsum.ui.actions.ActionDetailsFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.TabContentFragment;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Shows the savings pages and the action list for one appliance category, and opens the details of
 * an action in the same tab.
 */
public class DeviceProgressDetailFragment extends TabContentFragment {
    @BindView
    ViewPager viewPager;
    @BindView
    CirclePageIndicator pageIndicator;
    @BindView
    RecyclerView recyclerView;

    ProgressPagerAdapter pagerAdapter;
    ActionsAdapter actionsAdapter;
    private String title;
    private String applianceCategory;

    /**
     * The appliance name becomes the tab title and the category is sent with the details request.
     * Both are kept only in fields, so they are lost if the fragment is recreated from saved
     * state.
     */
    public static DeviceProgressDetailFragment newInstance(String applianceCategory, String applianceName) {
        DeviceProgressDetailFragment fragment = new DeviceProgressDetailFragment();
        fragment.title = applianceName;
        fragment.applianceCategory = applianceCategory;

        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_device_progress_detail, container, false);
        ButterKnife.a(this, view);

        pagerAdapter = new ProgressPagerAdapter(j());
        viewPager.setAdapter(pagerAdapter);
        pageIndicator.setViewPager(viewPager);

        // The first callback opens the action details in this tab. The second toggles the done
        // state on the server.
        actionsAdapter = new ActionsAdapter(action -> {
            TabContentFragment fragment = ActionDetailsFragment.newInstance(action.getId(), action.getTitle(), true);
            tab.showContent(fragment);
        }, this::toggleDone);
        recyclerView.setLayoutManager(new LinearLayoutManager(g()));
        recyclerView.setAdapter(actionsAdapter);

        return view;
    }

    /**
     * Sends a fresh Action that carries only the inverted done flag, and leaves the shown action
     * unchanged. The list row flips only when the response handler confirms success.
     */
    public final void toggleDone(Action action) {
        Action copy = new Action();
        copy.setDone(!action.getDone());

        model.api.a().putActionDone(action.getId().toString(), copy)
                .b(d.h.a_2.c())
                .a(d.a.b.a_2.a())
                .a(new MarkDoneResponseHandler(this, action), new MarkDoneErrorHandler(this));
    }

    @Override
    public final String getTitle(Context context) {
        return this.title;
    }

    /**
     * Requests the device details every time this runs. It reads the latest measurement without a
     * null check, so it assumes one has been selected already.
     */
    @Override
    public final void s() {
        super.s();
        Installation installation = model.latestMeasurement.b();

        model.api.a().getProgressDeviceDetails(installation.getMeasurementSetId(),
                applianceCategory, IpsumRepository.getLanguageCode())
                .b(d.h.a_2.c())
                .a(d.a.b.a_2.a())
                .a(new DeviceDetailsResponseHandler(this), DeviceDetailsErrorHandler.INSTANCE);
    }

    /**
     * Called by DeviceDetailsErrorHandler when the details request fails. It only logs.
     */
    static final void logDeviceError() {
        e.a.a_2.b("OnFailure DEVICEPROGRESSOBJECT");
    }
}
