/*
 * Shows one device's consumption for a chosen time period, along with its improvement actions in
 * an expandable list. The current period lives in periodSubject, and swipes on the graph pager,
 * pinch zoom and the date picker all push a new period into it. In onResume a subscriber turns
 * each period into a ConsumptionSeriesHolder and pushes it into dataSubject; the holder comes from
 * the shared chart cache while fresh, or else from two API calls zipped together. A second
 * subscriber sums that holder for this device's title and fills the six total and average texts.
 * Views are bound in onCreateView, the list is wired in onViewCreated, and onDestroyView tears the
 * list down.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.binding.DeviceDetailBinding;
import com.gardedor.ipsumandroidapp.ipsum.model.ChartDataCache;
import com.gardedor.ipsumandroidapp.ipsum.model.ConsumptionTotalsAdder;
import com.gardedor.ipsumandroidapp.ipsum.model.EndTimeBeforePredicate;
import com.gardedor.ipsumandroidapp.ipsum.model.IpsumRepository;
import com.gardedor.ipsumandroidapp.ipsum.model.NameFilter;
import com.gardedor.ipsumandroidapp.ipsum.model.ValueExtractor;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Installation;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.TimePeriod;
import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionSeriesHolder;
import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionTotals;
import com.gardedor.ipsumandroidapp.ipsum.model.enums.Period;
import com.gardedor.ipsumandroidapp.ipsum.ui.TabbedActivity;
import com.gardedor.ipsumandroidapp.ipsum.ui.actions.ActionDetailsFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.TabContentFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.util.UnitFormatter;
import com.gardedor.ipsumandroidapp.ipsum.ui.home.graph.DayPickerFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.home.graph.GraphPagerAdapter;

import java.util.LinkedHashMap;

import org.javatuples.Pair;
import org.threeten.bp.Instant;
import org.threeten.bp.ZonedDateTime;

import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.jakewharton.rxrelay.BehaviorRelay;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class DeviceDetailFragment extends TabContentFragment {

    /**
     * Each value pushed here triggers a cache lookup or network load in the subscriber set up in
     * onResume.
     */
    public BehaviorRelay<TimePeriod> periodSubject;
    /**
     * Latest loaded data for the totals; a null value clears the six total texts.
     */
    public BehaviorRelay<ConsumptionSeriesHolder> dataSubject;
    /**
     * Last graph pager position, used only to tell whether a swipe went forward or back.
     */
    public BehaviorRelay<Integer> pageSubject;
    /**
     * Holds at most one load at a time; setting a new one unsubscribes the previous one, so only
     * the latest period's response is delivered.
     */
    private final SerialSubscription loadSubscription = new SerialSubscription();
    DeviceDetailBinding binding;
    ActionsAdapter itemAdapter;

    private String title;
    private String deviceId;
    private RecyclerViewExpandableItemManager expandableManager;
    private RecyclerView.Adapter wrappedAdapter;

    @BindView(R.id.device_detail_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.device_detail_graph_viewpager)
    ViewPager graphViewpager;
    @BindView(R.id.device_date_text)
    TextView dateText;
    @BindView(R.id.device_average_energy) TextView averageEnergyText;
    @BindView(R.id.device_average_money) TextView averageMoneyText;
    @BindView(R.id.device_average_co2) TextView averageCo2Text;
    @BindView(R.id.device_energy) TextView energyText;
    @BindView(R.id.device_money) TextView moneyText;
    @BindView(R.id.device_co2) TextView co2Text;

    private LinearLayoutManager layoutManager;

    /**
     * The values go straight onto fields. title names the tab, filters the totals and must be
     * non-null for any totals to show. deviceId goes into both device API calls in onResume.
     */
    public static DeviceDetailFragment newInstance(String deviceId, String title) {
        final DeviceDetailFragment f = new DeviceDetailFragment();
        f.title = title;
        f.deviceId = deviceId;
        return f;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {

        // The view is inflated through data binding and then bound by ButterKnife, which fills the
        // @BindView fields and hooks the page-change and click handlers, so graphViewpager is
        // usable right after.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_detail, container, false);
        final View view = binding.getRoot();
        ButterKnife.bind(this, view);

        // Starts on the week that contains the current moment. Subscribers get this period as soon
        // as they subscribe in onResume().
        periodSubject = BehaviorRelay.create(new TimePeriod(Period.WEEK, ZonedDateTime.now()));
        dataSubject = BehaviorRelay.create();
        pageSubject = BehaviorRelay.create();

        // The relays are created before the pager is set up so that any page change reported for
        // the start position finds them.
        final GraphPagerAdapter adapter = new GraphPagerAdapter(this, getChildFragmentManager());
        graphViewpager.setAdapter(adapter);
        // Page 500 is only a starting index: graphPageChanged compares each new position with the
        // previous one, so only the swipe direction counts. pageSubject has no value yet, so a
        // report for this position just records it.
        graphViewpager.setCurrentItem(500);

        graphViewpager.setOffscreenPageLimit(0);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        layoutManager = new LinearLayoutManager(getContext());

        // restore the expandable item manager state
        final Parcelable eimSavedState = (savedInstanceState != null) ? savedInstanceState.getParcelable("RecyclerViewExpandableItemManager") : null;
        // With no saved state the groups follow the default set next, which is all expanded.
        expandableManager = new RecyclerViewExpandableItemManager(eimSavedState);
        expandableManager.setDefaultGroupsExpandedState(true);
        // adapter
        itemAdapter = new ActionsAdapter(action -> {
            ActionDetailsFragment fragment = ActionDetailsFragment.newInstance(action.getId(), action.getTitle(), false);
            tab.showContent(fragment);
        });

        // wrap the item adapter for expandable groups
        // The expandable wrapper needs stable IDs to keep track of expanded groups, so an adapter
        // without them is rejected before anything is wired.
        if (!itemAdapter.hasStableIds()) {
            throw new IllegalArgumentException("The passed adapter does not support stable IDs");
        }

        // The RecyclerView receives this wrapper rather than itemAdapter itself, and onDestroyView
        // releases the wrapper again.
        wrappedAdapter = expandableManager.createWrappedAdapter(itemAdapter);

        final SimpleItemAnimator animator = new RefactoredDefaultItemAnimator();
        animator.setSupportsChangeAnimations(false); // disable change animations

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(wrappedAdapter);
        recyclerView.setItemAnimator(animator);
        recyclerView.setHasFixedSize(false);

        // ScaleGestureDetector to capture ZoomIn/out gesture
        ScaleGestureDetector finalDetector = new ScaleGestureDetector(getContext(), new ZoomGestureListener());

        // Every touch on the pager also feeds the zoom detector. forwardTouch returns false, so
        // the pager still handles its own swipes.
        graphViewpager.setOnTouchListener((v, event) -> forwardTouch(finalDetector, event));

        // The manager's touch listener is cleared in release(). Attaching after that fails here
        // instead of leaving a listener half-registered.
        if (expandableManager.isReleased()) {
            throw new IllegalStateException("Accessing released object");
        }

        // Attaching lets the manager handle group expand and collapse on the list; release() in
        // onDestroyView undoes it.
        expandableManager.attachRecyclerView(recyclerView);

    }

    // passes touches on to the zoom detector without consuming them
    static final boolean forwardTouch(ScaleGestureDetector detector, MotionEvent event) {
        detector.onTouchEvent(event);
        return false;
    }

    @Override
    public String getTitle(Context context) {
        // The tab title is the one given to newInstance; the context is not used.
        return title;
    }

    @Override
    public final void onDestroyView() {

        if (expandableManager != null) {
            expandableManager.release();

            expandableManager = null;
        }

        if (recyclerView != null) {
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }

        if (wrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(wrappedAdapter);
            wrappedAdapter = null;
        }

        itemAdapter = null;
        layoutManager = null;

        super.onDestroyView();
    }

    /**
     * Compares the new position with the last stored one. Swiping from 500 to 501 moves to the
     * next period, and from 500 to 499 to the previous one. The first report only stores the
     * position, since pageSubject has no value yet.
     */
    @OnPageChange(R.id.device_detail_graph_viewpager)
    public void graphPageChanged(int position) {
        if (pageSubject.getValue() != null) {
            if (position > pageSubject.getValue()) {
                periodSubject.call(periodSubject.getValue().getNextPeriod());
            } else {
                periodSubject.call(periodSubject.getValue().getPreviousPeriod());
            }
        }
        // Stored after the comparison so the next swipe is measured from this page.
        pageSubject.call(position);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Two one-shot requests fetch device details and improvement details and pass the results
        // to their handlers. model.latestMeasurement must already hold an installation here, since
        // its source and measurement set id are read directly.
        model.api.getApi().getDeviceDetails(
                model.latestMeasurement.getValue().getSource(),
                deviceId,
                IpsumRepository.getLanguageCode()
        ).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                            new DataLoadedAction(this),
                            DeviceDetailsErrorHandler.INSTANCE);

        model.api.getApi().getDeviceImprovementDetails(
                model.latestMeasurement.getValue().getMeasurementSetId(),
                deviceId,
                IpsumRepository.getLanguageCode()
        ).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ImprovementDetailsResponseHandler(this), new ImprovementDetailsErrorHandler(this));


        // BehaviorRelay replays the current period on subscribe, so data loads as soon as the
        // fragment resumes and again for each later period. The subscription is added to
        // subscriptions alongside the data subscriber.
        subscriptions.add(periodSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(timePeriod -> {
            if (timePeriod != null) {
                dateText.setText(periodSubject.getValue().getText(getContext()));
            }

            //get data

            Installation installation = model.latestMeasurement.getValue();

            Timber.d("requestNewDataSet " + installation.getMeasurementSetId());

            final TimePeriod period = periodSubject.getValue();
            final ChartDataCache cache = model.cache;
            final String measurementSetId = installation.getMeasurementSetId();

            // For an active period, cache entries expire after ten minutes; for any other period
            // they are reused at any age, as checked below.
            final boolean active = period.isActive();
            final long start = period.getStartTime();
            final LinkedHashMap<Pair<Long, String>, Pair<Long, ConsumptionSeriesHolder>> cacheTier;

            // Each granularity has its own cache tier, keyed by (period start, measurement set id)
            // and holding (fetch time in epoch seconds, data). Any other granularity has no tier
            // and always loads from the network.
            switch (period.getGranularity()) {
                default:
                    cacheTier = null;
                    break;
                case HOUR:
                    cacheTier = cache.hourCache;
                    break;
                case DAY:
                    cacheTier = cache.dayCache;
                    break;
                case WEEK:
                    cacheTier = cache.weekCache;
                    break;
                case MONTH:
                    cacheTier = cache.monthCache;
                    break;
                case YEAR:
                    cacheTier = cache.yearCache;
                    break;
            }

            final ConsumptionSeriesHolder cachedData;
            if (cacheTier != null) {

                // A hit needs both the same start and the same measurement set, so switching
                // installations never reuses another set's data.
                Pair<Long, ConsumptionSeriesHolder> entry = cacheTier.get(new Pair<>(start, measurementSetId));
                // entries of a still active period are only used for ten minutes
                if (entry != null
                        && (!active ||
                        Instant.now().getEpochSecond() - entry.getValue0() <= 60 * 10)) {
                    // re-insert to move the entry to the end of the insertion order
                    cacheTier.remove(new Pair<>(start, measurementSetId));
                    cacheTier.put(new Pair<>(start, measurementSetId), entry);
                    Timber.d("From Cache");
                    cachedData = entry.getValue1();
                } else {
                    // Reached on a miss, or on an active period whose entry is older than 600
                    // seconds. Example: an entry fetched at epoch second 1000 is used at 1500 (500
                    // ≤ 600) but reloaded at 1700 (700 > 600).
                    cachedData = null;
                }
            } else {
                cachedData = null;
            }
            if (cachedData != null) {
                Timber.d("Data from cache");
                // Replacing the load with an empty subscription cancels any network load still
                // running for an earlier period, so its late response cannot overwrite this cached
                // data.
                loadSubscription.set(Subscriptions.empty());
                dataSubject.call(cachedData);
            } else {
                Timber.d("load from network");
                // Read again from the relay and the model; if either is null nothing is loaded and
                // dataSubject keeps its last value.
                final TimePeriod requestedPeriod = periodSubject.getValue();
                final Installation requestedInstallation = model.latestMeasurement.getValue();
                if (requestedPeriod == null || requestedInstallation == null) {
                    // nothing to load
                } else {
                    final Observable<ConsumptionSeriesHolder.ConsumptionRecordSeries> seriesRequest;
                    final Observable<ConsumptionSeriesHolder.ConsumptionSeriesList> recordRequest;
                    // Except for HOUR, the series request uses the API name of the granularity's
                    // levelLower(), from the start time to getLongerEndTime(), and only DAY also
                    // asks for minute records. HOUR asks for the series at its own API name, plus
                    // minute records.
                    if (requestedPeriod.getGranularity() != Period.HOUR) {
                        String periodName = requestedPeriod.getGranularity().levelLower().getApiName
                                ();
                        long startTime = requestedPeriod.getStartTime();
                        long longerEndTime = requestedPeriod.getLongerEndTime();

                        Timber.d("getExtendedDataSet " + requestedInstallation.getMeasurementSetId());
                        seriesRequest = model.api.getApi().
                                getExtendedDataSet(
                                        periodName,
                                        startTime,
                                        longerEndTime,
                                        requestedInstallation.getMeasurementSetId(),
                                        IpsumRepository.getLanguageCode()
                                );

                        if (requestedPeriod.getGranularity() == Period.DAY) {
                            Timber.d("getDataSet " + requestedInstallation.getMeasurementSetId());
                            recordRequest = model.api.getApi().
                                    getDataSet(
                                            Period.MINUTE.getApiName(),
                                            startTime,
                                            longerEndTime,
                                            requestedInstallation.getMeasurementSetId(),
                                            IpsumRepository.getLanguageCode()
                                    );
                        } else {
                            // No records are requested here, but zip needs one item from each
                            // source, so this emits a single null that reaches
                            // ConsumptionSeriesHolder as its records argument.
                            recordRequest = Observable.just(null);
                        }
                    } else {
                        String periodName = requestedPeriod.getGranularity()
                                .getApiName();
                        long startTime = requestedPeriod.getStartTime();
                        long longerEndTime = requestedPeriod.getLongerEndTime();


                        seriesRequest = model.api.getApi()
                                .getExtendedDataSet(
                                        periodName,
                                        startTime,
                                        longerEndTime,
                                        requestedInstallation.getMeasurementSetId(),
                                        IpsumRepository.getLanguageCode()
                                );

                        recordRequest = model.api.getApi()
                                .getDataSet(
                                        Period.MINUTE.getApiName(),
                                        startTime,
                                        longerEndTime,
                                        requestedInstallation.getMeasurementSetId(),
                                        IpsumRepository.getLanguageCode()
                                );
                    }


                    // Zip waits for both requests and passes on a pair of records and series. If
                    // either one fails, the load error handler runs and nothing is cached. A load
                    // still in flight for an earlier period is cancelled, so its data never arrives.
                    loadSubscription.set(Observable.zip(recordRequest, seriesRequest, Pair::new)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(pair -> {
                                Timber
                                        .d("onResponse DataSet " + requestedInstallation.getMeasurementSetId());

                                // The pair holds the getDataSet result first and the
                                // getExtendedDataSet result second, following zip's argument
                                // order.
                                ConsumptionSeriesHolder holder = new ConsumptionSeriesHolder(
                                        requestedPeriod,
                                        pair.getValue0(),
                                        pair.getValue1());

                                final ChartDataCache chartCache = model.cache;
                                final String loadedSetId = requestedInstallation.getMeasurementSetId();

                                final long loadedStart = holder.summary.getStartTime();
                                final long now = Instant.now().getEpochSecond();

                                // Stored under (start, set id) together with the current epoch
                                // second, which the lookup above checks against the ten-minute
                                // limit for active periods. A granularity with no case here is not
                                // cached.
                                switch (holder.summary.getGranularity()) {
                                    case HOUR:
                                        chartCache.hourCache.put(new Pair<>(loadedStart, loadedSetId), new Pair<>(now, holder));
                                        break;
                                    case DAY:
                                        chartCache.dayCache.put(new Pair<>(loadedStart, loadedSetId), new Pair<>(now, holder));
                                        break;
                                    case WEEK:
                                        chartCache.weekCache.put(new Pair<>(loadedStart, loadedSetId), new Pair<>(now, holder));
                                        break;
                                    case MONTH:
                                        chartCache.monthCache.put(new Pair<>(loadedStart, loadedSetId), new Pair<>(now, holder));
                                        break;
                                    case YEAR:
                                        chartCache.yearCache.put(new Pair<>(loadedStart, loadedSetId), new Pair<>(now, holder));
                                        break;
                                }


                                // Pushed after caching, so the totals subscriber sees the new
                                // data.
                                dataSubject.call(holder);
                            }, new LoadErrorHandler(this)));
                }
            }
        }));

        // Sums the loaded data for this device and shows it; null data or a null title clears all
        // six texts instead.
        subscriptions.add(dataSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
            if (data != null && title != null) {

                Installation installation = model.latestMeasurement.getValue();

                ConsumptionTotals total = new ConsumptionTotals();
                total.name = title;

                // Without a record series, the totals keep ConsumptionTotals' initial values and
                // are still shown.
                ConsumptionSeriesHolder.ConsumptionRecordSeries consumptionRecordSeries = data.recordSubject.getValue();
                if (consumptionRecordSeries != null) {
                    // Series entries that pass EndTimeBeforePredicate for this data are mapped by
                    // ValueExtractor to arrays. The arrays are flattened into single values, kept
                    // only where NameFilter matches title, and added one by one into total.
                    Stream values = Stream.of(consumptionRecordSeries.timeSeries)
                            .filter(new EndTimeBeforePredicate(data))
                            .map(ValueExtractor.instance);
                    Function toStream = (Function<Object[], Stream>) Stream::of;
                    values.flatMap(toStream)
                            .filter(new NameFilter(title))
                            .forEach(new ConsumptionTotalsAdder(total));
                }

                // The average texts carry the short average label; the plain totals below pass
                // null instead.
                averageCo2Text.setText(UnitFormatter.formatCo2(total.averageCo2, getString(R.string.Graph_averageShort)));
                averageMoneyText.setText(UnitFormatter.formatEuro(total.averageMoney, getString(R.string.Graph_averageShort)));
                // Energy is formatted as kWh for ELECTRICITY and as cubic meters for GAS; for any
                // other source, the energy texts keep whatever they showed before.
                if (installation.getSource().equals("ELECTRICITY")) {
                    averageEnergyText.setText(UnitFormatter.formatKwh(total.averageEnergy, getString(R.string.Graph_averageShort)));
                }

                if (installation.getSource().equals("GAS")) {
                    averageEnergyText.setText(UnitFormatter.formatCubicMeters(total.averageEnergy, getString(R.string.Graph_averageShort)));
                }

                co2Text.setText(UnitFormatter.formatCo2(total.co2, null));
                moneyText.setText(UnitFormatter.formatEuro(total.money, null));
                if (installation.getSource().equals("ELECTRICITY")) {
                    energyText.setText(UnitFormatter.formatKwh(total.energy, null));
                }

                if (installation.getSource().equals("GAS")) {
                    energyText.setText(UnitFormatter.formatCubicMeters(total.energy, null));
                }
            } else {
                averageCo2Text.setText("");
                averageMoneyText.setText("");
                averageEnergyText.setText("");
                co2Text.setText("");
                moneyText.setText("");
                energyText.setText("");
            }
        }));
    }

    /**
     * Opens DayPickerFragment in the activity's bottom sheet and expands the sheet. The picker
     * gets periodSubject itself, so a period it pushes reloads data through the same subscriber as
     * swipes and zoom.
     */
    @OnClick(R.id.device_date_text)
    public void selectDateTime() {
        TabbedActivity act = (TabbedActivity) getActivity();
        DayPickerFragment fragment = new DayPickerFragment();
        fragment.periodListener = periodSubject;
        act.pendingFragment = fragment;
        act.getSupportFragmentManager().beginTransaction().replace(R.id.bottom_sheet, act.pendingFragment).commit();
        act.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Changes granularity once per pinch and keeps the current dateTime. A factor above 1 moves to
     * previousLevel() unless that would be MINUTE; any other factor moves to nextLevel() unless
     * the granularity is already YEAR.
     */
    private final class ZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            if (detector.getScaleFactor() > 1) {
                if (periodSubject.getValue().getGranularity().previousLevel() != Period.MINUTE) {
                    periodSubject.call(new TimePeriod(periodSubject.getValue().getGranularity().previousLevel(), periodSubject.getValue().getDateTime()));
                }
            } else {
                if (periodSubject.getValue().getGranularity() != Period.YEAR) {
                    periodSubject.call(new TimePeriod(periodSubject.getValue().getGranularity().nextLevel(), periodSubject.getValue().getDateTime()));
                }
            }

            super.onScaleEnd(detector);
        }
    }

    /**
     * Logs a failed device-details load at error level.
     */
    static final void logLoadFailure() {
        Timber.e("failed to get DeviceDetails");
    }
}
