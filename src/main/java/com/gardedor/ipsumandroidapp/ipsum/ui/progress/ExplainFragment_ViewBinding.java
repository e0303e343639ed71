/*
 * ButterKnife binding for ExplainFragment. The constructor finds the WebView by id and stores it
 * in the fragment, and unbind clears it and drops the target.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class ExplainFragment_ViewBinding<T extends ExplainFragment> implements Unbinder {
    protected T target;

    public ExplainFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.explain_webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        // A second unbind is refused, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.webView = null;

        this.target = null;
    }
}
