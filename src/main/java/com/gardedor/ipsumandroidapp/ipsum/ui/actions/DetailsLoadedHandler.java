/*
 * Success callback for an action's detail fetch: it stamps the fragment's own actionId onto the
 * received Action, shows the loaded state, binds and keeps the action, then loads its HTML body
 * into the web view with the fragment's mime and encoding.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.Action;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;

import rx.functions.Action1;

final class DetailsLoadedHandler implements Action1<Action> {

  private final ActionDetailsFragment fragment;

  DetailsLoadedHandler(ActionDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Action action) {
    action.setId(fragment.actionId);
    fragment.showState(LoadState.LOADED);
    fragment.binding.setAction(action);
    fragment.action = action;
    fragment.webView.loadData(action.getHtmlBody(), fragment.mime, fragment.encoding);
  }
}
