package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import android.support.v7.app.AlertDialog;
import android.widget.PopupWindow;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.ClickHandler;

/**
 * Menu item from the details popup that asks the user to confirm removing the action.
 */
final class PopupRemoveAction implements ClickHandler {
  private final ActionDetailsFragment fragment;
  private final PopupWindow popup;

  PopupRemoveAction(ActionDetailsFragment me, PopupWindow popup) {
    this.fragment = me;
    this.popup = popup;
  }

  @Override
  public void onAction() {
    ActionDetailsFragment me = fragment;
    PopupWindow popup = this.popup;
    AlertDialog.Builder builder = new AlertDialog.Builder(me.getContext());
    builder.setTitle(me.getConfigString("REMOVE_ACTION"));
    builder.setMessage(me.getString(R.string.action_removeDescription));
    builder.setPositiveButton(me.getString(android.R.string.yes), new DetailsDeleteConfirmListener(me));
    builder.setNegativeButton(me.getString(android.R.string.no),
        DetailsDismissListener.INSTANCE);
    builder.create().show();
    // The popup is closed right after the dialog is shown, whatever the user answers.
    popup.dismiss();
  }
}
