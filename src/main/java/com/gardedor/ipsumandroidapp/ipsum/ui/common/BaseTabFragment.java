/*
 * Tab container that keeps a stack of content pages in its child fragment manager, each pushed
 * with its title as the back-stack entry name. onCreateView binds the toolbar and app bar and then
 * places the default content as the first entry, or only refreshes the toolbar when a stack
 * already exists. showContent pushes further pages, while popContent and clearBackStack pop back
 * toward that first entry but never past it. A page set in pendingContent before the tab resumes
 * is shown from onResume.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.common;

import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardedor.ipsumandroidapp.ipsum.R;

public abstract class BaseTabFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.app_bar)
    public AppBarLayout appBarLayout;

    /**
     * Page to push on the next onResume; it is cleared once shown.
     */
    public TabContentFragment pendingContent;

    // Internal methods

    private void replaceContent(TabContentFragment content, boolean animate) {
        content.setTab(this);
        FragmentTransaction transaction = getChildFragmentManager()
                .beginTransaction();

        if (animate) {
            transaction = transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }

        // The page's title becomes the entry name that BackStackChangeListener puts in the
        // toolbar.
        transaction
                .replace(R.id.container, content)
                .setReorderingAllowed(true)

                .addToBackStack(content.getTitle(getContext()))
                .commit();
    }

    public abstract TabContentFragment createDefaultContent();

    protected final void showDefaultContent() {
        // Registered before the early return so later stack changes update the toolbar in both
        // cases.
        getChildFragmentManager().addOnBackStackChangedListener(new BackStackChangeListener(this));
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            // A retained or restored stack already starts with the default content: only the top
            // entry's title and back arrow are shown again.
            new BackStackChangeListener(this).onBackStackChanged();
            return;
        }
        TabContentFragment defaultContent = createDefaultContent();
        defaultContent.setTab(this);
        replaceContent(defaultContent, false);
    }

    // public methods

    /**
     * Pops a content fragment off of the stack, returns boolean indicating whether this was
     * possible
     */

    public boolean popContent() {
        // More than one entry is needed so the default content stays; with 3 entries one pop
        // leaves 2, with 1 it returns false.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) return getChildFragmentManager().popBackStackImmediate();
        else return false;
    }

    public void clearBackStack() {
        // Pops until only the default content is left; with one entry or none it does nothing.
        while (getChildFragmentManager().getBackStackEntryCount() > 1) {
            getChildFragmentManager().popBackStackImmediate();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_base_tab, container, false);
        ButterKnife.bind(this, view);
        showDefaultContent();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (toolbar != null) {
            // The toolbar is bound in onCreateView, so by resume it can take the back click
            // handler.
            toolbar.setNavigationOnClickListener(new BackClickListener(this));
        }

        // Shown and then cleared so the same page is pushed only once.
        if (pendingContent != null) {
            showContent(pendingContent);
            pendingContent = null;
        }
    }

    public void showContent(TabContentFragment content) {
        replaceContent(content, true);
    }
}
