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
    MyActionsFragment self = fragment;
    AlertDialog.Builder builder = new AlertDialog.Builder(self.getContext());
    builder.setTitle(self.getConfigString("REMOVE_ACTION"));
    builder.setMessage(self.getString(R.string.action_removeDescription));
    builder.setPositiveButton(self.getString(android.R.string.yes), new  RemoveConfirmListener(self, action));
    builder.setNegativeButton(self.getString(android.R.string.no),
        new RemoveCancelListener(self, action));
    builder.create().show();
    // The list is refreshed as soon as the dialog opens, before the user picks an answer.
    self.actionsAdapter.notifyDataSetChanged();
  }
}
