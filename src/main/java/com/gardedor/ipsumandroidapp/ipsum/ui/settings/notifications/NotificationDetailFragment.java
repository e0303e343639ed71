/*
 * Shows and edits the notification settings of one category. onResume marks the fragment loading
 * and requests the category's settings, and choosing the save item sends preferences back to the
 * API. setState drives the save item's visibility, and because the menu may not exist yet when the
 * state changes, onCreateOptionsMenu applies the stored state again. populateFrequencies turns the
 * frequency options into a radio group whose selection is written straight back into the option
 * objects.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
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
  /**
   * Must be set through newInstance before use: getTitle, onResume and saving all read it.
   */
  private CategoryTranslation category;

  /**
   * Sent as the request body when saving; it is read but never assigned in this class.
   */
  NotificationSettings preferences;
  /**
   * One of the LoadState constants, kept so the menu can be brought in line when it is created
   * after the state changed.
   */
  private int state;
  private Menu menu;
  @BindView(R.id.notification_radiogroup_frequency)
  RadioGroup frequencyRadioGroup;
  @BindView(R.id.notification_layout_transport)
  LinearLayout transportLayout;

  /**
   * Creates the fragment for a category, held in a field rather than in the fragment arguments.
   */
  public static NotificationDetailFragment newInstance(CategoryTranslation categoryTranslation) {
    NotificationDetailFragment notificationDetailFragment = new NotificationDetailFragment();
    notificationDetailFragment.category = categoryTranslation;
    return notificationDetailFragment;
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    View view = layoutInflater.inflate(R.layout.fragment_notification_details, viewGroup, false);
    ButterKnife.bind(this, view);
    // Without this call onCreateOptionsMenu and onOptionsItemSelected are not invoked for this
    // fragment.
    setHasOptionsMenu(true);
    return view;
  }

  @Override
  public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    // Keeps the menu so later state changes can toggle the save item.
    this.menu = menu;
    menuInflater.inflate(R.menu.notification_menu, menu);
    // The menu may be created after setState ran, so the stored state is applied again here; any
    // other state value leaves the item as inflated.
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

  /**
   * Rebuilds the frequency radio group from scratch: a leading 1dp divider, then each button
   * followed by a divider, so three options make seven children. If several options are flagged
   * selected, the last one ends up checked.
   */
  final void populateFrequencies(ArrayList<NotificationSettings.FrequencyOption> frequencies) {
    this.frequencyRadioGroup.removeAllViews();
    View view = new View(new android.support.v7.view.ContextThemeWrapper(this.getContext(), R.style.dividerStyle), null, R.style.dividerStyle);
    this.frequencyRadioGroup.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, (int) UiUtils.dpToPx(1.0f, this.getContext()));
    AppCompatRadioButton checkedButton = null;
    for (NotificationSettings.FrequencyOption frequencyOption : frequencies) {
      AppCompatRadioButton radioButton = new AppCompatRadioButton(new android.support.v7.view.ContextThemeWrapper(this.getContext(), R.style.radioButtonStyle), null, R.style.radioButtonStyle);
      radioButton.setText(frequencyOption.getTranslation());
      if (frequencyOption.isSelected()) {
        checkedButton = radioButton;
      }
      this.frequencyRadioGroup.addView(radioButton, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // Unchecking needs no handling, because the button being checked in its place resets every
      // flag.
      radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
          if (isChecked) {
            // Only one frequency stays selected
            com.annimon.stream.Stream.of(frequencies).forEach(option -> option.setSelected(false));
            frequencyOption.setSelected(true);
          }
        }
      });
      View divider = new View(new android.support.v7.view.ContextThemeWrapper(this.getContext(), R.style.dividerStyle), null, R.style.dividerStyle);
      this.frequencyRadioGroup.addView(divider, ViewGroup.LayoutParams.MATCH_PARENT, (int) UiUtils.dpToPx(1.0f, this.getContext()));
    }
    // check runs after all listeners are attached, so it fires the chosen button's listener and
    // leaves exactly that option selected; with no option flagged, nothing is checked and the
    // flags stay as they were.
    if (checkedButton != null) {
      this.frequencyRadioGroup.check(checkedButton.getId());
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem menuItem) {
    // Any item other than save goes to the superclass.
    if (menuItem.getItemId() != R.id.notification_save) {
      return super.onOptionsItemSelected(menuItem);
    }
    // The keyboard is hidden before the state check, so it closes even when the save is refused.
    View currentFocus = this.getActivity().getCurrentFocus();
    if (currentFocus != null) {
      ((InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }
    // Returning false leaves the event unhandled while loading or after an error.
    if (this.state != LoadState.LOADED) {
      return false;
    }
    // The request runs on the IO scheduler, and its result or error is delivered on the main
    // thread to the two actions as success and error handlers.
    this.model.api.getApi().putNotificationCategoryDetails(this.category.getCategoryName(), this.preferences).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new UpdateResultAction(this), new UpdateFailureAction(this));
    return true;
  }

  @Override
  public final String getTitle(Context context) {
    return this.category.getTranslation();
  }

  /**
   * Stores the state and shows the save item only when loaded; while the menu is still null the
   * change is skipped and left to onCreateOptionsMenu.
   */
  public final void setState(int state) {
    this.state = state;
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

  private void setSaveMenuItemVisible(boolean visible) {
    MenuItem saveItem;
    // Does nothing until the menu exists and contains the save item.
    if (this.menu != null && (saveItem = this.menu.findItem(R.id.notification_save)) != null) {
      saveItem.setVisible(visible);
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Runs on every resume, so the save item is hidden and the settings are fetched again each
    // time the fragment returns to the foreground.
    setState(LoadState.LOADING);
    // The request runs on the IO scheduler and both handlers run on the main thread.
    this.model.api.getApi().getNotificationCategoryDetails(this.category.getCategoryName()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PreferencesLoadedAction(this), LogPreferencesFailureAction.INSTANCE);
  }

  /**
   * Writes a fixed error line to the log; no cause is included.
   */
  static final void logPreferencesFailure() {
    timber.log.Timber.e("onfailure NOTIFICATIONPREFERENCES");
  }

  /**
   * Sets the transport option's selected flag to the given value.
   */
  static final void applySelection(NotificationSettings.TransportOption transportOption, boolean selected) {
    transportOption.setSelected(selected);
  }
}
