package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.binding.FragmentProgressBinding;
import com.gardedor.ipsumandroidapp.ipsum.model.IpsumRepository;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Installation;
import com.gardedor.ipsumandroidapp.ipsum.model.report.SavingsReport;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.TabContentFragment;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Top level progress screen. It switches between the electricity and gas measurements, shows the
 * total savings pages and lists the savings per appliance.
 */
public class ProgressFragment extends TabContentFragment {
    @BindView
    Button electButton;
    @BindView
    Button gasButton;
    @BindView
    ViewPager viewPager;
    @BindView
    CirclePageIndicator pageIndicator;
    @BindView
    RecyclerView recyclerView;
    @BindView
    TextView noContentTextView;

    private ProgressPagerAdapter pagerAdapter;
    private ApplianceSavingAdapter savingsAdapter;
    SavingsReport savingsReport;

    private FragmentProgressBinding binding;

    static final void logProgressError() {
        e.a.a_2.a("OnFailure PROGRESSOBJECT");
    }

    static final void logMeasurementSetError() {
        e.a.a_2.a("OnError MEASUREMENTSET");
    }

    /**
     * The selected button is drawn in the accent colour. Deselecting clears the filter again.
     */
    private void setButtonState(Button button, boolean selected) {
        button.setSelected(selected);

        // Change the background colors.
        if (selected) {
            button.getBackground().setColorFilter(android.support.v4.c.a.c_2.a(i(), R.color.colorAccent), PorterDuff.Mode.SRC);
        } else {
            button.getBackground().clearColorFilter();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated through data binding so that the translations, the report and the
        // explain listener can be bound. ButterKnife then binds the named views in the same tree.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_progress, container, false);
        View view = binding.getRoot();
        ButterKnife.a(this, view);

        binding.setStrings(model.getTranslations());
        binding.setClickHandler(() -> {
            ExplainFragment fragment = new ExplainFragment();
            tab.showContent(fragment);
        });
        m();

        pagerAdapter = new ProgressPagerAdapter(j());
        viewPager.setAdapter(pagerAdapter);
        pageIndicator.setViewPager(viewPager);

        savingsAdapter = new ApplianceSavingAdapter(saving -> {
            e.a.a_2.a("Clicked on device!");
            TabContentFragment fragment = DeviceProgressDetailFragment.newInstance(
                    saving.applianceCategory, saving.applianceName);
            tab.showContent(fragment);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(g()));
        recyclerView.setAdapter(savingsAdapter);

        return view;
    }

    @Override
    public final String getTitle(Context context) {
        return context.getString(R.string.progress_title);
    }

    /**
     * Pushes savingsReport to the binding, the pager and the list. A null report empties both
     * adapters and hides the HTML message.
     */
    public final void updateContent2() {
        binding.setSavingsData(savingsReport);

        if (savingsReport == null) {
            noContentTextView.setVisibility(View.GONE);
            pagerAdapter.savings = null;
            pagerAdapter.e();
            savingsAdapter.appliances = null;
            savingsAdapter.a.b();
        } else {
            // The text view is shown only when the report carries a non-empty HTML body.
            if (savingsReport.htmlBody != null && !savingsReport.htmlBody.isEmpty()) {
                noContentTextView.setVisibility(View.VISIBLE);
                // FROM_HTML_MODE_COMPACT exists only on API 24 and up. Older versions use the
                // single-argument call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    noContentTextView.setText(
                            Html.fromHtml(savingsReport.htmlBody, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    noContentTextView.setText(Html.fromHtml(savingsReport.htmlBody));
                }
            } else {
                noContentTextView.setVisibility(View.GONE);
            }

            pagerAdapter.savings = savingsReport.totalSavings;
            pagerAdapter.e();
            savingsAdapter.appliances = savingsReport.savingsPerAppliance;
            savingsAdapter.a.b();
        }
    }

    /**
     * Kept so that the binding class has a method to call. The data binding listener opens
     * ExplainFragment.
     */
    @OnClick
    public void clickedExplanation() {
        // Handled through the data binding.
    }
    @OnClick
    public void electClicked() {
        // Clicking the already selected source does nothing, so the same report is not fetched
        // again.
        if (!electButton.isSelected()) {
            model.latestMeasurement.call(model.getElectricityMeasurement());
        }
    }
    @OnClick
    public void gasClicked() {
        if (!gasButton.isSelected()) {
            Installation measurement = model.getGasMeasurement();
            // When there is no gas measurement, the selection stays unchanged and a toast is shown
            // instead.
            if (measurement != null) {
                model.latestMeasurement.call(model.getGasMeasurement());
            } else {
                Toast.makeText(g(), R.string.no_gas_measurements, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void s() {
        super.s();

        electButton.setText(model.getTranslations2().getString("ELECTRICITY_ABBREVIATION"));
        gasButton.setText(model.getTranslations2().getString("GAS_ABBREVIATION"));

        // The screen size and density are sent with the progress request.
        DisplayMetrics metrics = i().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        int density = metrics.densityDpi;

        // The subscription is held in subscriptions. Each new value of latestMeasurement updates
        // the buttons and fetches a new report.
        subscriptions.a(
                model.latestMeasurement
                .a(d.a.b.a_2.a())
                .a(latestMeasurement -> {
                    if (latestMeasurement != null) {
                        // Change the button states to specify currently selected.
                        if (latestMeasurement.getSource().equals("ELECTRICITY")) {
                            setButtonState(gasButton, false);
                            setButtonState(electButton, true);
                        } else if (latestMeasurement.getSource().equals("GAS")) {
                            setButtonState(gasButton, true);
                            setButtonState(electButton, false);
                        } else {
                            setButtonState(gasButton, false);
                            setButtonState(electButton, false);
                        }

                        e.a.a_2.a("Retrieving PROGRESSOBJECT");
                        model.api.a().getProgressDetails(latestMeasurement.getMeasurementSetId(),
                                width, height, density, IpsumRepository.getLanguageCode())
                                .b(d.h.a_2.c())
                                .a(d.a.b.a_2.a())
                                .a(new ProgressResponseHandler(this), ProgressErrorHandler.INSTANCE);
                    } else {
                        // With no measurement, both buttons are cleared and the screen shows the
                        // empty state.
                        setButtonState(gasButton, false);
                        setButtonState(electButton, false);

                        savingsReport = null;
                        updateContent2();
                    }
                }, MeasurementSetErrorHandler.INSTANCE));
    }
}
