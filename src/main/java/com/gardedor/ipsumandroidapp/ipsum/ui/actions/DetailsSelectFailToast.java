package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import android.widget.Toast;

import com.gardedor.ipsumandroidapp.ipsum.R;

/**
 * Shows a short toast on failure. The value it receives is ignored.
 */
final class DetailsSelectFailToast implements d.c.b_2<Object> {

  private final ActionDetailsFragment fragment;

  DetailsSelectFailToast(ActionDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object value) {
    Toast.makeText(fragment.g(), R.string.myaction_selectfail, Toast.LENGTH_SHORT).show();
  }
}
