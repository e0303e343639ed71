/*
 * Shows the actions of one appliance category. On each resume it fetches that category's actions
 * for the current language, and showState switches between a status message and the list. Tapping
 * an action opens its details in the same tab. A usage button, shown only when the model holds a
 * measurement matching the category's source, publishes that measurement and switches the activity
 * to the active appliance.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.IpsumRepository;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.ApplianceCategory;
import com.gardedor.ipsumandroidapp.ipsum.ui.TabbedActivity;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.TabContentFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeviceActionsFragment extends TabContentFragment {
  @BindView(R.id.device_action_recyclerview)
  RecyclerView recyclerView;
  @BindView(R.id.deviceactions_status)
  TextView statusTextView;
  @BindView(R.id.usage_button)
  TextView usageButton;
  
  ActionsAdapter adapter;
  
  /**
   * Set only by newInstance and not stored in arguments. getTitle, onResume and usageClick
   * dereference it, so the fragment must be created through newInstance.
   */
  ApplianceCategory category;
  int state;
  
  public static DeviceActionsFragment newInstance(ApplianceCategory category) {
    DeviceActionsFragment fragment = new DeviceActionsFragment();
    fragment.category = category;
    return fragment;
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.fragment_device_actions, container, false);
    ButterKnife.bind(this, view);
    setHasOptionsMenu(true);
    // Details are opened with fromMyActions false, so ActionDetailsFragment uses its
    // getActionDetails request.
    adapter = new ActionsAdapter(action -> {
      ActionDetailsFragment fragment = ActionDetailsFragment.newInstance(
        action.getId(),
        action.getTitle(),
        false
      );
      tab.showContent(fragment);
    });
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);
    // The button shows only when the category, its appliance category and its source are all
    // non-null and the source is ELECTRICITY with an electricity measurement or GAS with a gas
    // measurement. Source GAS with no gas measurement, or any other source string, leaves it GONE.
    boolean visible = false;
    if (category != null && category.getApplianceCategory() != null && category.getMeasurementSource() != null) {
      switch ( category.getMeasurementSource()) {
        case "ELECTRICITY":
          if (model.getElectricityMeasurement() != null) {
            visible = true;
          }
          break;
        case "GAS":
          if (model.getGasMeasurement() != null) {
            visible = true;
          }
          break;
      }
    }
    if (visible) {
      usageButton.setVisibility(View.VISIBLE);
    } else {
      usageButton.setVisibility(View.GONE);
    }
    return view;
  }
  
  @Override
  public String getTitle(Context context) {
    return category.getTranslation();
  }
  
  public void showState(int loadState) {
    state = loadState;
    switch (loadState) {
      case LoadState.LOADING:
        this.statusTextView.setVisibility(View.VISIBLE);
        this.statusTextView.setText(getString(R.string.fetch_data_loading));
        this.recyclerView.setVisibility(View.GONE);
        break;
      case LoadState.ERROR:
        this.statusTextView.setVisibility(View.VISIBLE);
        this.statusTextView.setText(getString(R.string.fetch_data_error));
        this.recyclerView.setVisibility(View.GONE);
        break;
      case LoadState.LOADED:
        this.statusTextView.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.VISIBLE);
        break;
    }
  }
  
  @Override
  public void onResume() {
    super.onResume();
    showState(LoadState.LOADING);
    subscriptions.add(
      model.api.getApi()
      .getDeviceActions(
        category.getApplianceCategory(),
        IpsumRepository.getLanguageCode()
      )
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new DeviceActionsLoadedHandler(this), new DeviceActionsErrorHandler(this))
      );
  }
  
  @OnClick(R.id.usage_button)
  public void usageClick() {
    // A source other than these two cases publishes nothing but still switches the activity. The
    // cast requires the host activity to be a TabbedActivity.
    switch( category.getMeasurementSource())
    {
      case "ELECTRICITY":
        model.latestMeasurement.call(model.getElectricityMeasurement());
        break;
      case "GAS":
        model.latestMeasurement.call(model.getGasMeasurement());
        break;
    }
    ((TabbedActivity) getActivity()).switchToActiveAppliance(category.getApplianceCategory(),category.getTranslation());
    
  }
}
