/*
 * One page of the total-savings pager: it receives a Saving, keeps it in its arguments, restores
 * it in onCreate and gives it to the data-bound layout. The pager adapter rebuilds pages after
 * each data change, so a page never needs to update its Saving.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.binding.FragmentTotalSavingsPageBinding;
import com.gardedor.ipsumandroidapp.ipsum.model.report.Saving;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseFragment;

public final class TotalSavingsPageFragment extends BaseFragment {
    private Saving saving;
    private FragmentTotalSavingsPageBinding binding;

    /**
     * The system recreates the fragment through this public no-argument constructor, and the data
     * then comes back through the arguments.
     */
    public TotalSavingsPageFragment() {
    }

    /**
     * The Saving is kept in the arguments, which come back when the fragment is recreated by the
     * system.
     */
    public static TotalSavingsPageFragment newInstance(Saving saving) {
        TotalSavingsPageFragment fragment = new TotalSavingsPageFragment();
        Bundle args = new Bundle();
        args.putSerializable("saving", saving);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pages have to be built with newInstance, because this reads the Saving it stored under
        // this key.
        saving = (Saving) getArguments().getSerializable("saving");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_total_savings_page, container, false);
        // The Saving is set once when the view is created, since new data produces new pages
        // rather than updates to this one.
        binding.setSavingsPage(this.saving);
        return binding.getRoot();
    }
}
