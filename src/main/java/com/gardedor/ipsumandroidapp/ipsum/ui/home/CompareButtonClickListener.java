/*
 * Each instance is tied to one button index and that button's total. A click walks the fragment's
 * shared compareButtons array, then hands the total to applyRatingColor.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import android.view.View;

import com.gardedor.ipsumandroidapp.ipsum.model.report.TotalConsumption;

/**
 * Selects the tapped compare button, clears the others, and shows its total.
 */
final class CompareButtonClickListener implements View.OnClickListener {
    private final HomeFragment fragment;
    private final int buttonNumber;
    private final TotalConsumption total;

    CompareButtonClickListener(final HomeFragment fragment, final int buttonNumber,
                               final TotalConsumption total) {
        this.fragment = fragment;
        this.buttonNumber = buttonNumber;
        this.total = total;
    }

    @Override
    public final void onClick(final View v) {
        // Every button is set, not only the tapped one, so just the tapped button stays selected;
        // a buttonNumber outside the array leaves all of them cleared.
        for (int i = 0; i < fragment.compareButtons.length; i++) {
            fragment.compareButtons[i].setSelected(i == buttonNumber);
        }
        fragment.applyRatingColor(total);
    }
}
