/*
 * ButterKnife binding for ProgressFragment. The constructor writes six views found by id into the
 * fragment's fields and wires click listeners on the electricity button, the gas button and the
 * description container to electClicked, gasClicked and clickedExplanation. unbind nulls those
 * fields, removes the three listeners and drops the target, so neither the fragment nor its views
 * stay referenced. Every lookup is required, so the source must be the inflated fragment_progress
 * root.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.viewpagerindicator.CirclePageIndicator;

public class ProgressFragment_ViewBinding<T extends ProgressFragment> implements Unbinder {
    protected T target;
    /**
     * These are kept only so unbind can remove the listeners it set; the fragment's own fields are
     * cleared separately.
     */
    private View electView, gasView, descriptionView;

    public ProgressFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The view is found once and then cast, so the same view serves both as the button field
        // and as the listener host.
        view = Utils.findRequiredView(source, R.id.elect_button, "field 'electButton' and method 'electClicked'");
        target.electButton = Utils.castView(view, R.id.elect_button, "field 'electButton'", Button.class);
        electView = view;
        // The debouncing listener ignores further clicks until the first click has been handled,
        // so a quick double tap runs electClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.electClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.gas_button, "field 'gasButton' and method 'gasClicked'");
        target.gasButton = Utils.castView(view, R.id.gas_button, "field 'gasButton'", Button.class);
        gasView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.gasClicked();
            }
        });

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.progress_device_viewpager,
                "field 'viewPager'", ViewPager.class);
        target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.progress_device_viewpager_indicator,
                "field 'pageIndicator'", CirclePageIndicator.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.progress_device_recyclerview,
                "field 'recyclerView'", RecyclerView.class);
        target.noContentTextView = Utils.findRequiredViewAsType(source, R.id.no_content_textView,
                "field 'noContentTextView'", TextView.class);

        // The container is only a click target with no matching field in the fragment, and the
        // method it calls does nothing.
        descriptionView = Utils.findRequiredView(source, R.id.progress_device_description_container,
                "method 'clickedExplanation'");
        descriptionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.clickedExplanation();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind is refused, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.electButton = null;
        target.gasButton = null;
        target.viewPager = null;
        target.pageIndicator = null;
        target.recyclerView = null;
        target.noContentTextView = null;

        // Each listener is removed before its view reference is dropped, since the reference is
        // needed to reach the view.
        electView.setOnClickListener(null);
        electView = null;
        gasView.setOnClickListener(null);
        gasView = null;
        descriptionView.setOnClickListener(null);
        descriptionView = null;

        this.target = null;
    }
}
