/*
 * Error callback for the actions overview fetch; it only calls setState with ERROR, which shows
 * the error text while leaving the list visible.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;

import rx.functions.Action1;

final class FetchActionsErrorHandler implements Action1<Throwable> {
  private final MyActionsFragment fragment;

  FetchActionsErrorHandler(MyActionsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Throwable throwable) {
    fragment.setState(LoadState.ERROR);
  }
}
