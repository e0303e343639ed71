/*
 * Assigns FaqFragment's four view fields from an inflated layout and clears them again on unbind.
 * Each lookup uses a required-view helper that fails when the id is absent, and the quoted string
 * names the field for that failure.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.faq;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class FaqFragment_ViewBinding<T extends FaqFragment> implements Unbinder {
    protected T target;

    public FaqFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
        target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
        target.normalView = Utils.findRequiredView(source, R.id.normal_view, "field 'normalView'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.faq_recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.loadingView = null;
        target.errorView = null;
        target.normalView = null;
        target.recyclerView = null;

        this.target = null;
    }
}
