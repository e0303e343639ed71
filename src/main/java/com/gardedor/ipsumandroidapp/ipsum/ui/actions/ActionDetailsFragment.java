/*
 * Shows one action's details. The fragment reads the action's id, title and origin from its
 * arguments. On every resume it fetches the action from one of two API calls, passing the screen
 * size, and renders the action's HTML body in a WebView. showState swaps between a status text and
 * the page. Requests run on the io scheduler and results arrive on the main thread, so the
 * callbacks update the binding and views on the UI thread. The loaded action is kept in a field
 * that the popup, the select button and deleteAction read and change.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.binding.ActionDetailsBinding;
import com.gardedor.ipsumandroidapp.ipsum.model.IpsumRepository;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Action;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.ClickHandler;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.TabContentFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.UUID;

public class ActionDetailsFragment extends TabContentFragment {
  /**
   * MIME type and charset passed to WebView.loadData together with the action's HTML body.
   */
  String mime = "text/html";
  String encoding = "utf-8";
  @butterknife.BindView(R.id.action_container)
  RelativeLayout containerLayout;
  @butterknife.BindView(R.id.action_webview)
  WebView webView;
  @butterknife.BindView(R.id.action_detail_status)
  TextView statusTextView;
  
  /**
   * Last value passed to showState; a value outside the three LoadState cases is stored but
   * changes no view.
   */
  int state;
  UUID actionId;
  String title;
  boolean fromMyActions;
  
  /**
   * Starts null. The my-actions branch of onResume assigns it after binding the response, and
   * moreOptionsClick, deleteAction and selectAction read it.
   */
  Action action;
  
  /**
   * The fields are kept in the arguments too, so a fragment recreated by the system gets them back
   * in onCreate.
   */
  public static ActionDetailsFragment newInstance(
    UUID actionId,
    String title,
    boolean fromMyActions
  ) {
    ActionDetailsFragment fragment = new ActionDetailsFragment();
    fragment.title = title;
    fragment.actionId = actionId;
    fragment.fromMyActions = fromMyActions;
    Bundle args = new Bundle();
    args.putSerializable("actionId", actionId);
    args.putString("title", title);
    args.putBoolean("fromMyActions", fromMyActions);
    fragment.setArguments(args);
    return fragment;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    actionId = (UUID) getArguments().getSerializable("actionId");
    title = getArguments().getString("title");
    fromMyActions = getArguments().getBoolean("fromMyActions");
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container) {
    // Inflated through data binding so layout variables (the translations here, the action later)
    // can be set. ButterKnife then binds the same root, so the annotated fields and click methods
    // refer to views in this layout.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_actiondetails, container, false);
    binding.setVariable(32, model.getTranslations());
    View view = binding.getRoot();
    ButterKnife.bind(this, view);
    return view;
  }
  
  @Override
  public String getTitle(Context context) {
    return title;
  }
  
  /**
   * After LOADING or ERROR the status text shows the matching message and the page is hidden.
   * After LOADED only the page is visible.
   */
  public void showState(int loadState) {
    state = loadState;
    switch (loadState) {
      case LoadState.LOADING:
        this.statusTextView.setVisibility(View.VISIBLE);
        this.statusTextView.setText(getString(R.string.fetch_data_loading));
        this.webView.setVisibility(View.GONE);
        break;
      case LoadState.ERROR:
        this.statusTextView.setVisibility(View.VISIBLE);
        this.statusTextView.setText(getString(R.string.fetch_data_error));
        this.webView.setVisibility(View.GONE);
        break;
      case LoadState.LOADED:
        this.statusTextView.setVisibility(View.GONE);
        this.webView.setVisibility(View.VISIBLE);
        break;
    }
  }
  
  ActionDetailsBinding binding;
  @butterknife.BindView(R.id.more_options)
  Button moreOptionsButton;

  
  /**
   * Opens a full-screen popup over the more-options button. Its layout gets the current action,
   * the translations and three handlers: toggle done, remove and close.
   */
  @OnClick(R.id.more_options)
  public void moreOptionsClick() {
    LayoutInflater layoutInflater = LayoutInflater.from(getContext());
    View popupView = layoutInflater.inflate(R.layout.action_popup, null);
    PopupWindow popupWindow = new PopupWindow(
      popupView,
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    );
    popupWindow.setTouchable(true);
    popupWindow.setFocusable(true);
    popupWindow.setAnimationStyle(-1);
    popupWindow.showAtLocation(moreOptionsButton, Gravity.NO_GRAVITY, 0, 0);
    // The popup view is bound after it is shown. The translations go under the same variable id as
    // in the main binding.
    ViewDataBinding popupBinding = DataBindingUtil.bind(popupView);
    popupBinding.setVariable(1, action);
    popupBinding.setVariable(32, model.getTranslations());
    // Sends an update only when the action is selected. The update carries just the inverted done
    // flag, so done true sends done false. Success and failure go to the two handler objects, and
    // the popup closes in every case.
    popupBinding.setVariable(13, (ClickHandler) (() -> {
      if (action.getSelected()) {
        Action update = new Action();
        update.setDone(!action.getDone());
        model.api.getApi()
        .putActionDone(
          action.getId().toString(),
          update
        ).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DetailsToggleDoneHandler(this), DetailsToggleFailureHandler.INSTANCE);
      }
      popupWindow.dismiss();
    }));
    popupBinding.setVariable(7, new PopupRemoveAction(this, popupWindow));
    popupBinding.setVariable(2, (ClickHandler) () -> {
      popupWindow.dismiss();
    });
  }
  
  /**
   * Clears the done flag and forces the binding to refresh at once, before the delete request is
   * sent. A successful response passes the action to markActionSeen, an unsuccessful one is only
   * logged, and a thrown error goes to DetailsDeleteErrorCallback.
   */
  void deleteAction() {
    action.setDone(null);
    binding.setAction(action);
    binding.executePendingBindings();
    model.api.getApi()
    .deleteAction(action.getId().toString())
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe(response -> {
      if (response.isSuccessful()) {
        Timber.d("DELETED ACTION SUCCESSFULLY");
        model.markActionSeen(action);
      } else {
        Timber.e("ERROR DELETING ACTION");
      }
    }, DetailsDeleteErrorCallback.INSTANCE);
  }
  
  static final void logDeleteError() {
    Timber.e("ERROR DELETING ACTION");
  }
  
  static final void noOpHook() {
  }
  
  static final void noOpStub() {
  }
  
  @Override
  public void onResume() {
    super.onResume();
    // Width and height in pixels and the density are sent with either details request, along with
    // the language code.
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    int width = displayMetrics.widthPixels;
    int height = displayMetrics.heightPixels;
    int dpi = displayMetrics.densityDpi;
    showState(LoadState.LOADING);
    // fromMyActions picks the endpoint. getMyActionDetails is handled inline; getActionDetails
    // goes to DetailsLoadedHandler and DetailsFetchFailureHandler.
    if (fromMyActions) {
      subscriptions.add(
        model.api.getApi()
        .getMyActionDetails(
          actionId.toString(),
          width, height, dpi,
          IpsumRepository.getLanguageCode()
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((Action loaded) -> {
          // The loaded object is marked seen and then given the requested id. Later put and delete
          // calls built from action.getId() therefore use the id this fragment was opened with.
          model.markActionSeen(loaded);
          loaded.setId(actionId);
          showState(LoadState.LOADED);
          binding.setAction(loaded);
          action = loaded;
          webView.loadData(loaded.getHtmlBody(), mime, encoding);
        }, new DetailsFetchErrorHandler(this))
        );
    } else {
      subscriptions.add(
        model.api.getApi()
        .getActionDetails(
          actionId.toString(),
          width, height, dpi,
          IpsumRepository.getLanguageCode()
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DetailsLoadedHandler(this), new DetailsFetchFailureHandler(this))
        );
    }
  }
  
  @OnClick(R.id.select_action)
  public void selectAction() {
    requests.add(model.api.getApi()
    .addToMyActions(action)
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe(response -> {
      // On success the done flag is reset to false and the view rebound; an unsuccessful response
      // shows a short toast instead.
      if (response.isSuccessful()) {
        action.setDone(false);
        
        binding.setAction(action);
        // Remember the action id among the user's selected actions
        ArrayList<UUID> list = model.newActionIds.getValue();
        // The contains check keeps the id list free of duplicates, and the list is republished
        // through call only when it changed.
        if (!list.contains(action.getId())) {
          list.add(action.getId());
          model.newActionIds.call(list);
        }
      } else {
        Toast.makeText(
          getContext(),
          R.string.myaction_selectfail,
          Toast.LENGTH_SHORT
        ).show();
      }
    }, new DetailsSelectFailToast(this)));
  }
}
