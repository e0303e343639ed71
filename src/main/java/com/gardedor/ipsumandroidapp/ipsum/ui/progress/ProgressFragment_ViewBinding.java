package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Binds the fields and click listeners of ProgressFragment. It keeps the clickable views so they
 * can be released again.
 */
public class ProgressFragment_ViewBinding<T extends ProgressFragment> implements Unbinder {
    protected T target;
    private View electView, gasView, descriptionView;

    public ProgressFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The view is looked up first without a type so that the click listener can be attached.
        // It is then cast to Button for the field.
        view = b_2.a(source, R.id.elect_button, "field 'electButton' and method 'electClicked'");
        target.electButton = b_2.b(view, R.id.elect_button, "field 'electButton'", Button.class);
        electView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public final void a() {
                target.electClicked();
            }
        });

        view = b_2.a(source, R.id.gas_button, "field 'gasButton' and method 'gasClicked'");
        target.gasButton = b_2.b(view, R.id.gas_button, "field 'gasButton'", Button.class);
        gasView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public final void a() {
                target.gasClicked();
            }
        });

        target.viewPager = b_2.a(source, R.id.progress_device_viewpager,
                "field 'viewPager'", ViewPager.class);
        target.pageIndicator = b_2.a(source, R.id.progress_device_viewpager_indicator,
                "field 'pageIndicator'", CirclePageIndicator.class);
        target.recyclerView = b_2.a(source, R.id.progress_device_recyclerview,
                "field 'recyclerView'", RecyclerView.class);
        target.noContentTextView = b_2.a(source, R.id.no_content_textView,
                "field 'noContentTextView'", TextView.class);

        // Only the click listener is bound here, with no field. Its handler method does nothing,
        // because the binding layout handles the click.
        descriptionView = b_2.a(source, R.id.progress_device_description_container,
                "method 'clickedExplanation'");
        descriptionView.setOnClickListener(new a_2() {
            @Override
            public final void a() {
                target.clickedExplanation();
            }
        });
    }
}
