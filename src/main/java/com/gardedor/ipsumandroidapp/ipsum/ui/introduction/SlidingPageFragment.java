/*
 * Shows one introduction page in a WebView. newInstance stores the page index in the arguments
 * under "Position", and onCreate reads it back into position. onCreateView inflates the page,
 * binds the WebView, enables JavaScript and loads the HTML the host returns for that index.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.introduction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseFragment;

public class SlidingPageFragment extends BaseFragment {

    @SuppressWarnings("WeakerAccess")
    public static SlidingPageFragment newInstance( int position ) {

        Bundle args = new Bundle();
        args.putInt( "Position", position );
        SlidingPageFragment fragment = new SlidingPageFragment();
        fragment.setArguments( args );
        return fragment;

    }

    @BindView(R.id.intro_webView) WebView webView;

    int position;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container){
        View rootView = inflater.inflate(R.layout.fragment_screen_slide_page, container, false);
        ButterKnife.bind(this, rootView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        IntroductionActivity activity = ((IntroductionActivity) getActivity());
        //noinspection ConstantConditions
        webView.loadDataWithBaseURL("", activity.getIntroductionHtml(position), "text/html", "UTF-8", "");
        return rootView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragment arguments survive recreation, so the index is read back from them rather than
        // kept only in the field.
        position = getArguments().getInt("Position");
    }
}
