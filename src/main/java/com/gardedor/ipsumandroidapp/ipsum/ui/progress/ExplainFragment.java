package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.TabContentFragment;

/**
 * Shows the savings per appliance explanation as HTML taken from the translations.
 */
public class ExplainFragment extends TabContentFragment {
    @BindView
    WebView webView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_explain, container, false);
        ButterKnife.a(this, view);

        String html = model.getTranslations2().getString("SAVING_PER_APPLIANCE_EXPLANATION_HTML");

        // Loads the HTML as data with no base URL. Any relative links or images in it will not
        // resolve.
        webView.loadData(html, "text/html", "utf-8");

        return view;
    }

    @Override
    public final String getTitle(Context context) {
        return context.getString(R.string.explanation);
    }
}
