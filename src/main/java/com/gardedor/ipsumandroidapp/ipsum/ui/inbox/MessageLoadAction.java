package com.gardedor.ipsumandroidapp.ipsum.ui.inbox;

import android.webkit.WebView;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.Message;

import rx.functions.Action1;

/**
 * Shows a loaded message's body in the fragment's web view as HTML.
 */
final class MessageLoadAction implements Action1<com.gardedor.ipsumandroidapp.ipsum.model.remote.Message> {

    private final MessageFragment fragment;

    MessageLoadAction(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Message message) {
        final MessageFragment fragment = this.fragment;
        WebView wv = fragment.wvMessage;
        // The empty base URL and history URL mean relative links in the body get no base to
        // resolve against.
        wv.loadDataWithBaseURL("", message.getText(), "text/html", "UTF-8", "");
    }
}
