/*
 * Toggles one row's expanded flag in its adapter's shared set when the row is clicked, then
 * refreshes that row so its rebinding picks up the new flag.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.faq;

import android.view.View;

final class FaqItemClickListener implements View.OnClickListener {

    private final FaqAdapter adapter;
    /**
     * Fixed when the row is bound; each rebinding creates a new listener with the current
     * position.
     */
    private final int position;

    FaqItemClickListener(FaqAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(adapter.expandedPositions.contains(position)) {
            adapter.expandedPositions.remove(position);
        } else {
            adapter.expandedPositions.add(position);
        }

        // Redraw the toggled row
        adapter.notifyItemChanged(position);
    }
}
