package com.gardedor.ipsumandroidapp.ipsum.ui.inbox;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.app.b_2;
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
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Message;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.TabContentFragment;

import java.util.UUID;

public class MessageFragment extends TabContentFragment {
    FragmentMessageBinding binding;
    @BindView
    WebView wvMessage;

    private UUID messageId;
    private String title;
    private boolean unread;

    public static MessageFragment newInstance(UUID messageId, String title, boolean unread) {
        MessageFragment fragment = new MessageFragment();
        fragment.messageId = messageId;
        fragment.title = title;
        fragment.unread = unread;
        return fragment;
    }

    // Nothing to undo when a delete is cancelled
    static final void onDeleteCancelled() {}

    final void performDelete() {
        // On success the message screen is popped; on a failed result a toast shows and the screen
        // stays.
        model.api.getService().deleteMessage(this.messageId.toString()).b(d.h.a_2.c()).a(d.a.b.a_2.a()).a(actionResponseResult -> {
            if (actionResponseResult.a.a()) {
                e.a.a_2.a("DELETED MESSAGE SUCCESSFULLY");
                Toast.makeText(g(), R.string.message_removeSuccess, Toast.LENGTH_SHORT).show();

                tab.popContent();
            } else {
                e.a.a_2.b("ERROR DELETING ACTION");
                Toast.makeText(g(), R.string.message_removeFailed, Toast.LENGTH_SHORT).show();
            }
        }, new MessageDeleteErrorHandler(this));
    }

    final void decrementUnreadCount() {
        // Only messages that were unread when opened lower the count, clamped at zero.
        if (this.unread) {
            int currentUnreadCount = model.unreadCount.b();
            int newUnreadCount = currentUnreadCount > 0 ? currentUnreadCount-1 : 0;
            model.unreadCount.call(newUnreadCount);
        }
    }

    public MessageFragment() {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
        View v = this.binding.getRoot();
        ButterKnife.a(this, v);
        return v;
    }

    @Override
    public String getTitle(Context c) {
        return this.title;
    }

    @OnClick
    public void deleteMessage() {
        final b_2.a_2 dialogBuilder = new b_2.a_2(g());
        dialogBuilder.a(a(R.string.messages_removeTitle));
        dialogBuilder.a();
        // "Yes" triggers the delete path; "no" uses a shared listener that does nothing.
        dialogBuilder.a(a(android.R.string.yes), new MessageDialogClickListener(this))
            .b(a(android.R.string.no), NoOpMessageClickListener.instance);

        final b_2 dialog = dialogBuilder.b();
        dialog.show();
    }

    @Override
    public final void s() {
        super.s();

        // The message is fetched twice: once for the data binding and once for MessageLoadAction.
        model.api.getService().getMessage(messageId.toString()).b(d.h.a_2.c()).a(d.a.b.a_2.a())
                .a((d.c.b_2<Message>) binding::setMessage);

        model.api.getService().getMessage(messageId.toString()).b(d.h.a_2.c()).a(d.a.b.a_2.a()).a(new MessageLoadAction(this));

        // Marks the message read on the server every time the screen resumes.
        model.api.getService().setMessageRead(messageId.toString()).b(d.h.a_2.c()).a(d.a.b.a_2.a()).a(new MessageRefreshAction(this));
    }
}
