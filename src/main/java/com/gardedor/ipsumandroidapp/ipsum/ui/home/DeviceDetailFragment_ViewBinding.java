/*
 * Binds DeviceDetailFragment's views and handlers. The constructor looks up each required view in
 * source and stores it into the fragment's fields. It forwards pager page selection to
 * graphPageChanged and date-text clicks to selectDateTime through a debouncing listener. unbind()
 * reverses all of this and may run only once.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class DeviceDetailFragment_ViewBinding<T extends DeviceDetailFragment> implements Unbinder {
    protected T target;
    private View graphViewpagerView;
    private ViewPager.OnPageChangeListener graphViewpagerPageChangeListener;
    private View dateTextView;

    /**
     * Each lookup throws if the id is missing or the view has the wrong type; the strings name the
     * field and method for that error message.
     */
    public DeviceDetailFragment_ViewBinding(final T fragment, View source) {
        this.target = fragment;
        View view = Utils.findRequiredView(source, R.id.device_detail_graph_viewpager,
                "field 'graphViewpager' and method 'graphPageChanged'");
        fragment.graphViewpager = Utils.castView(view, R.id.device_detail_graph_viewpager,
                "field 'graphViewpager'", ViewPager.class);
        this.graphViewpagerView = view;
        // Only page selection is forwarded; scroll and scroll-state callbacks are ignored.
        this.graphViewpagerPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrollStateChanged(int i) {
            }

            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public final void onPageSelected(int i) {
                fragment.graphPageChanged(i);
            }
        };
        ((ViewPager) view).addOnPageChangeListener(this.graphViewpagerPageChangeListener);
        view = Utils.findRequiredView(source, R.id.device_date_text, "field 'dateText' and method 'selectDateTime'");
        fragment.dateText = Utils.castView(view, R.id.device_date_text, "field 'dateText'", TextView.class);
        this.dateTextView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive together, so a quick double
        // tap opens the picker only once.
        this.dateTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                fragment.selectDateTime();
            }
        });
        fragment.averageEnergyText = Utils.findRequiredViewAsType(source, R.id.device_average_energy,
                "field 'averageEnergyText'", TextView.class);
        fragment.averageMoneyText = Utils.findRequiredViewAsType(source, R.id.device_average_money,
                "field 'averageMoneyText'", TextView.class);
        fragment.averageCo2Text = Utils.findRequiredViewAsType(source, R.id.device_average_co2,
                "field 'averageCo2Text'", TextView.class);
        fragment.energyText = Utils.findRequiredViewAsType(source, R.id.device_energy, "field 'energyText'",
                TextView.class);
        fragment.moneyText = Utils.findRequiredViewAsType(source, R.id.device_money, "field 'moneyText'",
                TextView.class);
        fragment.co2Text = Utils.findRequiredViewAsType(source, R.id.device_co2, "field 'co2Text'",
                TextView.class);
        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.device_detail_recyclerview,
                "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag, so a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The fragment's view fields are cleared first, then the listeners are removed from the
        // views kept here, so neither side keeps the other after unbinding.
        target.graphViewpager = null;
        target.dateText = null;
        target.averageEnergyText = null;
        target.averageMoneyText = null;
        target.averageCo2Text = null;
        target.energyText = null;
        target.moneyText = null;
        target.co2Text = null;
        target.recyclerView = null;

        ((ViewPager) graphViewpagerView).removeOnPageChangeListener(graphViewpagerPageChangeListener);
        graphViewpagerPageChangeListener = null;
        graphViewpagerView = null;
        dateTextView.setOnClickListener(null);
        dateTextView = null;

        this.target = null;
    }
}
