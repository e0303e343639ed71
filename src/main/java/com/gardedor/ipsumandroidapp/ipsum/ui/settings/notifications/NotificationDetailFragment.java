package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

import android.content.Context;
import android.support.v7.widget.u;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.CategoryTranslation;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.NotificationSettings;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.TabContentFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.util.UiUtils;

import java.util.ArrayList;

public class NotificationDetailFragment extends TabContentFragment {
  private CategoryTranslation category;

  NotificationSettings preferences;
  private int state;
  private Menu menu;
  @BindView
  RadioGroup frequencyRadioGroup;
  @BindView
  LinearLayout transportLayout;

  public static NotificationDetailFragment newInstance(CategoryTranslation categoryTranslation) {
    NotificationDetailFragment notificationDetailFragment = new NotificationDetailFragment();
    notificationDetailFragment.category = categoryTranslation;
    return notificationDetailFragment;
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    View inflate = layoutInflater.inflate(R.layout.fragment_notification_details, viewGroup, false);
    ButterKnife.a(this, inflate);
    m();
    return inflate;
  }

  @Override
  public final void a(Menu menu, MenuInflater menuInflater) {
    // Keeps the menu so later state changes can toggle the save item. This resets state to loading
    // on every menu creation, so save stays hidden until the next load succeeds.
    this.menu = menu;
    setFrequencyState(LoadState.LOADING);
    menuInflater.inflate(R.menu.notification_menu, menu);
    switch (this.state) {
      case LoadState.LOADING:
      case LoadState.ERROR:
        setSaveMenuItemVisible(false);
        return;
      case LoadState.LOADED:
        setSaveMenuItemVisible(true);
        return;
      default:
        return;
    }
  }

  final void populateFrequencies(ArrayList<NotificationSettings.FrequencyOption> arrayList) {
    // Rebuilds the group from scratch, so calling this again does not duplicate rows. Each option
    // is placed between one-pixel-high dividers: n options give n+1 dividers.
    this.frequencyRadioGroup.removeAllViews();
    View view = new View(new android.support.v7.view.d_2(this.g(), R.style.dividerStyle), null, R.style.dividerStyle);
    this.frequencyRadioGroup.addView(view, -1, (int) UiUtils.dpToPx(1.0f, this.g()));
    u checkedButton = null;
    for (NotificationSettings.FrequencyOption frequencyOption : arrayList) {
      u radioButton = new u(new android.support.v7.view.d_2(this.g(), R.style.radioButtonStyle), null, R.style.radioButtonStyle);
      radioButton.setText(frequencyOption.getTranslation());
      if (frequencyOption.isSelected()) {
        checkedButton = radioButton;
      }
      this.frequencyRadioGroup.addView(radioButton, -1, -2);
      radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
          // Clears every option and then marks the checked one. This keeps exactly one option
          // selected in the model sent on save.
          if (z) {
            // Only one frequency stays selected
            com.b.a.i.a(arrayList).a(option -> option.setSelected(false));
            frequencyOption.setSelected(true);
          }
        }
      });
      View view2 = new View(new android.support.v7.view.d_2(this.g(), R.style.dividerStyle), null, R.style.dividerStyle);
      this.frequencyRadioGroup.addView(view2, -1, (int) UiUtils.dpToPx(1.0f, this.g()));
    }
    // Runs after every button is added, because check needs the button to be in the group. If
    // several options arrive selected, the last one wins.
    if (checkedButton != null) {
      this.frequencyRadioGroup.check(checkedButton.getId());
    }
  }

  @Override
  public final boolean a(MenuItem menuItem) {
    if (menuItem.getItemId() != R.id.notification_save) {
      return super.a(menuItem);
    }
    // Hides the keyboard before saving, even if the save is then refused.
    View currentFocus = this.h().getCurrentFocus();
    if (currentFocus != null) {
      ((InputMethodManager) this.h().getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }
    // Saving is blocked until preferences have loaded, so an empty or half-loaded model is never
    // sent.
    if (this.state != LoadState.LOADED) {
      return false;
    }
    this.model.api.a().putNotificationCategoryDetails(this.category.getCategoryName(), this.preferences).b(d.h.a_2.c()).a(d.a.b.a_2.a()).a(new PreferencesSavedCallback(this), new PreferencesSaveFailedCallback(this));
    return true;
  }

  @Override
  public final String getTitle(Context context) {
    return this.category.getTranslation();
  }

  /**
   * This is the single place where state changes, keeping the save item's visibility in step with
   * it. Unknown states leave the visibility unchanged.
   */
  public final void setFrequencyState(int i) {
    this.state = i;
    switch (this.state) {
      case LoadState.LOADING:
      case LoadState.ERROR:
        setSaveMenuItemVisible(false);
        return;
      case LoadState.LOADED:
        setSaveMenuItemVisible(true);
        return;
      default:
        return;
    }
  }

  private void setSaveMenuItemVisible(boolean z) {
    MenuItem findItem;
    // The menu may not exist yet. In that case only the state is stored, and the menu method
    // applies it later.
    if (this.menu != null && (findItem = this.menu.findItem(R.id.notification_save)) != null) {
      findItem.setVisible(z);
    }
  }

  @Override
  public final void s() {
    super.s();
    // Reloads every time the fragment resumes, discarding unsaved edits. Save stays hidden until
    // the reload finishes.
    setFrequencyState(LoadState.LOADING);
    this.model.api.a().getNotificationCategoryDetails(this.category.getCategoryName()).b(d.h.a_2.c()).a(d.a.b.a_2.a()).a(new PreferencesLoadedCallback(this), PreferencesLoadFailedCallback.INSTANCE);
  }

  static final void logPreferencesFailure() {
    e.a.a_2.b("onfailure NOTIFICATIONPREFERENCES");
  }

  static final void applySelection(NotificationSettings.TransportOption transportOption, boolean selected) {
    transportOption.setSelected(selected);
  }
}
