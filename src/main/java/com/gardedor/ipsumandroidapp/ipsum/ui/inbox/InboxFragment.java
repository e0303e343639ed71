/*
 * Shows the inbox as a swipeable, paged list of messages. Each resume clears the list and loads
 * from the start. Further pages come when the adapter invokes the loadMessages callback it was
 * given, using the number of rows already listed as the offset, until an empty page marks the end.
 * The status text and list visibility follow a LoadState set from load results. Deleting a message
 * removes its row and lowers the shared unread count.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.inbox;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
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

import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

import java.util.Collections;

public class InboxFragment extends TabContentFragment {
    @BindView(R.id.inbox_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.inbox_status)
    TextView statusTextView;
    /**
     * Guards RecyclerView touches while item animations run; it is set up and attached in
     * onViewCreated.
     */
    private RecyclerViewTouchActionGuardManager touchActionGuardManager;
    /**
     * Adds swipe handling by wrapping the InboxAdapter; the RecyclerView holds the wrapped
     * adapter.
     */
    private RecyclerViewSwipeManager adapterManager;
    /**
     * Last LoadState passed to setStatus.
     */
    int status;
    /**
     * Its messages list is changed directly here, and each change is followed by a notify call.
     */
    InboxAdapter adapter;
    private RecyclerView.Adapter wrappedAdapter;

    private int pageIndex = 0;
    /**
     * Set when an empty page comes back, which stops further requests until onResume clears it.
     */
    private boolean fullListLoaded = false;
    /**
     * The latest page request, checked so only one page load runs at a time.
     */
    private Subscription pageRequest;

    // Nothing to undo when a delete is cancelled
    static final void onDeleteCancelled() {}

    private void loadMessages() {
        // A page still on its way is not asked for again, e.g. when the last row is bound anew.
        if (this.pageRequest != null && !this.pageRequest.isUnsubscribed()) {
            return;
        }
        if (!this.fullListLoaded) {
            // The offset is the number of messages already listed and the page size is 5; for
            // example, with 10 rows shown the next request starts at offset 10. Network work runs
            // on the io scheduler, and results arrive on the main thread so views can be updated.
            this.pageRequest = model.api.getApi().getMessages(this.adapter.getItemCount(), 5).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
                // An empty page ends paging, and later calls only log.
                if (list.size() == 0) {
                    this.fullListLoaded = true;
                }
                // Sorts newest first by unix time within this page only; pages are appended in
                // arrival order.
                Collections.sort(list, (m1, m2) -> m2.getUnixTime() > m1.getUnixTime() ? 1 : -1);
                this.adapter.messages.addAll(list);
                this.adapter.notifyDataSetChanged();
                // EMPTY only when no message is listed at all.
                if (this.adapter.getItemCount() == 0) {
                    setStatus(LoadState.EMPTY);
                } else {
                    setStatus(LoadState.LOADED);
                }
            }, new InboxFetchErrorHandler(this));
            // Cancelled at pause; resuming lists again from the start.
            subscriptions.add(this.pageRequest);
        } else {
            Timber.d("already loaded full messages list");
        }
    }

    /**
     * Maps a LoadState to the view. LOADING hides the list behind the loading text. ERROR and
     * EMPTY show their text above a still-visible list. LOADED shows only the list. Any other
     * value changes only the stored status.
     */
    private void setStatus(int status) {
        this.status = status;
        switch (this.status) {
            case LoadState.LOADING:
                statusTextView.setVisibility(View.VISIBLE);
                statusTextView.setText(getString(R.string.fetch_data_loading));
                recyclerView.setVisibility(View.GONE);
                break;

            case LoadState.ERROR:
                statusTextView.setVisibility(View.VISIBLE);
                statusTextView.setText(getString(R.string.fetch_message_error));
                recyclerView.setVisibility(View.VISIBLE);
                break;

            case LoadState.EMPTY:
                statusTextView.setVisibility(View.VISIBLE);
                // The empty text comes from the model's translations by key, not from Android
                // resources.
                statusTextView.setText(model.getTranslations().getString("NO_MESSAGES_YET"));
                recyclerView.setVisibility(View.VISIBLE);
                break;

            case LoadState.LOADED:
                statusTextView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment.
     */
    public InboxFragment() {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.fragment_inbox, container, false);
        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        this.touchActionGuardManager = new RecyclerViewTouchActionGuardManager();
        // Configures the touch guard before it is attached to the RecyclerView further down.
        this.touchActionGuardManager.setInterceptVerticalScrollingWhileAnimationRunning(true);
        this.touchActionGuardManager.setEnabled(true);

        this.adapterManager = new RecyclerViewSwipeManager();

        // Tapping a message opens it in the tab; the unread flag is passed so MessageFragment can
        // lower the unread count.
        this.adapter = new InboxAdapter(message ->  {
            Timber.d("OPENING MESSAGE: %s", message.getSubject());
            tab.showContent(MessageFragment.newInstance(message.getId(), message.getSubject(), !message.isRead()));
        }, new DeleteConfirmCallback(this), this::loadMessages);

        // Change animations are off, so rows changed by notify calls are redrawn without that
        // animation.
        final SimpleItemAnimator animator = new SwipeDismissItemAnimator();
        animator.setSupportsChangeAnimations(false);

        // The RecyclerView must get the wrapped adapter for swipes to be handled.
        this.wrappedAdapter = this.adapterManager.createWrappedAdapter(this.adapter);

        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(this.wrappedAdapter);
        this.recyclerView.setItemAnimator(animator);
        this.touchActionGuardManager.attachRecyclerView(this.recyclerView);
        this.adapterManager.attachRecyclerView(this.recyclerView);
    }

    /**
     * Deletes a message on the server. Only after a successful response is its row removed and, if
     * it was unread, the unread count lowered. A non-successful response shows a toast, and a
     * thrown error goes to InboxDeleteErrorHandler. The subscription is added to requests.
     */
    final void removeMessage(Message message) {
        requests.add(model.api.getApi().deleteMessage(message.getId().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.isSuccessful()) {
                Timber.d("DELETED MESSAGE SUCCESSFULLY");
                if (!message.isRead()) {

                    int currentUnreadCount = model.unreadCount.getValue();
                    // Clamped at zero: a count of 0 stays 0 instead of becoming -1.
                    int newUnreadCount = currentUnreadCount > 0 ? currentUnreadCount-1 : 0;
                    model.unreadCount.call(newUnreadCount);
                }
                // The index is read before removal so notifyItemRemoved targets the right row.
                int index = this.adapter.messages.indexOf(message);
                this.adapter.messages.remove(message);
                this.adapter.notifyItemRemoved(index);
            } else {
                Timber.e("ERROR DELETING ACTION");
                Toast.makeText(getContext(), R.string.message_removeFailed, Toast.LENGTH_SHORT).show();
            }
        }, new InboxDeleteErrorHandler(this)));
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.inbox_title);
    }

    /**
     * Switches to ERROR: the error text shows above the list, which stays visible.
     */
    final void showFetchError() {
        setStatus(LoadState.ERROR);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Resets paging and clears the list before loading, so each return to the screen reloads
        // from offset 0.
        setStatus(LoadState.LOADING);
        this.pageIndex = 0;
        this.adapter.messages.clear();
        this.adapter.notifyDataSetChanged();

        this.fullListLoaded = false;

        loadMessages();
    }
}
