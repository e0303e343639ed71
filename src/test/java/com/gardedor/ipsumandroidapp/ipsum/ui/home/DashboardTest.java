/*
 * Tests the home tab's dashboard against a local server: the comparison buttons, one for each
 * total the server compared with, the two VerticalProgressBars filled between a lower and an upper
 * limit, the appliance list, and the electricity/gas switch. openHome logs in and waits for the
 * report, top reads the tab's current screen, and find and tap locate and press a shown text;
 * FaqTest and other tests can reuse them. filled measures a bar by drawing it onto a canvas that
 * records the height of the rectangle painted with the bar's progress paint.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardedor.ipsumandroidapp.ipsum.IpsumApp;
import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.TestBackend;
import com.gardedor.ipsumandroidapp.ipsum.model.report.ApplianceImprovement;
import com.gardedor.ipsumandroidapp.ipsum.model.report.TotalConsumption;
import com.gardedor.ipsumandroidapp.ipsum.ui.TabbedActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/** The dashboard, its comparison, its appliances and the electricity/gas switch. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * One server for the class: started before the first test and stopped after the last.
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

    /** Logs in, opens the launcher and waits for the dashboard's report. */
    static HomeTabFragment openHome(String email, String password) {
        IpsumApp app = (IpsumApp) RuntimeEnvironment.getApplication();
        TestBackend.logIn(app, email, password);
        TabbedActivity tabs = Robolectric.setupActivity(TabbedActivity.class);
        HomeTabFragment tab = (HomeTabFragment) tabs.getSupportFragmentManager().findFragmentByTag("home");
        // Waits until the tab shows HomeFragment and its comparison has loaded, because the report
        // request runs on a real thread.
        TestBackend.await(() -> top(tab) instanceof HomeFragment && ((HomeFragment) top(tab)).comparison != null);
        return tab;
    }

    static Object top(HomeTabFragment tab) {
        return tab.getChildFragmentManager().findFragmentById(R.id.container);
    }

    /** The shown view with this text, or null. */
    public static TextView find(View view, String text) {
        // Invisible subtrees are skipped. Unlike findViewsWithText, the match is exact and
        // case-sensitive, and the search is depth-first, returning the first match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the shown text where a user would: on it or on the row that holds it. */
    static void tap(View screen, String text) {
        View view = find(screen, text);
        // Using the text as the message names the missing text, and this check also keeps the
        // parent climb below from starting at null.
        assertNotNull(text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The height that the bar fills when drawn 200 px high. */
    private static float filled(VerticalProgressBar bar) {
        // A one-element array so the anonymous Canvas can write the result back.
        float[] filled = {0};
        bar.onDraw(new Canvas(Bitmap.createBitmap(48, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                // Only rectangles drawn with the bar's progressPaint count, and the last one wins;
                // the result is 0 if none is drawn.
                if (paint == bar.progressPaint) {
                    filled[0] = bottom - top;
                }
            }
        });
        return filled[0];
    }

    private static int color(int id) {
        // Resolves the colour resource without a theme.
        return ResourcesCompat.getColor(RuntimeEnvironment.getApplication().getResources(), id, null);
    }

    /** On a phone's screen the list has room for a row under the bars: every row still shows. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDashboardComparesTheUseAndListsTheAppliancesOfEachMeter() {
        HomeTabFragment tab = openHome("demo@company.example", "demo");
        HomeFragment home = (HomeFragment) top(tab);
        View screen = tab.getView();
        assertNotNull(find(screen, "Your electricity use over the past 12 months"));
        assertTrue(tab.electButton.isSelected());
        // one button per total the server compared with, the first one selected
        assertEquals("Last year", home.compareButtons[0].getText().toString());
        assertEquals("Similar households", home.compareButtons[1].getText().toString());
        assertTrue(home.compareButtons[0].isSelected());
        // Selecting the second total moves the selection and shows that total's reference value
        // and remark.
        tap(screen, "Similar households");
        TestBackend.await(() -> true);
        assertFalse(home.compareButtons[0].isSelected());
        TotalConsumption similar = home.comparison.totalConsumptions.get(1);
        assertNotNull(find(screen, String.valueOf(similar.referenceConsumption)));
        assertNotNull(find(screen, similar.totalConsumptionRemark));
        // both bars filled in proportion to their values between the lower and the upper limit
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        float range = similar.upperLimitConsumption - similar.lowerLimitConsumption;
        // The fill is 200 × (value − lower) / (upper − lower) with a 1 px tolerance; for example,
        // lower 0, upper 4000 and total 3000 give 150 px.
        assertEquals(200 * (similar.totalConsumption - similar.lowerLimitConsumption) / range, filled(home.totalConsumptionProgress), 1);
        assertEquals(200 * (similar.referenceConsumption - similar.lowerLimitConsumption) / range, filled(home.referenceConsumptionProgress), 1);
        // the appliances with their shares, and the rating unit once per rating point
        String[] names = {"Fridge", "Lighting", "Washing and drying", "Cooking", "Entertainment", "Other"};
        assertEquals(names.length, home.comparison.consumptionsPerAppliance.size());
        assertEquals(names.length, home.recyclerView.getChildCount());
        // Checks both the order, through indexOf, and that each appliance's name and percentage
        // are shown.
        for (ApplianceImprovement row : home.comparison.consumptionsPerAppliance) {
            assertEquals(names[home.comparison.consumptionsPerAppliance.indexOf(row)], row.applianceName);
            assertNotNull(find(screen, row.applianceName));
            assertNotNull(find(screen, row.percentage + "%"));
        }

        tab.gasButton.performClick();
        // The gas switch reloads the comparison, which is awaited until it lists two appliances.
        TestBackend.await(() -> home.comparison.consumptionsPerAppliance.size() == 2);
        assertTrue(tab.gasButton.isSelected());
        assertFalse(tab.electButton.isSelected());
        assertNotNull(find(screen, "Your gas use over the past 12 months"));
        assertNotNull(find(screen, "m³"));
        assertNotNull(find(screen, "Heating"));
        assertNotNull(find(screen, "Hot water"));
        assertEquals(2, home.recyclerView.getChildCount());
    }

    @Test
    public void theTotalBarTakesTheCompareColourAndTheReferenceBarTheRatingColour() {
        HomeTabFragment tab = openHome("demo@company.example", "demo");
        HomeFragment home = (HomeFragment) top(tab);
        // Each button is pressed in turn, and the bars' colours are checked against the total at
        // the same index.
        for (int i = 0; i < home.compareButtons.length; i++) {
            home.compareButtons[i].performClick();
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            String rating = home.comparison.totalConsumptions.get(i).totalConsumptionRating;
            // STEADY maps to rated_2, BAD or ABYSMAL to rated_3, and any other rating to rated_1;
            // the rating is the assertion's message.
            int rated = rating.equals("STEADY") ? R.color.rated_2
                    : rating.equals("BAD") || rating.equals("ABYSMAL") ? R.color.rated_3 : R.color.rated_1;
            assertEquals(rating, color(rated), home.referenceConsumptionProgress.progressPaint.getColor());
            // The total bar takes compare_1 for the first button and compare_2 for the second, so
            // this test expects at most two buttons.
            assertEquals(color(new int[] {R.color.compare_1, R.color.compare_2}[i]), home.totalConsumptionProgress.progressPaint.getColor());
        }
    }

    @Test
    public void withoutAGasMeterTheGasButtonOnlyShowsAToast() {
        HomeTabFragment tab = openHome("user@company.example", "secret");
        // This user has no gas meter: a toast shows, electricity stays selected, and the latest
        // measurement's source is still ELECTRICITY.
        tab.gasButton.performClick();
        assertEquals(tab.getString(R.string.no_gas_measurements), ShadowToast.getTextOfLatestToast());
        assertTrue(tab.electButton.isSelected());
        assertFalse(tab.gasButton.isSelected());
        assertEquals("ELECTRICITY", ((IpsumApp) RuntimeEnvironment.getApplication()).repository.latestMeasurement.getValue().getSource());
        // the toast runs out here: one still showing when the test ends stalls later test classes
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
    }
}
