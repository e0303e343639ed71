package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.binding.FragmentTotalSavingsPageBinding;
import com.gardedor.ipsumandroidapp.ipsum.model.report.Saving;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseFragment;

/**
 * One page of the total savings pager. It binds a single Saving.
 */
public final class TotalSavingsPageFragment extends BaseFragment {
    private Saving saving;
    private FragmentTotalSavingsPageBinding binding;

    public TotalSavingsPageFragment() {
    }

    /**
     * The Saving is kept only in a field, so it is lost if the fragment is recreated by the
     * system.
     */
    public static TotalSavingsPageFragment newInstance(Saving saving) {
        TotalSavingsPageFragment fragment = new TotalSavingsPageFragment();
        fragment.saving = saving;
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_total_savings_page, container, false);
        binding.setSavingsPage(this.saving);
        return binding.getRoot();
    }
}
