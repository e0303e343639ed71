/*
 * Main progress screen. The electricity and gas buttons set the model's latestMeasurement, and
 * each value that stream emits while the screen is resumed updates the button highlight and
 * requests a savings report for that measurement set. ProgressResponseHandler stores the report
 * and calls updateContent, which fills the total-savings pager, the per-appliance list and an
 * optional HTML notice. Tapping an appliance opens DeviceProgressDetailFragment in the same tab,
 * and the data binding click handler opens ExplainFragment. Views come from both data binding and
 * ButterKnife on the same root.
 */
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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.SerialSubscription;
import timber.log.Timber;

public class ProgressFragment extends TabContentFragment {
    @BindView(R.id.elect_button)
    Button electButton;
    @BindView(R.id.gas_button)
    Button gasButton;
    @BindView(R.id.progress_device_viewpager)
    ViewPager viewPager;
    @BindView(R.id.progress_device_viewpager_indicator)
    CirclePageIndicator pageIndicator;
    @BindView(R.id.progress_device_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.no_content_textView)
    TextView noContentTextView;

    private ProgressPagerAdapter pagerAdapter;
    private ApplianceSavingAdapter savingsAdapter;
    /**
     * Package-visible so ProgressResponseHandler can set it. A null value means there is no
     * report, and updateContent then empties the pager and the list.
     */
    SavingsReport savingsReport;

    /**
     * Kept so updateContent can hand each new report to the layout.
     */
    private FragmentProgressBinding binding;

    /**
     * These log methods are static so the singleton error handlers can log without holding a
     * fragment.
     */
    static final void logProgressError() {
        Timber.d("OnFailure PROGRESSOBJECT");
    }

    static final void logMeasurementSetError() {
        Timber.d("OnError MEASUREMENTSET");
    }

    /**
     * The selected flag is also what electClicked and gasClicked check to skip a repeat choice. A
     * selected button gets colorAccent in SRC mode, which replaces the background's own colors,
     * and an unselected one loses the filter.
     */
    private void setButtonState(Button button, boolean selected) {
        button.setSelected(selected);

        // Change the background colors.
        if (selected) {
            button.getBackground().setColorFilter(android.support.v4.content.res.ResourcesCompat.getColor(getResources(), R.color.colorAccent, null), PorterDuff.Mode.SRC);
        } else {
            button.getBackground().clearColorFilter();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated through data binding, and ButterKnife then binds its fields to
        // the same root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_progress, container, false);
        View view = binding.getRoot();
        ButterKnife.bind(this, view);

        binding.setStrings(model.getTranslations());
        // Explanation clicks are handled here, opening ExplainFragment inside this tab, while the
        // ButterKnife method clickedExplanation does nothing.
        binding.setClickHandler(() -> {
            ExplainFragment fragment = new ExplainFragment();
            tab.showContent(fragment);
        });
        setHasOptionsMenu(true);

        pagerAdapter = new ProgressPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        pageIndicator.setViewPager(viewPager);

        // The appliance's category and name become the detail screen's request parameter and tab
        // title.
        savingsAdapter = new ApplianceSavingAdapter(saving -> {
            Timber.d("Clicked on device!");
            TabContentFragment fragment = DeviceProgressDetailFragment.newInstance(
                    saving.applianceCategory, saving.applianceName);
            tab.showContent(fragment);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(savingsAdapter);

        return view;
    }

    @Override
    public final String getTitle(Context context) {
        return context.getString(R.string.progress_title);
    }

    public final void updateContent() {
        // The binding gets the report even when it is null, so the bound fields always follow the
        // current report.
        binding.setSavingsData(savingsReport);

        if (savingsReport == null) {
            // With no report, the notice is hidden and both adapters get null lists, so their
            // counts drop to zero.
            noContentTextView.setVisibility(View.GONE);
            pagerAdapter.savings = null;
            pagerAdapter.notifyDataSetChanged();
            savingsAdapter.appliances = null;
            savingsAdapter.notifyDataSetChanged();
        } else {
            // The notice shows only for non-empty HTML. On API 24 (N) and later the flag form of
            // fromHtml is used, and older versions use the single-argument form.
            if (savingsReport.htmlBody != null && !savingsReport.htmlBody.isEmpty()) {
                noContentTextView.setVisibility(View.VISIBLE);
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
            pagerAdapter.notifyDataSetChanged();
            savingsAdapter.appliances = savingsReport.savingsPerAppliance;
            savingsAdapter.notifyDataSetChanged();
        }
    }

    @OnClick
    public void clickedExplanation() {
        // Handled through the data binding.
    }
    @OnClick
    public void electClicked() {
        // An already selected button does nothing, so a repeated tap does not push the same
        // measurement again and start another request.
        if (!electButton.isSelected()) {
            model.latestMeasurement.call(model.getElectricityMeasurement());
        }
    }
    @OnClick
    public void gasClicked() {
        if (!gasButton.isSelected()) {
            Installation measurement = model.getGasMeasurement();
            // Gas can have no measurement. In that case a toast is shown and the current selection
            // stays.
            if (measurement != null) {
                model.latestMeasurement.call(model.getGasMeasurement());
            } else {
                Toast.makeText(getContext(), R.string.no_gas_measurements, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The button labels are refreshed from the translations on every resume.
        electButton.setText(model.getTranslations().getString("ELECTRICITY_ABBREVIATION"));
        gasButton.setText(model.getTranslations().getString("GAS_ABBREVIATION"));

        // The display size is read once per resume and sent with each report request. For example,
        // a 1080x1920 pixel screen at 480 dpi sends width 1080, height 1920 and density 480.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        int density = metrics.densityDpi;

        // The subscription is held in subscriptions. Each new value of latestMeasurement updates
        // the buttons and fetches a new report.
        // The request for the previous value is dropped, as is a running one when the screen pauses.
        SerialSubscription request = new SerialSubscription();
        subscriptions.add(request);
        subscriptions.add(
                model.latestMeasurement
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(latestMeasurement -> {
                    // A null measurement clears the selection and the report instead of making a
                    // request.
                    if (latestMeasurement != null) {
                        // Change the button states to specify currently selected.
                        if (latestMeasurement.getSource().equals("ELECTRICITY")) {
                            setButtonState(gasButton, false);
                            setButtonState(electButton, true);
                        } else if (latestMeasurement.getSource().equals("GAS")) {
                            setButtonState(gasButton, true);
                            setButtonState(electButton, false);
                        } else {
                            // Any other source leaves both buttons unselected but still fetches a
                            // report.
                            setButtonState(gasButton, false);
                            setButtonState(electButton, false);
                        }

                        Timber.d("Retrieving PROGRESSOBJECT");
                        // Because of the serial holder, only the reply for the newest measurement
                        // reaches ProgressResponseHandler and updateContent.
                        request.set(model.api.getApi().getProgressDetails(latestMeasurement.getMeasurementSetId(),
                                width, height, density, IpsumRepository.getLanguageCode())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ProgressResponseHandler(this), ProgressErrorHandler.INSTANCE));
                    } else {
                        setButtonState(gasButton, false);
                        setButtonState(electButton, false);

                        // The field is cleared before updateContent, because updateContent reads
                        // it.
                        savingsReport = null;
                        updateContent();
                    }
                }, MeasurementSetErrorHandler.INSTANCE));
    }
}
