/*
 * Binds InboxFragment's recyclerView and statusTextView to views in the given root by id; binding
 * fails if a view is missing or of the wrong type. Unbinding clears both fields again.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.inbox;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class InboxFragment_ViewBinding<T extends InboxFragment> implements Unbinder {
    protected T target;

    public InboxFragment_ViewBinding(T target, View source) {
        this.target = target;
        // The description string names the field in the error raised when the view is missing.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.inbox_recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.statusTextView = Utils.findRequiredViewAsType(source, R.id.inbox_status, "field 'statusTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind fails, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.statusTextView = null;

        this.target = null;
    }
}
