/*
 * Wires up MessageFragment's views. It binds wvMessage by id and routes clicks on the delete
 * button to deleteMessage through a debouncing listener. Unbinding drops the field and the click
 * listener, and it can run only once.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.inbox;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class MessageFragment_ViewBinding<T extends MessageFragment> implements Unbinder {
    protected T target;
    private View deleteButton;

    public MessageFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.wvMessage = Utils.findRequiredViewAsType(source, R.id.wvMessage, "field 'wvMessage'", WebView.class);
        // The description names the target method in the error raised when the button is missing.
        deleteButton = Utils.findRequiredView(source, R.id.delete_button, "method 'deleteMessage'");
        // DebouncingOnClickListener ignores a click that comes right after another, so a quick
        // double tap opens one dialog.
        deleteButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.deleteMessage();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind fails, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.wvMessage = null;

        // Clearing the listener stops the button from calling into the fragment after unbind.
        deleteButton.setOnClickListener(null);
        deleteButton = null;

        this.target = null;
    }
}
