/*
 * Shows the user's actions grouped under keys in a swipeable RecyclerView and lets the user open,
 * toggle, remove or add actions. onViewCreated builds MyActionsAdapter with four callbacks and
 * wraps it in a swipe manager; onResume refetches the grouped map and fills the adapter's
 * groupedItems, groupKeys and newActionIds. Network calls run on the io scheduler and deliver
 * results on the main thread, where views are touched.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import retrofit2.Response;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.IpsumRepository;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Action;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.ClickHandler;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.TabContentFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.ValueConsumer;

import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class MyActionsFragment extends TabContentFragment {

  /**
   * Filled by ButterKnife in onCreateView through MyActionsFragment_ViewBinding, so both are null
   * before that.
   */
  @BindView(R.id.actions_recyclerview) RecyclerView recyclerView;
  @BindView(R.id.myaction_status) TextView statusTextView;

  int state;

  /**
   * Package-visible because the dialog listeners and toggle handlers reach it to remove rows and
   * redraw the list.
   */
  MyActionsAdapter actionsAdapter;

  private RecyclerViewTouchActionGuardManager touchActionGuardManager;
  private RecyclerViewSwipeManager swipeManager;
  private RecyclerView.Adapter recyclerAdapter;


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container) {
    View rootView = inflater.inflate(R.layout.fragment_actions, container, false);
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

    touchActionGuardManager = new RecyclerViewTouchActionGuardManager();
    // The flag is set before the guard is attached, so the setting is in place when it
    // starts.
    touchActionGuardManager.setInterceptVerticalScrollingWhileAnimationRunning(true);
    touchActionGuardManager.setEnabled(true);

    swipeManager= new RecyclerViewSwipeManager();
    actionsAdapter = new MyActionsAdapter(
        new ValueConsumer<Action>() {
          @Override
          public void accept(Action value) {
            tab.showContent(ActionDetailsFragment.newInstance(value.getId(), value.getTitle(), true));
          }
        },
        new ValueConsumer<Action>() {
          @Override
          public void accept(final Action value) {
            // Only a change from not done to done shows the FINISHED_REMARK note; the dialog has
            // no button callback, so the request below is sent regardless.
            if(!value.getDone()){
              AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
              builder.setMessage(getConfigString("FINISHED_REMARK"));
              builder.setPositiveButton(getString(android.R.string.ok), null);
              builder.create().show();
            }
            // The body carries only the opposite of the current done value; the local flag flips
            // later, in ToggleDoneHandler, on a successful response.
            Action update = new Action();
            update.setDone(!value.getDone());
            model.api.getApi().putActionDone(value.getId().toString(), update)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ToggleDoneHandler(MyActionsFragment.this, value),
                    new ToggleFailureHandler(MyActionsFragment.this));
          }
        },
        new RemoveActionDialog(this),
        new ClickHandler() {
          @Override
          public void onAction() {
            tab.showContent(new ActionsCategoriesFragment());
          }
        });

    final SimpleItemAnimator animator = new SwipeDismissItemAnimator();
    animator.setSupportsChangeAnimations(false);
    // The RecyclerView gets this wrapped adapter, while the rest of the class keeps mutating and
    // notifying actionsAdapter itself.
    recyclerAdapter = swipeManager.createWrappedAdapter(actionsAdapter);

    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(recyclerAdapter);
    recyclerView.setItemAnimator(animator);

    touchActionGuardManager.attachRecyclerView(recyclerView);
    swipeManager.attachRecyclerView(recyclerView);
  }

  /**
   * Removes the action from the displayed groups at once, then asks the server to delete it; a
   * failed request is only logged and the local removal stays. Example: with groups {"A": [x],
   * "B": [y, z]}, deleting x empties "A", so its entry and key both go, leaving one group.
   */
  final void deleteAction(final Action action) {
    MyActionsAdapter adapter = actionsAdapter;

    // Remove the action from its group, and drop the group once it is empty
    for (Map.Entry<String, ArrayList<Action>> entry : adapter.groupedItems.entrySet()) {
      final ArrayList<Action> group = entry.getValue();
      // List.remove matches by equals and drops the first match only; if no group holds the
      // action, nothing changes locally but the request is still sent.
      if (group.remove(action)) {
        if (group.size() == 0) {
          adapter.groupedItems.remove(entry.getKey());
          adapter.groupKeys.remove(entry.getKey());
        }
        break;
      }
    }

    model.api.getApi().deleteAction(action.getId().toString())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<Response<?>>() {
          @Override
          public void call(Response<?> result) {
            // The request can finish normally with an unsuccessful response. That case is logged
            // the same way as a thrown error, and the action is not marked seen in the model.
            if (result.isSuccessful()) {
              model.markActionSeen(action);
              Timber.d("DELETED ACTION SUCCESSFULLY");
            } else { // Same as failure
              logDeleteError();
            }
          }
        }, DeleteErrorCallback.INSTANCE);

    // This runs right after subscribing, before the response reaches the main thread, so the row
    // disappears immediately.
    actionsAdapter.notifyDataSetChanged();
  }

  @Override
  public String getTitle(Context context){
      return context.getString(R.string.myactions_title);
  }

  /**
   * LOADING hides the list behind a loading message, ERROR shows the error message above a
   * still-visible list, LOADED hides the message; any other value is stored but leaves the views
   * unchanged.
   */
  void setState(int state) {
    this.state = state;
    switch (state) {
      case LoadState.LOADING:
        statusTextView.setVisibility(View.VISIBLE);
        statusTextView.setText(getString(R.string.fetch_data_loading));
        recyclerView.setVisibility(View.GONE);
        break;

      case LoadState.ERROR:
        statusTextView.setVisibility(View.VISIBLE);
        statusTextView.setText(getString(R.string.fetch_data_error));
        recyclerView.setVisibility(View.VISIBLE);
        break;

      case LoadState.LOADED:
        statusTextView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        break;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The list is refetched each time the fragment resumes.
    setState(LoadState.LOADING);

    model.api.getApi().getActionsOverview(IpsumRepository.getLanguageCode())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<Map<String, ArrayList<Action>>>() {
          @Override
          public void call(Map<String, ArrayList<Action>> map) {
            // The server map replaces the groups wholesale, and groupKeys is rebuilt in that map's
            // key iteration order.
            actionsAdapter.groupedItems = map;
            actionsAdapter.groupKeys.clear();
            actionsAdapter.groupKeys.addAll(map.keySet());
            // newActionIds is read from the model on each load, so seen ids are current as of
            // this fetch.
            actionsAdapter.newActionIds = model.newActionIds.getValue();
            actionsAdapter.notifyDataSetChanged();
            setState( LoadState.LOADED);
          }
        }, new FetchActionsErrorHandler(this));
  }

  /**
   * Shared by DeleteErrorCallback and the unsuccessful-response branch of deleteAction, so both
   * delete failures write the same line.
   */
  static final void logDeleteError() {
    Timber.e("ERROR DELETING ACTION");
  }
}
