/*
 * Receives the fetched FAQ list on the main thread and either shows it or, for a null or empty
 * list, falls back to the fragment's error view.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.faq;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.FaqItem;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;

import java.util.List;

import rx.functions.Action1;

final class FaqLoadSuccessAction implements Action1<List<FaqItem>> {

    private final FaqFragment fragment;

    FaqLoadSuccessAction(FaqFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(List<FaqItem> faqItems) {
        if(faqItems != null && faqItems.size() > 0) {
            fragment.setViewState(LoadState.LOADED);
            // The adapter keeps this same list reference rather than a copy; the following
            // notifyDataSetChanged then rebinds every visible row.
            fragment.adapter.items = faqItems;
            // Notify the adapter's observers that the whole data set changed
            fragment.adapter.notifyDataSetChanged();
        } else {
            fragment.setViewState(LoadState.ERROR);
        }
    }
}
