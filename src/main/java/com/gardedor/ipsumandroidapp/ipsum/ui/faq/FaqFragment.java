package com.gardedor.ipsumandroidapp.ipsum.ui.faq;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.IpsumRepository;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.TabContentFragment;

/**
 * Tab page that loads the FAQ list and shows exactly one of a loading, error or normal view at a
 * time.
 */
public class FaqFragment extends TabContentFragment {

    @BindView(R.id.loading_view) View loadingView;
    @BindView(R.id.error_view) View errorView;
    @BindView(R.id.normal_view) View normalView;
    @BindView(R.id.faq_recyclerview) RecyclerView recyclerView;

    FaqAdapter adapter;
    private int viewState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_faq, container, false);
        // Binding must run before the fields below are used, since the views are assigned from the
        // inflated layout here.
        ButterKnife.bind(this, view);

        adapter = new FaqAdapter(g());

        recyclerView.setLayoutManager(new LinearLayoutManager(g()));
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.Menu_faqMenuItem);
    }

    /**
     * Values other than the three LoadState cases only record the state and leave visibility
     * unchanged.
     */
    public void setViewState(int viewState) {
        this.viewState = viewState;
        switch (viewState) {
            case LoadState.LOADING:
                loadingView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                normalView.setVisibility(View.GONE);
                break;
            case LoadState.ERROR:
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
                normalView.setVisibility(View.GONE);
                break;
            case LoadState.LOADED:
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
                normalView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void s() {
        super.s();
        setViewState(LoadState.LOADING);
        // Fetch on a background scheduler, deliver the result on the main thread
        subscriptions.a(
                model.api.a()
                        .getFaqItems(IpsumRepository.getLanguageCode())
                        .b(d.h.a_2.a())
                        .a(d.a.b.a_2.a())
                        .a(
                            new FaqLoadSuccessAction(this),
                            new FaqLoadErrorAction(this)
                    )
        );
    }
}
