/*
 * Drives the appliance detail screen under Robolectric against a local test backend that is
 * started once for the class. Each test logs in through the shared DashboardTest helpers, taps an
 * appliance on the dashboard, and uses openAppliance to wait until the fragment's period subject
 * and data subject agree on a start time. Helpers then find the visible chart page, read its data
 * sets and record the colours it really draws. The tests compare these with the selected period,
 * the server's totals and the screen's text fields. The tests also go on into the action details,
 * the bottom-sheet picker and back navigation.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import static com.gardedor.ipsumandroidapp.ipsum.ui.home.DashboardTest.find;
import static com.gardedor.ipsumandroidapp.ipsum.ui.home.DashboardTest.openHome;
import static com.gardedor.ipsumandroidapp.ipsum.ui.home.DashboardTest.tap;
import static com.gardedor.ipsumandroidapp.ipsum.ui.home.DashboardTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import com.annimon.stream.Stream;
import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.TestBackend;
import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionTotals;
import com.gardedor.ipsumandroidapp.ipsum.model.enums.Period;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.TimePeriod;
import com.gardedor.ipsumandroidapp.ipsum.ui.TabbedActivity;
import com.gardedor.ipsumandroidapp.ipsum.ui.actions.ActionDetailsFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.threeten.bp.ZonedDateTime;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** An appliance's graph by period, its totals, its improvement potential and its actions. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailTest {
    /**
     * Shared by both tests of the class; its store is read under the store's own lock, because the
     * server's threads use it too.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Taps the appliance on the dashboard and waits for its graph data. */
    private static DeviceDetailFragment openAppliance(HomeTabFragment tab, String name) {
        tap(tab.getView(), name);
        // The wait ends only when the detail fragment is on top and loaded, so a fragment still
        // holding an earlier period's data is never returned.
        TestBackend.await(() -> top(tab) instanceof DeviceDetailFragment && loaded((DeviceDetailFragment) top(tab)));
        return (DeviceDetailFragment) top(tab);
    }

    private static boolean loaded(DeviceDetailFragment detail) {
        // Data counts as loaded only when its summary starts where the selected period starts.
        // After a swipe or a picker choice, the old period's data stays in dataSubject until the
        // new answer arrives, and this check tells the two apart.
        return detail.dataSubject.getValue() != null
                && detail.dataSubject.getValue().summary.getStartTime() == detail.periodSubject.getValue().getStartTime();
    }

    /** The chart of the page on screen, with the labels of its lines. */
    private static LineChart shownChart(DeviceDetailFragment detail) {
        LineChart shown = null;
        // Each child fragment is a pager page whose root view is the LineChart. At most one page
        // may be visible, which the assert inside the loop checks, and null comes back if none is.
        for (Fragment page : detail.getChildFragmentManager().getFragments()) {
            if (page.getView().getVisibility() == View.VISIBLE) {
                assertEquals(null, shown);
                shown = (LineChart) page.getView();
            }
        }
        return shown;
    }

    private static List<String> lines(LineChart chart) {
        List<String> labels = new ArrayList<>();
        // Labels come in data-set order, so the week view gives [average, actual].
        for (Object set : chart.getData().getDataSets()) {
            labels.add(((LineDataSet) set).getLabel());
        }
        return labels;
    }

    /** Draws the chart as the screen does and checks a line of each data set's colour within it. */
    private static void assertDrawn(LineChart chart) {
        // Colours are gathered in data-set order and must equal the list of recorded paths
        // exactly. So each data set must draw one qualifying path, in the same order, and nothing
        // else may draw one.
        List<Integer> colours = new ArrayList<>();
        for (Object set : chart.getData().getDataSets()) {
            colours.add(((LineDataSet) set).getColor());
        }
        List<Integer> drawn = new ArrayList<>();
        RectF area = new RectF(0, 0, chart.getWidth(), chart.getHeight());
        // The bitmap only backs the canvas. The overridden drawPath paints nothing and only
        // records the paint's colour.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                RectF bounds = new RectF();
                path.computeBounds(bounds, true);
                // Only a path with nonzero width lying wholly inside the view counts. For example,
                // a line from x 10 to 300 in a 480×800 chart counts, but a vertical line of width
                // 0 or a path reaching past the edges does not.
                if (bounds.width() > 0 && area.contains(bounds)) {
                    drawn.add(paint.getColor());
                }
            }
        });
        assertEquals(colours, drawn);
    }

    /** The entries of the chart's "actual" line. */
    private static List<Entry> actual(LineChart chart) {
        // Index 1 is the second data set, the "actual" line of the week view, so this helper is
        // only used on two-line week charts.
        return ((LineDataSet) chart.getData().getDataSets().get(1)).getValues();
    }

    private static long millis(Entry entry) {
        // Entry x is in seconds, as the start-time comparisons show. Dividing by 3600, rounding to
        // whole hours and scaling to milliseconds snaps it to the hour: x 7300 gives 2.03, which
        // rounds to 2 and yields 7,200,000 ms.
        return Math.round(entry.getX() / 3600.0) * 3600 * 1000;
    }

    @Test
    public void theApplianceShowsItsWeekItsPotentialAndItsActionsAndOneIsAddedToMyActions() {
        HomeTabFragment tab = openHome("demo@company.example", "demo");
        DeviceDetailFragment detail = openAppliance(tab, "Fridge");
        View screen = tab.getView();
        assertEquals("Fridge", tab.toolbar.getTitle().toString());
        // The electricity/gas selector is hidden while an appliance is open; the last step checks
        // that it shows again on the dashboard.
        assertEquals(View.GONE, tab.segmentedContainer.getVisibility());
        // the week's graph from what the server sent: the average and the actual use per day
        TimePeriod week = detail.periodSubject.getValue();
        assertEquals(Period.WEEK, week.getGranularity());
        assertTrue(week.isActive());
        assertEquals(week.getText(tab.getContext()), detail.dateText.getText().toString());
        LineChart chart = shownChart(detail);
        assertEquals(List.of("average", "actual"), lines(chart));
        // The first point of the "average" line must lie within 200 seconds of the week's start.
        assertEquals(week.getStartTime(), ((LineDataSet) chart.getData().getDataSets().get(0)).getValues().get(0).getX(), 200);
        assertDrawn(chart);
        // the label names the first and the last day of the data, which ends at the next week's start
        List<Entry> days = actual(chart);
        // Both ends are snapped to whole hours, so a point a few seconds off the hour still
        // formats as the same day.
        assertEquals(DateUtils.formatDateRange(tab.getContext(), millis(days.get(0)), millis(days.get(days.size() - 1)),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL), detail.dateText.getText().toString());
        // the fridge's totals of the week
        float energy = 0;
        // Sums the energy of each "Fridge" consumption across every record in the week's time
        // series held by the record subject; records without one add nothing.
        for (ConsumptionTotals day : Stream.of(detail.dataSubject.getValue().recordSubject.getValue().timeSeries)
                .flatMap(record -> Stream.of(record.consumptions)).filter(t -> t.name.equals("Fridge")).toList()) {
            energy += day.energy;
        }
        // The sum is in joules, so dividing by 3.6e6 gives kWh: 7.2e6 shows as "2.00 kWh".
        assertEquals(String.format("%.2f kWh", energy / 3.6e6), detail.energyText.getText().toString());
        // the improvement potential and the actions grouped by type
        TestBackend.await(() -> find(screen, "Your use over the past 12 months compared with an efficient household") != null);
        // The improvement is a whole number with its unit and no space between them, e.g.
        // "120kWh".
        assertTrue(detail.binding.improvementText.getText().toString().matches("[0-9]+kWh"));
        assertTrue(detail.binding.progressBar.getProgress() > 0);
        for (String text : new String[] {"Behaviour", "Defrost the freezer regularly", "Set the fridge to 4 °C",
                "Investment", "Replace it with an A+++ fridge"}) {
            TestBackend.await(() -> find(screen, text) != null);
        }

        tap(screen, "Defrost the freezer regularly");
        // Waits for the action details view and for the loading text to disappear, so the select
        // button acts on loaded data.
        TestBackend.await(() -> top(tab) instanceof ActionDetailsFragment && ((ActionDetailsFragment) top(tab)).getView() != null
                && find(screen, tab.getString(R.string.fetch_data_loading)) == null);
        ((ActionDetailsFragment) top(tab)).getView().findViewById(R.id.select_action).performClick();
        String id = "3b6f1c2a-0000-4000-8000-0000000000a1";
        // Selecting the action adds its id to the app repository's new action ids; the wait ends
        // once that value's text contains the id.
        TestBackend.await(() -> ((com.gardedor.ipsumandroidapp.ipsum.IpsumApp) tab.getActivity().getApplication()).repository.newActionIds.getValue().toString().contains(id));
        synchronized (server.store) {
            // The chosen action is stored on the server for the user as not yet done.
            assertFalse(server.store.myAction("demo", id).done);
        }
        // the tab's view made again keeps its stack and its title
        CharSequence title = tab.toolbar.getTitle();
        // Detaching and attaching the tab destroys and rebuilds its view while the fragment itself
        // lives on. commitNow applies each step at once, so the asserts below see the rebuilt
        // view.
        tab.getFragmentManager().beginTransaction().detach(tab).commitNow();
        tab.getFragmentManager().beginTransaction().attach(tab).commitNow();
        // Three child back-stack entries survive the rebuild; two back presses then lead to the
        // dashboard.
        assertEquals(3, tab.getChildFragmentManager().getBackStackEntryCount());
        assertEquals(title, tab.toolbar.getTitle());
        // back to the dashboard, where the electricity/gas selector shows again
        tab.getActivity().onBackPressed();
        tab.getActivity().onBackPressed();
        TestBackend.await(() -> top(tab) instanceof HomeFragment);
        assertEquals(View.VISIBLE, tab.segmentedContainer.getVisibility());
    }

    @Test
    public void swipesMoveOnePeriodAndThePickerChoosesTheGranularityAndTime() {
        HomeTabFragment tab = openHome("demo@company.example", "demo");
        DeviceDetailFragment detail = openAppliance(tab, "Other");
        TimePeriod week = detail.periodSubject.getValue();
        LineChart first = shownChart(detail);
        List<Entry> days = actual(first);
        // "Other" is the series named "Unknown": its week's points add up to the energy shown, in Wh
        float wh = 0;
        for (Entry day : days) {
            // The points are in Wh, so their sum divided by 1000 is kWh. It must match the number
            // before the space in the energy text to within 0.01.
            wh += day.getY();
        }
        assertEquals(Float.parseFloat(detail.energyText.getText().toString().split(" ")[0]), wh / 1000, 0.01);

        // The pager shows the current week at item 500, as the return further down shows; item 499
        // is one page back, the previous week.
        detail.graphViewpager.setCurrentItem(499);
        TestBackend.await(() -> loaded(detail));
        assertEquals(week.getPreviousPeriod().getStartTime(), detail.periodSubject.getValue().getStartTime());
        assertEquals(week.getPreviousPeriod().getText(tab.getContext()), detail.dateText.getText().toString());
        // A different chart becomes visible, so each period has its own page.
        assertNotEquals(first, shownChart(detail));
        // consecutive weeks meet: the previous week's data ends where this one's begins
        List<Entry> before = actual(shownChart(detail));
        // With zero tolerance, the previous week's last x must equal this week's first x exactly.
        assertEquals(days.get(0).getX(), before.get(before.size() - 1).getX(), 0);
        detail.graphViewpager.setCurrentItem(500);
        TestBackend.await(() -> loaded(detail));
        assertEquals(week.getText(tab.getContext()), detail.dateText.getText().toString());
        // Going back to item 500 shows the very same chart object as before, so the first page was
        // kept and not rebuilt.
        assertEquals(first, shownChart(detail));

        // the picker in the bottom sheet: the hour from 3:00 yesterday
        detail.dateText.performClick();
        TabbedActivity tabs = (TabbedActivity) tab.getActivity();
        TestBackend.await(() -> tabs.pendingFragment.getView() != null);
        View picker = tabs.pendingFragment.getView();
        NumberPicker granularity = picker.findViewById(R.id.day_picker_granularity);
        // the user spins the granularity wheel to its first value
        granularity.setValue(0);
        // NumberPicker.setValue does not fire the change listener, so the listener is called by
        // hand with the change from 2 to 0. Value 0 is the hour granularity checked below.
        Shadows.shadowOf(granularity).getOnValueChangeListener().onValueChange(granularity, 2, 0);
        // ZonedDateTime numbers months 1 to 12 but DatePicker takes 0 to 11, hence the minus one
        // in the call below.
        ZonedDateTime yesterday = ZonedDateTime.now().minusDays(1);
        ((DatePicker) picker.findViewById(R.id.day_picker_date)).updateDate(yesterday.getYear(),
                yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        ((TimePicker) picker.findViewById(R.id.day_picker_time)).setHour(3);
        ((TimePicker) picker.findViewById(R.id.day_picker_time)).setMinute(0);
        // Saving collapses the bottom sheet and loads the chosen hour's data.
        tap(picker, tab.getString(R.string.save));
        TestBackend.await(() -> loaded(detail));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, tabs.bottomSheetBehavior.getState());
        TimePeriod hour = detail.periodSubject.getValue();
        assertEquals(Period.HOUR, hour.getGranularity());
        // The hour must start at 3:00:00 yesterday in the system zone, compared as epoch seconds;
        // toEpochSecond drops the nanoseconds.
        assertEquals(yesterday.withHour(3).withMinute(0).withSecond(0).toEpochSecond(), hour.getStartTime());
        assertEquals(hour.getText(tab.getContext()), detail.dateText.getText().toString());
        LineChart chart = shownChart(detail);
        // The hour view draws a single "minutes" line, and at least one of its points must be
        // above zero.
        assertEquals(List.of("minutes"), lines(chart));
        List<Entry> minutes = ((LineDataSet) chart.getData().getDataSets().get(0)).getValues();
        assertEquals(61, minutes.size());
        assertNotEquals(0, Stream.of(minutes).filter(minute -> minute.getY() > 0).count());
        assertDrawn(chart);
        // a few grams of CO2 in that hour are shown in grams
        assertTrue(detail.co2Text.getText().toString(), detail.co2Text.getText().toString().matches("[1-9][0-9]*\\.[0-9]{2} g CO₂"));
    }
}
