/*
 * Shows one message in a tab and lets the user delete it. The message id and title come from
 * newInstance and are read back from the arguments in onCreate. Each resume fetches the message
 * for the data binding and for MessageLoadAction, and asks the server to mark it read;
 * MessageReadHandler handles the reply. A delete asks for confirmation first and, on success, pops
 * the tab back to the previous content. decrementUnreadCount lowers the shared unread count at
 * most once per instance.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.inbox;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.binding.FragmentMessageBinding;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.TabContentFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

import java.util.UUID;

public class MessageFragment extends TabContentFragment {
    /**
     * Data-binding object for the layout; it receives the fetched message through setMessage.
     */
    FragmentMessageBinding binding;
    @BindView(R.id.wvMessage)
    WebView wvMessage;

    /**
     * Read back from the arguments in onCreate, so it is still there after the system recreates
     * the fragment.
     */
    private UUID messageId;
    private String title;
    /**
     * True only for an instance opened for an unread message; cleared once the count is lowered.
     */
    private boolean unread;

    public static MessageFragment newInstance(UUID messageId, String title, boolean unread) {
        MessageFragment fragment = new MessageFragment();
        fragment.messageId = messageId;
        fragment.title = title;
        fragment.unread = unread;
        // Id and title are kept in the arguments for a fragment recreated by the system; unread is
        // not, as the first instance's read request lowers the count.
        Bundle args = new Bundle();
        args.putSerializable("messageId", messageId);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites the fields set in newInstance with the same values, and fills them for a
        // recreated fragment.
        this.messageId = (UUID) getArguments().getSerializable("messageId");
        this.title = getArguments().getString("title");
    }

    // Nothing to undo when a delete is cancelled
    static final void onDeleteCancelled() {}

    /**
     * Deletes this message on the server. On success it shows a toast and leaves the message view
     * with popContent. A non-successful response shows a failure toast, and thrown errors go to
     * MessageDeleteErrorHandler.
     */
    final void performDelete() {
        requests.add(model.api.getApi().deleteMessage(this.messageId.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.isSuccessful()) {
                Timber.d("DELETED MESSAGE SUCCESSFULLY");
                Toast.makeText(getContext(), R.string.message_removeSuccess, Toast.LENGTH_SHORT).show();

                tab.popContent();
            } else {
                Timber.e("ERROR DELETING ACTION");
                Toast.makeText(getContext(), R.string.message_removeFailed, Toast.LENGTH_SHORT).show();
            }
        }, new MessageDeleteErrorHandler(this)));
    }

    final void decrementUnreadCount() {
        if (this.unread) {
            int currentUnreadCount = model.unreadCount.getValue();
            // Clamped at zero: a count of 0 stays 0.
            int newUnreadCount = currentUnreadCount > 0 ? currentUnreadCount-1 : 0;
            model.unreadCount.call(newUnreadCount);
            // Cleared so that later calls leave the count alone.
            this.unread = false;
        }
    }

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment.
     */
    public MessageFragment() {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated through data binding so the layout can show the message; ButterKnife then binds
        // wvMessage on the same root view.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
        View v = this.binding.getRoot();
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public String getTitle(Context context) {
        // The message subject, passed in when the inbox opens the message.
        return this.title;
    }

    @OnClick
    public void deleteMessage() {
        // Confirmation dialog: yes runs MessageDialogClickListener, and no uses the shared
        // NoOpMessageClickListener.instance.
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setTitle(getString(R.string.messages_removeTitle));
        dialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
        dialogBuilder.setPositiveButton(getString(android.R.string.yes), new MessageDialogClickListener(this))
            .setNegativeButton(getString(android.R.string.no), NoOpMessageClickListener.instance);

        final AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Two separate fetches of the same message: one feeds the data binding and the other
        // MessageLoadAction; failures are only logged.
        model.api.getApi().getMessage(messageId.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(binding::setMessage, e -> Timber.e(e, "failed to get message"));

        model.api.getApi().getMessage(messageId.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MessageLoadAction(this), e -> Timber.e(e, "failed to get message"));

        // Marks the message read on the server on every resume; failures are only logged.
        model.api.getApi().setMessageRead(messageId.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MessageReadHandler(this), e -> Timber.e(e, "failed to mark message read"));
    }
}
