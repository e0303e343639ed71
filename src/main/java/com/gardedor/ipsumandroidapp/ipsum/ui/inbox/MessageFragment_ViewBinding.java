package com.gardedor.ipsumandroidapp.ipsum.ui.inbox;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class MessageFragment_ViewBinding<T extends MessageFragment> implements Unbinder {
    protected T target;
    private View deleteButton;

    public MessageFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.wvMessage = b_2.a(source, R.id.wvMessage, "field 'wvMessage'", WebView.class);
        // The delete button is bound to the fragment's deleteMessage method.
        deleteButton = b_2.a(source, R.id.delete_button, "method 'deleteMessage'");
        deleteButton.setOnClickListener(new butterknife.a.a_2() {
            @Override
            public final void a() {
                target.deleteMessage();
            }
        });
    }
}
