/*
 * Handles the remove entry of a popup on the action details screen. onAction builds a confirmation
 * dialog titled by the REMOVE_ACTION config string; yes goes to DetailsDeleteConfirmListener,
 * which calls the fragment's deleteAction, and no goes to DetailsDismissListener. The popup is
 * dismissed right after the dialog is shown.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import android.support.v7.app.AlertDialog;
import android.widget.PopupWindow;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.ClickHandler;

final class PopupRemoveAction implements ClickHandler {
  private final ActionDetailsFragment fragment;
  private final PopupWindow popup;

  PopupRemoveAction(ActionDetailsFragment fragment, PopupWindow popup) {
    this.fragment = fragment;
    this.popup = popup;
  }

  @Override
  public void onAction() {
    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
    builder.setTitle(fragment.getConfigString("REMOVE_ACTION"));
    builder.setMessage(fragment.getString(R.string.action_removeDescription));
    builder.setPositiveButton(fragment.getString(android.R.string.yes), new DetailsDeleteConfirmListener(fragment));
    builder.setNegativeButton(fragment.getString(android.R.string.no),
        DetailsDismissListener.INSTANCE);
    builder.create().show();
    popup.dismiss();
  }
}
