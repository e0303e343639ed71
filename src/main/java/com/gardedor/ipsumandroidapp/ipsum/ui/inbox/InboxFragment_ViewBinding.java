package com.gardedor.ipsumandroidapp.ipsum.ui.inbox;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class InboxFragment_ViewBinding<T extends InboxFragment> implements Unbinder {
    protected T target;

    public InboxFragment_ViewBinding(T target, View source) {
        this.target = target;
        // Binds views by id; the string names the field in binding error messages.
        target.recyclerView = b_2.a(source, R.id.inbox_recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.statusTextView = b_2.a(source, R.id.inbox_status, "field 'statusTextView'", TextView.class);
    }
}
