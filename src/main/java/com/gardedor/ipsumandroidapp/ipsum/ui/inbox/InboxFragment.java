package com.gardedor.ipsumandroidapp.ipsum.ui.inbox;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.bg;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Message;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.TabContentFragment;

import java.util.Collections;

public class InboxFragment extends TabContentFragment {
    @BindView
    RecyclerView recyclerView;
    @BindView
    TextView statusTextView;
    private com.d.a.a.a.e.a_2 expander;
    private com.d.a.a.a.d.b_2 adapterManager;
    int status;
    InboxAdapter adapter;
    private RecyclerView.a_2 wrappedAdapter;

    private int pageIndex = 0;
    private boolean fullListLoaded = false;

    // Nothing to undo when a delete is cancelled
    static final void onDeleteCancelled() {}

    private void loadMessages() {
        if (!this.fullListLoaded) {
            // Requests pages of 5 starting from the adapter's current count, so each call appends
            // the next page.
            model.api.getService().getMessages(this.adapter.a(), 5).b(d.h.a_2.c()).a(d.a.b.a_2.a()).a(list -> {
                // An empty page marks the end, so later scroll triggers stop requesting.
                if (list.size() == 0) {
                    this.fullListLoaded = true;
                }
                // Sorts newest first within this page only; earlier pages already in the list are
                // not re-sorted.
                Collections.sort(list, (m1, m2) -> m2.getUnixTime() > m1.getUnixTime() ? 1 : -1);
                this.adapter.messages.addAll(list);
                this.adapter.a.b();
                // EMPTY is based on this page alone, so an empty trailing page shows the "no
                // messages" text even when earlier messages are listed.
                if (list.size() == 0) {
                    setStatus(LoadState.EMPTY);
                } else {
                    setStatus(LoadState.LOADED);
                }
            }, new InboxReloadAction(this));
        } else {
            // Reached when the last page was empty; no request is sent.
            e.a.a_2.a("already loaded full messages list");
        }
    }

    private void setStatus(int status) {
        this.status = status;
        switch (this.status) {
            case LoadState.LOADING:
                statusTextView.setVisibility(View.VISIBLE);
                statusTextView.setText(a(R.string.fetch_data_loading));
                recyclerView.setVisibility(View.GONE);
                break;

            case LoadState.ERROR:
                statusTextView.setVisibility(View.VISIBLE);
                statusTextView.setText(a(R.string.fetch_message_error));
                // The list stays visible on error so already loaded messages remain usable.
                recyclerView.setVisibility(View.VISIBLE);
                break;

            case LoadState.EMPTY:
                statusTextView.setVisibility(View.VISIBLE);
                statusTextView.setText(model.getStrings().getString("NO_MESSAGES_YET"));
                recyclerView.setVisibility(View.VISIBLE);
                break;

            case LoadState.LOADED:
                statusTextView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                break;
        }
    }

    public InboxFragment() {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.fragment_inbox, container, false);
        ButterKnife.a(this, v);

        return v;
    }

    @Override
    public final void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(g(), RecyclerView.VERTICAL, false);

        this.expander = new com.d.a.a.a.e.a_2();
        // Configures the expansion manager before it is attached to the RecyclerView further down.
        this.expander.f = true;
        this.expander.b();

        this.adapterManager = new com.d.a.a.a.d.b_2();

        this.adapter = new InboxAdapter(m ->  {
            e.a.a_2.a("OPENING MESSAGE: %s", m.getSubject());
            tab.showContent(MessageFragment.newInstance(m.getId(), m.getSubject(), !m.isRead()));
        }, new DeleteConfirmCallback(this), this::loadMessages);

        final bg animator = new com.d.a.a.a.b.e_2();
        // Disables change animations on the item animator.
        animator.m = false;

        // The RecyclerView gets the wrapped adapter, but data changes are signalled on the inner
        // adapter.
        this.wrappedAdapter = this.adapterManager.a(this.adapter);

        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(this.wrappedAdapter);
        this.recyclerView.setItemAnimator(animator);
        // Attaching happens after the adapter and animator are set on the RecyclerView.
        this.expander.a(this.recyclerView);
        this.adapterManager.a(this.recyclerView);
    }

    final void removeMessage(Message message) {
        model.api.getService().deleteMessage(message.getId().toString()).b(d.h.a_2.c()).a(d.a.b.a_2.a()).a(actionResponseResult -> {
            if (actionResponseResult.a.a()) {
                e.a.a_2.a("DELETED MESSAGE SUCCESSFULLY");
                if (!message.isRead()) {

                    int currentUnreadCount = model.unreadCount.b();
                    // Clamps at zero so the unread count never goes negative.
                    int newUnreadCount = currentUnreadCount > 0 ? currentUnreadCount-1 : 0;
                    model.unreadCount.call(newUnreadCount);
                }
                // Index is taken before removal so the removal notification points at the right
                // row; a message not in the list gives -1.
                int index = this.adapter.messages.indexOf(message);
                this.adapter.messages.remove(message);
                this.adapter.a.c(index, 1);
            } else {
                e.a.a_2.b("ERROR DELETING ACTION");
                Toast.makeText(g(), R.string.message_removeFailed, Toast.LENGTH_SHORT).show();
            }
        }, new InboxDeleteErrorHandler(this));
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.inbox_title);
    }

    final void showFetchError() {
        setStatus(LoadState.ERROR);
    }

    @Override
    public final void s() {
        super.s();

        setStatus(LoadState.LOADING);
        // Resuming resets paging and the end flag so the list reloads from the start.
        this.pageIndex = 0;

        this.fullListLoaded = false;

        loadMessages();
    }
}
