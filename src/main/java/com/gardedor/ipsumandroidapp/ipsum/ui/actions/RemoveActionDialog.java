package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import android.support.v7.app.AlertDialog;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Action;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.ValueConsumer;

/**
 * Asks the user to confirm removing an action from the list. A yes deletes it; a no calls
 * removeSwiped on the adapter.
 */
final class RemoveActionDialog implements ValueConsumer<Action> {
  private final MyActionsFragment fragment;

  RemoveActionDialog(MyActionsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Action action) {
    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
    builder.setTitle(fragment.getConfigString("REMOVE_ACTION"));
    builder.setMessage(fragment.getString(R.string.action_removeDescription));
    builder.setPositiveButton(fragment.getString(android.R.string.yes), new  RemoveConfirmListener(fragment, action));
    builder.setNegativeButton(fragment.getString(android.R.string.no),
        new RemoveCancelListener(fragment, action));
    builder.create().show();
    // The list is refreshed as soon as the dialog opens, before the user picks an answer.
    fragment.actionsAdapter.notifyDataSetChanged();
  }
}
