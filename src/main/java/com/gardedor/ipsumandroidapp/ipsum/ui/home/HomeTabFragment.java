package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import android.animation.ObjectAnimator;
import android.graphics.PorterDuff;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseTabFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.TabContentFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.util.UiUtils;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Home tab container. It shows HomeFragment as its default content on a child back stack, under a
 * toolbar with an electricity/gas selector. The selector is hidden while a detail page is stacked
 * and shown again at the root. The two buttons push a measurement into model.latestMeasurement,
 * and changes from that source reach MeasurementChangedAction. Button labels come from the
 * translations on every resume.
 */
public class HomeTabFragment extends BaseTabFragment {
    @BindView(R.id.elect_button) Button electButton;
    @BindView(R.id.gas_button) Button gasButton;
    @BindView(R.id.app_bar) AppBarLayout appBarLayout;
    @BindView(R.id.segmented_container) View segmentedContainer;
    @BindView(R.id.toolbar) Toolbar toolbar;

    /**
     * {@inheritDoc}
     * For the home tab fragment, we want to hide the secondary header selector if the user is
     * viewing detail.
     *
     * @return {@inheritDoc}
     */
    @Override
    public final boolean popContent() {
        boolean ret = super.popContent();
        // The entry count is read after the pop: 2 or more hides the selector, 0 or 1 shows it.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            segmentedContainer.setVisibility(View.GONE);
        } else {
            segmentedContainer.setVisibility(View.VISIBLE);
        }
        return ret;
    }

    /**
     * {@inheritDoc}
     * When clearing the stack, make sure the content selector is shown again.
     */
    @Override
    public final void clearBackStack() {
        super.clearBackStack();
        segmentedContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container) {
        View v = inflater.inflate(R.layout.fragment_home_tab, container, false);
        ButterKnife.bind(this, v);
        // The base-class fields are pointed at this layout's toolbar and app bar before
        // showDefaultContent, so the base class works on these views.
        super.toolbar = toolbar;
        super.appBarLayout = appBarLayout;
        showDefaultContent();
        return v;
    }

    @Override
    public final void onResume() {
        super.onResume();
        electButton.setText(model.getTranslations().getString("ELECTRICITY_ABBREVIATION"));
        gasButton.setText(model.getTranslations().getString("GAS_ABBREVIATION"));
        // Added to the shared subscriptions, like the listener in HomeFragment.
        subscriptions.add(model.latestMeasurement.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MeasurementChangedAction(this)));
    }

    @OnClick public void electClicked() {
        // Tapping the button that is already selected does nothing; only a switch pushes a
        // measurement.
        if (!electButton.isSelected()) {
            model.latestMeasurement.call(model.getElectricityMeasurement());
        }
    }

    @OnClick public void gasClicked() {
        if (!gasButton.isSelected()) {
            // Without a gas measurement, a toast is shown and the current measurement stays.
            if (model.getGasMeasurement() != null) {
                model.latestMeasurement.call(model.getGasMeasurement());
            } else {
                Toast.makeText(getContext(), R.string.no_gas_measurements, Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /**
     * Sets the given button's selected state and tints its background to match.
     *
     * @param button The button to switch to selected
     * @param selected Whether to switch to selected or not.
     */
    final void setButtonSelected(Button button, boolean selected) {
        button.setSelected(selected);
        if (selected) {
            // SRC mode replaces the background's pixels with the accent colour; clearing the
            // filter restores the drawable's own look.
            button.getBackground().setColorFilter(ResourcesCompat.getColor(getResources(),
                    R.color.colorAccent, null), PorterDuff.Mode.SRC);
        } else {
            button.getBackground().clearColorFilter();
        }
    }

    /**
     * For the home tab fragment, we want to hide the secondary header selector if the user is
     * viewing detail.
     *
     * @param content {@inheritDoc}.
     */
    @Override
    public final void showContent(TabContentFragment content) {
        // The count is read before super.showContent adds the new page. A non-zero count means a
        // detail page is opening, so the selector hides and the app bar rises to 4 dp over 100 ms;
        // the first, default page leaves the selector visible.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            segmentedContainer.setVisibility(View.GONE);
            ObjectAnimator elevationAnimator = ObjectAnimator.ofFloat(this, "ELEVATION",
                    super.appBarLayout.getElevation(), UiUtils.dpToPx(4, getContext()));
            elevationAnimator.setDuration(100);
            elevationAnimator.addUpdateListener(new SegmentedElevationListener(this));
            elevationAnimator.start();
        } else {
            segmentedContainer.setVisibility(View.VISIBLE);
        }
        super.showContent(content);
    }

    @Override
    public final TabContentFragment createDefaultContent() {
        // Returns a fresh HomeFragment on each call.
        return new HomeFragment();
    }
}
