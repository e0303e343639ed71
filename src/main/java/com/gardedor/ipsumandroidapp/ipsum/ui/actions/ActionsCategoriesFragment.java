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

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.Model;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.ApplianceCategory;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.TabContentFragment;

/**
 * Lists appliance categories; choosing one pushes that category's actions onto the same tab.
 */
public class ActionsCategoriesFragment extends TabContentFragment {
  @BindView(R.id.all_actions_recyclerview)
  RecyclerView recyclerView;
  @BindView(R.id.all_actions_status)
  TextView statusTextView;
  
  CategoryAdapter adapter;
  int state;
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container) {
    final View view = inflater.inflate(
      R.layout.fragment_all_actions,
      container,
      false
    );
    ButterKnife.bind(this, view);
    // The adapter is built before any data arrives; the loaded handler fills it.
    adapter = new CategoryAdapter((ApplianceCategory category) -> {
      tab.showContent(DeviceActionsFragment.newInstance(category));
    });
    recyclerView.setLayoutManager(new LinearLayoutManager(g()));
    recyclerView.setAdapter(adapter);
    return view;
  }
  
  @Override
  public String getTitle(Context context) {
    return context.getString(R.string.Action_allActions);
  }
  
  /**
   * Keeps exactly one of status text and list visible; an unrecognised state is stored but changes
   * no view.
   */
  public void showState(int loadState) {
    state = loadState;
    switch (loadState) {
      case LoadState.LOADING:
        this.statusTextView.setVisibility(View.VISIBLE);
        this.statusTextView.setText(a(R.string.fetch_data_loading));
        this.recyclerView.setVisibility(View.GONE);
        break;
      case LoadState.ERROR:
        this.statusTextView.setVisibility(View.VISIBLE);
        this.statusTextView.setText(a(R.string.fetch_data_error));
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
    // Fetches on each resume with the current language, so a language change shows up on return.
    showState(LoadState.LOADING);
    subscriptions.a(
      model.api.get()
      .getAllActionCategories(Model.getLanguageCode())
      .b(d.h.a_2.c())
      .a(d.a.b.a_2.a())
      .a(new CategoriesLoadedHandler(this), new CategoriesErrorHandler(this))
      );
  }
}
