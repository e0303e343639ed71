/*
 * Feeds a list of FAQ entries into a RecyclerView, one inflated row_faqitem row per entry, and
 * records which rows are expanded by adapter position. The list is assigned from outside once
 * loading succeeds. Each bound row gets a click listener that toggles its position in the expanded
 * set and asks for that row to be redrawn.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.faq;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.binding.RowFaqitemBinding;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.FaqItem;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BindingViewHolder;

import java.util.HashSet;
import java.util.List;

public final class FaqAdapter extends RecyclerView.Adapter {

    /**
     * Null until a load succeeds; getItemCount reports zero meanwhile, so no row is bound and
     * items.get is never reached.
     */
    List<FaqItem> items;
    /**
     * Holds row positions rather than items, and is shared with FaqItemClickListener, which edits
     * it directly.
     */
    HashSet<Integer> expandedPositions = new HashSet<>();
    private Context context;

    public FaqAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_faqitem, parent, false);
        return new BindingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingHolder
                = (BindingViewHolder) holder;
        // The expanded flag is read at bind time, so a toggle shows only after the row is rebound.
        boolean isExpanded = expandedPositions.contains(position);
        ((RowFaqitemBinding) bindingHolder.binding).setFaqItem(items.get(position));
        ((RowFaqitemBinding) bindingHolder.binding).setExpanded(isExpanded);
        ((RowFaqitemBinding) bindingHolder.binding).setClickListener(new FaqItemClickListener(this, position));
    }
}
