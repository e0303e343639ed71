/*
 * Detail screen for one appliance category. On each resume it requests the category's details for
 * the latest measurement set, and DeviceDetailsResponseHandler fills a pager of savings pages and
 * a list of actions. Tapping an action opens its details in the same tab, and the done control
 * sends a toggled done flag to the server, with MarkDoneResponseHandler and MarkDoneErrorHandler
 * updating the list. The adapters are package-visible so these handlers can write into them.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import android.content.Context;
import android.os.Bundle;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class DeviceProgressDetailFragment extends TabContentFragment {
    @BindView(R.id.device_progress_viewpager)
    ViewPager viewPager;
    @BindView(R.id.progress_device_viewpager_indicator)
    CirclePageIndicator pageIndicator;
    @BindView(R.id.device_progress_recyclerview)
    RecyclerView recyclerView;

    ProgressPagerAdapter pagerAdapter;
    ActionsAdapter actionsAdapter;
    private String title;
    private String applianceCategory;

    /**
     * The appliance name becomes the tab title and the category is sent with the details request.
     * Both are set in the fields at once, as the title is read before the fragment is created,
     * and kept in the arguments, which come back when the fragment is recreated from saved state.
     */
    public static DeviceProgressDetailFragment newInstance(String applianceCategory, String applianceName) {
        DeviceProgressDetailFragment fragment = new DeviceProgressDetailFragment();
        fragment.title = applianceName;
        fragment.applianceCategory = applianceCategory;
        Bundle args = new Bundle();
        args.putString("title", applianceName);
        args.putString("applianceCategory", applianceCategory);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read again here because a fragment recreated by the system starts with
        // empty fields and only the arguments carry the values.
        title = getArguments().getString("title");
        applianceCategory = getArguments().getString("applianceCategory");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_device_progress_detail, container, false);
        ButterKnife.bind(this, view);

        // The child fragment manager makes the page fragments belong to this fragment.
        pagerAdapter = new ProgressPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        pageIndicator.setViewPager(viewPager);

        // A row click opens ActionDetailsFragment for that action inside this tab, and the done
        // callback goes to toggleDone.
        actionsAdapter = new ActionsAdapter(action -> {
            TabContentFragment fragment = ActionDetailsFragment.newInstance(action.getId(), action.getTitle(), true);
            tab.showContent(fragment);
        }, this::toggleDone);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(actionsAdapter);

        return view;
    }

    public final void toggleDone(Action action) {
        // Only a fresh Action carrying the inverted done flag is sent. The local action stays
        // unchanged until the server answers, so a failed request leaves the row as it was.
        Action copy = new Action();
        copy.setDone(!action.getDone());

        // The request runs on the io scheduler, and both handlers run on the main thread, where
        // they touch the adapter and show toasts.
        model.api.getApi().putActionDone(action.getId().toString(), copy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MarkDoneResponseHandler(this, action), new MarkDoneErrorHandler(this));
    }

    @Override
    public final String getTitle(Context context) {
        return this.title;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A measurement is expected to be present when the screen resumes, because its measurement
        // set id is read directly.
        Installation installation = model.latestMeasurement.getValue();

        // This runs on every resume, so returning to the screen fetches the details again.
        model.api.getApi().getProgressDeviceDetails(installation.getMeasurementSetId(),
                applianceCategory, IpsumRepository.getLanguageCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeviceDetailsResponseHandler(this), DeviceDetailsErrorHandler.INSTANCE);
    }

    static final void logDeviceError() {
        // DeviceDetailsErrorHandler calls this, which lets the handler stay a stateless singleton
        // with no fragment reference.
        Timber.e("OnFailure DEVICEPROGRESSOBJECT");
    }
}
