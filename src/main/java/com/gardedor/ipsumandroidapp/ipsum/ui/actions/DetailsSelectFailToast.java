/*
 * Failure callback that ignores its argument and shows a short toast with the myaction_selectfail
 * string, using the details fragment's context.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import android.widget.Toast;

import com.gardedor.ipsumandroidapp.ipsum.R;

import rx.functions.Action1;

final class DetailsSelectFailToast implements Action1 {

  private final ActionDetailsFragment fragment;

  DetailsSelectFailToast(ActionDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object value) {
    Toast.makeText(fragment.getContext(), R.string.myaction_selectfail, Toast.LENGTH_SHORT).show();
  }
}
