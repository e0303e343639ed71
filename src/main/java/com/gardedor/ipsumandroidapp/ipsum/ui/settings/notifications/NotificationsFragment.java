/*
 * Lists notification categories in a vertical recycler view. onCreateView inflates the view and
 * creates the adapter with a selection listener bound to this fragment. Each onResume then
 * requests the categories for the current language code. The result goes to a loaded action and
 * any failure to a logging action, both on the main thread.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.IpsumRepository;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.TabContentFragment;

public class NotificationsFragment extends TabContentFragment {
  NotificationCategoryAdapter adapter;
  @BindView(R.id.notifications_recyclerview)
  RecyclerView recyclerView;

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    View view = layoutInflater.inflate(R.layout.fragment_notifications, viewGroup, false);
    ButterKnife.bind(this, view);
    this.adapter = new NotificationCategoryAdapter(new CategorySelectedListener(this));
    this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
    this.recyclerView.setAdapter(this.adapter);
    return view;
  }

  @Override
  public final String getTitle(Context context) {
    // An unset model yields an empty title instead of a translation lookup.
    if (this.model != null) {
      return this.model.getTranslations().getString("NOTIFICATION_SETTINGS");
    }
    return "";
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Runs on every resume, after onCreateView has created the adapter, so the categories are
    // fetched again each time the fragment returns to the foreground.
    this.model.api.getApi().getNotificationCategories(IpsumRepository.getLanguageCode()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CategoriesLoadedAction(this), LogCategoriesFailureAction.INSTANCE);
  }

  /**
   * Logs a fixed error line without the cause.
   */
  static final void logCategoriesFailure() {
    timber.log.Timber.e("onFailure NOTIFICATIONCATEGORIES");
  }
}
