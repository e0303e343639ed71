/*
 * Shows a received message's text as UTF-8 HTML in the fragment's WebView, which must already
 * exist when the message arrives.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.inbox;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.Message;

import rx.functions.Action1;

final class MessageLoadAction implements Action1<Message> {

    private final MessageFragment fragment;

    MessageLoadAction(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Message message) {
        fragment.wvMessage.loadDataWithBaseURL("", message.getText(), "text/html", "UTF-8", "");
    }
}
