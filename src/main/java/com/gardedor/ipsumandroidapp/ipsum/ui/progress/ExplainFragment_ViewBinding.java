package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.gardedor.ipsumandroidapp.ipsum.R;

/**
 * Binds the web view of ExplainFragment from the inflated layout.
 */
public class ExplainFragment_ViewBinding<T extends ExplainFragment> implements Unbinder {
    protected T target;

    public ExplainFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The explain_webview id must exist in fragment_explain.
        target.webView = b_2.a(source, R.id.explain_webview, "field 'webView'", WebView.class);
    }
}
