/*
 * Shows a paged introduction whose page HTML comes from the model's translations. onCreate wires a
 * ViewPager to a state pager adapter and a circle indicator, and each page is a
 * SlidingPageFragment that fetches its HTML through getIntroductionHtml. onResume subscribes to
 * the translations; once page 0 has enough text, it swaps the progress layout for the pager and
 * skip text, then refreshes the adapter so the page count is recomputed. Back steps one page at a
 * time, and touching the skip text leaves through the base class's back handling.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.introduction;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseActivity;
import com.viewpagerindicator.CirclePageIndicator;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

@SuppressWarnings("unused")
public class IntroductionActivity extends BaseActivity
        implements OnTouchListener {

    /**
     * Maps page index 0 to 19 to its two-digit key, so index 7 reads INTRODUCTION_07_HTML; any
     * other index, negative or 20 and up, falls back to page 0. Both the page count and each page
     * fragment read through here.
     */
    public final String getIntroductionHtml(int index) {
        String pageHtml;
        switch (index) {
            case 0:
                pageHtml = model.getTranslations().getString("INTRODUCTION_00_HTML");
                break;
            case 1:
                pageHtml = model.getTranslations().getString("INTRODUCTION_01_HTML");
                break;
            case 2:
                pageHtml = model.getTranslations().getString("INTRODUCTION_02_HTML");
                break;
            case 3:
                pageHtml = model.getTranslations().getString("INTRODUCTION_03_HTML");
                break;
            case 4:
                pageHtml = model.getTranslations().getString("INTRODUCTION_04_HTML");
                break;
            case 5:
                pageHtml = model.getTranslations().getString("INTRODUCTION_05_HTML");
                break;
            case 6:
                pageHtml = model.getTranslations().getString("INTRODUCTION_06_HTML");
                break;
            case 7:
                pageHtml = model.getTranslations().getString("INTRODUCTION_07_HTML");
                break;
            case 8:
                pageHtml = model.getTranslations().getString("INTRODUCTION_08_HTML");
                break;
            case 9:
                pageHtml = model.getTranslations().getString("INTRODUCTION_09_HTML");
                break;
            case 10:
                pageHtml = model.getTranslations().getString("INTRODUCTION_10_HTML");
                break;
            case 11:
                pageHtml = model.getTranslations().getString("INTRODUCTION_11_HTML");
                break;
            case 12:
                pageHtml = model.getTranslations().getString("INTRODUCTION_12_HTML");
                break;
            case 13:
                pageHtml = model.getTranslations().getString("INTRODUCTION_13_HTML");
                break;
            case 14:
                pageHtml = model.getTranslations().getString("INTRODUCTION_14_HTML");
                break;
            case 15:
                pageHtml = model.getTranslations().getString("INTRODUCTION_15_HTML");
                break;
            case 16:
                pageHtml = model.getTranslations().getString("INTRODUCTION_16_HTML");
                break;
            case 17:
                pageHtml = model.getTranslations().getString("INTRODUCTION_17_HTML");
                break;
            case 18:
                pageHtml = model.getTranslations().getString("INTRODUCTION_18_HTML");
                break;
            case 19:
                pageHtml = model.getTranslations().getString("INTRODUCTION_19_HTML");
                break;
            default:
                pageHtml = model.getTranslations().getString("INTRODUCTION_00_HTML");
        }
        return pageHtml;
    }

    /**
     * Views looked up in onCreate; the progress and pager layouts swap visibility once
     * translations arrive.
     */
    private LinearLayout progressLayout;
    private LinearLayout pagerLayout;
    private CirclePageIndicator pageIndicator;
    private ViewPager viewPager;
    private TextView skipText;
    private PagerAdapter pagerAdapter;

    @Override
    protected final boolean requiresLogin() {
        return false;
    }

    @Override
    protected final boolean shouldShowStatus() {
        return false;
    }

    /**
     * Any touch event on the skip text runs the base class's back handling directly, skipping the
     * page-by-page override below, and returns true to consume the event.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        super.onBackPressed();
        return true;
    }

    /**
     * Steps back one page, for example from page 3 to page 2; only on the first page does back go
     * to the base class.
     */
    @Override
    public void onBackPressed() {
        if (viewPager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        progressLayout = findViewById(R.id.intro_progress_layout);
        pagerLayout = findViewById(R.id.pager_layout);
        viewPager = findViewById(R.id.pager);
        // The adapter is attached before setViewPager because the indicator reads its pages from
        // the pager's adapter.
        pagerAdapter = new IntroductionPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        pageIndicator = findViewById(R.id.info_page_indicator);
        pageIndicator.setViewPager(viewPager);
        skipText = findViewById(R.id.skip_text);
        skipText.setOnTouchListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hidden on every resume and shown again only when a translations emission passes the
        // check below.
        skipText.setVisibility(View.GONE);
        // Each emission is handled on the main thread because the handler changes views; the
        // subscription is kept in the base class's subscriptions.
        subscriptions.add(model.translations
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(translations -> {
                    // If the page text is too short then the translations are not fully loaded.
                    if (translations != null && getIntroductionHtml(0).length() > 32) {
                        Timber.d("Translations loaded: page0: " + getIntroductionHtml(0));
                        // The skip text appears only in this branch, so it stays hidden if
                        // progressLayout is null.
                        if (progressLayout != null) {
                            progressLayout.setVisibility(View.GONE);
                            skipText.setVisibility(View.VISIBLE);
                        }
                        if (pagerLayout != null) {
                            pagerLayout.setVisibility(View.VISIBLE);
                            // Refreshing makes the pager call getCount again, so the count now
                            // reflects the loaded text.
                            pagerAdapter.notifyDataSetChanged();
                        }
                    }
                }));
    }

    /**
     * Inner class so it can read the activity's model and getIntroductionHtml; as a state adapter
     * it keeps only saved state for pages that are off screen.
     */
    private final class IntroductionPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {

        public IntroductionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final Fragment getItem(int position) {
            // Each call makes a new page fragment that carries only its index.
            return SlidingPageFragment.newInstance(position);
        }

        /**
         * Counts pages up to the first index whose text is "UNKNOWN"; if none of the 20 is missing
         * the count is 20, and null translations give 0.
         */
        @Override
        public final int getCount() {
            int introductionPages = 0;
            if (model.getTranslations() != null) {
                introductionPages = 20;
                // Example: if pages 0 to 4 have text and page 5 reads UNKNOWN, the loop stops at i
                // = 5 and five pages show.
                for (int i = 0; i < 20; i++) {
                    String html = getIntroductionHtml(i);
                    if (html.equals("UNKNOWN")) {
                        introductionPages = i;
                        break;
                    }
                }
            } else {
                Timber.d("Translations == null: introductionPages: " + introductionPages);
            }

            return introductionPages;
        }
    }
}
