/*
 * Dashboard content of the home tab. It shows a comparison report as a row of compare buttons, a
 * device list and optional HTML text, and it raises or flattens the tab's app bar as the page
 * scrolls. On resume it listens to the latest measurement: each new installation cancels the
 * pending usage request and starts another, sized to the screen, that runs on the io scheduler and
 * reports on the main thread to UsageLoadedAction or UsageErrorAction. updateCompareButtons
 * rebuilds the UI from the comparison field, and applyRatingColor colours the view for one total.
 * Tapping a device opens a DeviceDetailFragment inside the tab.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.binding.FragmentHomeBinding;
import com.gardedor.ipsumandroidapp.ipsum.model.IpsumRepository;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Installation;
import com.gardedor.ipsumandroidapp.ipsum.model.report.ConsumptionReport;
import com.gardedor.ipsumandroidapp.ipsum.model.report.TotalConsumption;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.TabContentFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.util.UiUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import java.util.ArrayList;

public class HomeFragment extends TabContentFragment {
    @BindView(R.id.compare_button_container) LinearLayout compareButtonContainer;
    @BindView(R.id.home_scrollview) ScrollView scrollView;
    FragmentHomeBinding binding;
    DeviceAdapter deviceAdapter;
    /**
     * The pending usage request; it is cancelled when a new measurement arrives and on pause.
     */
    private Subscription subscription;
    @BindView(R.id.device_recyclerview) RecyclerView recyclerView;
    @BindView(R.id.reference_consumption) VerticalProgressBar referenceConsumptionProgress;
    @BindView(R.id.total_consumption) VerticalProgressBar totalConsumptionProgress;
    /**
     * Three compare colours, picked by a total's index modulo the array length.
     */
    int[] colors;
    Button[] compareButtons;
    /**
     * Null means no report; updateCompareButtons then clears the buttons, the device data and the
     * text.
     */
    ConsumptionReport comparison;
    @BindView(R.id.no_content_textView) TextView noContentTextView;
    /**
     * Scroll position from the previous event, so the elevation animation starts only when the 4
     * px threshold is crossed.
     */
    int lastScrollY;
    ObjectAnimator elevationAnimator;

    public HomeFragment() {
    }

    final void updateCompareButtons() {

        if (comparison == null) {
            // Without a report the buttons go away and the device list loses its consumption data.
            compareButtonContainer.removeAllViews();
            deviceAdapter.consumptionsPerAppliance = null;
            deviceAdapter.notifyDataSetChanged();
            noContentTextView.setVisibility(View.GONE);
        } else {
            compareButtonContainer.removeAllViews();
            final ArrayList<TotalConsumption> totals = comparison.totalConsumptions;
            // One button per total, with a new array on every rebuild; the old buttons were
            // removed just above.
            compareButtons = new Button[totals.size()];
            for (int i =0; i < totals.size(); i++ ) {
                final TotalConsumption total = totals.get(i);
                compareButtons[i] = new Button(new ContextThemeWrapper(getContext(), R.style
                        .AppTheme_CompareButtonStyle), null,
                        R.style.AppTheme_CompareButtonStyle);
                compareButtons[i].setBackgroundResource(R.drawable.simple_button_background);
                compareButtons[i].setText(total.comparedTo);
                // The listener gets both the button's index and its total.
                compareButtons[i].setOnClickListener(new CompareButtonClickListener(this,
                        i, total));
                // Width 0 with weight 1 makes the buttons share the row equally. With 3 totals the
                // weight sum below is 3, so each button takes a third, minus 8 dp margins on both
                // sides.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int)
                        UiUtils.dpToPx(40, getContext()), 1);
                params.setMarginStart((int) UiUtils.dpToPx(8, getContext()));
                params.setMarginEnd((int) UiUtils.dpToPx(8, getContext()));
                compareButtonContainer.addView(compareButtons[i], params);
            }
            compareButtonContainer.setWeightSum(comparison.totalConsumptions.size());
            // With no totals, nothing is coloured or selected. Otherwise the first total is
            // coloured and its button's listener is run directly, as if the button had been
            // tapped.
            if (comparison.totalConsumptions.size() > 0) {
                applyRatingColor(comparison.totalConsumptions.get(0));
                compareButtons[0].callOnClick();
            }
            // The adapter gets the per-appliance data and the ratings unit before one redraw.
            deviceAdapter.consumptionsPerAppliance = comparison.consumptionsPerAppliance;
            deviceAdapter.ratingsUnit = comparison.improvementPotentialRatingsUnit;
            deviceAdapter.notifyDataSetChanged();
            // The text view is shown only for non-empty HTML. From Android N the compact-mode
            // overload of Html.fromHtml is used; older versions use the single-argument form.
            if (comparison.htmlBody == null || comparison.htmlBody.isEmpty()) {
                noContentTextView.setVisibility(View.GONE);
            } else {
                noContentTextView.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    noContentTextView.setText(Html.fromHtml(comparison.htmlBody, Html
                            .FROM_HTML_MODE_COMPACT));
                } else {
                    noContentTextView.setText(Html.fromHtml(comparison.htmlBody));
                }
            }
        }
    }

    @Override
    public final String getTitle(final Context context) {
        return context.getString(R.string.dashboard_title);
    }

    /**
     * Needs a non-null comparison that contains this total, since indexOf returns -1 for a missing
     * total and -1 % 3 is -1, an invalid index. For example, index 4 with three colours picks
     * colors[1].
     */
    final void applyRatingColor(final TotalConsumption total) {
        binding.setVariable(5, total);
        final int color = colors[comparison.totalConsumptions.indexOf(total) % colors.length];
        binding.setVariable(4, color);
        final int textColor;
        // A null rating throws, because switching on a null String does. GOOD, SUPERB and any
        // unknown value map to rated_1, STEADY to rated_2, and BAD and ABYSMAL to rated_3.
        switch (total.totalConsumptionRating) {
            case "GOOD":
                textColor = ResourcesCompat.getColor(getResources(), R.color.rated_1, null);
                break;
            case "SUPERB":
                textColor = ResourcesCompat.getColor(getResources(), R.color.rated_1, null);
                break;
            case "STEADY":
                textColor = ResourcesCompat.getColor(getResources(), R.color.rated_2, null);
                break;
            case "BAD":
                textColor = ResourcesCompat.getColor(getResources(), R.color.rated_3, null);
                break;
            case "ABYSMAL":
                textColor = ResourcesCompat.getColor(getResources(), R.color.rated_3, null);
                break;
            default:
                textColor = ResourcesCompat.getColor(getResources(), R.color.rated_1, null);
                break;
        }
        binding.setVariable(29, textColor);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup
            container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // Resolved at view creation, before any rebuild can call applyRatingColor.
        colors = new int[] {
                ResourcesCompat.getColor(getResources(), R.color.compare_1, null),
                ResourcesCompat.getColor(getResources(), R.color.compare_2, null),
                ResourcesCompat.getColor(getResources(), R.color.compare_3, null)
        };
        View root = binding.getRoot();
        ButterKnife.bind(this, root);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver
                .OnScrollChangedListener() {
            @Override
            public final void onScrollChanged() {
                final int scrollY = scrollView.getScrollY();
                // Going from 4 px or more to below 4 flattens the app bar to 0, and going from 4
                // or less to above 4 raises it to 4 dp, each over 100 ms. For example, 10 to 2
                // flattens it. A position of exactly 4 starts nothing but is still stored.
                if(scrollY < 4 && lastScrollY >= 4 ) {
                    elevationAnimator = ObjectAnimator.ofFloat(this, "ELEVATION",
                            tab.appBarLayout.getElevation(), 0);
                    elevationAnimator.setDuration(100);
                    elevationAnimator.addUpdateListener(new SegmentedElevationListener(tab));
                    elevationAnimator.start();
                } else if(scrollY > 4 && lastScrollY <= 4) {
                    elevationAnimator = ObjectAnimator.ofFloat(this, "ELEVATION",
                            tab.appBarLayout.getElevation(),
                            UiUtils.dpToPx(4, getContext()));
                    elevationAnimator.setDuration(100);
                    elevationAnimator.addUpdateListener(new SegmentedElevationListener(tab));
                    elevationAnimator.start();
                }
                // Stored after every event, so each crossing starts only one animation.
                lastScrollY = scrollY;
            }
        });
        // A tap on a device opens its detail page in this tab, keyed by category and appliance
        // name.
        deviceAdapter = new DeviceAdapter(device -> {
            Timber.e("CLICKED ON DEVICE: %s", device.applianceName);
            tab.showContent(DeviceDetailFragment.newInstance(device.applianceCategory, device.applianceName));
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(deviceAdapter);
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The kept comparison is redrawn right away, before either subscription delivers anything.
        updateCompareButtons();
        subscriptions.add(model.latestMeasurement.observeOn(AndroidSchedulers
                .mainThread()).subscribe(installation -> {
            // Cancelling the older request stops its callbacks, so a late response for an earlier
            // installation never reaches UsageLoadedAction.
            if (subscription != null) {
                subscription.unsubscribe();
            }
            // A null installation only cancels; no new request is made.
            if (installation != null) {
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                int w = displayMetrics.widthPixels;
                int h = displayMetrics.heightPixels;
                int dpi = displayMetrics.densityDpi;
                // The request carries the screen width and height in pixels, the density in dpi
                // and the language code.
                subscription = model.api.getApi().getUsageDetails(installation
                        .getMeasurementSetId(), w, h, dpi, IpsumRepository.getLanguageCode())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UsageLoadedAction(this),
                                new UsageErrorAction(this));
            }
        }));
        // Translation updates rebuild the buttons through RefreshCompareButtonsAction.
        subscriptions.add(model.translations.observeOn(AndroidSchedulers.mainThread()).subscribe
                (new RefreshCompareButtonsAction(this)));

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only the usage request is cancelled here.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
