/*
 * Rx callback for a loaded ActionGroup. It hands the group to the fragment's binding and replaces
 * the data of the fragment's ActionsAdapter with the group's action map. A null group is ignored,
 * so the list keeps its previous content.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import rx.functions.Action1;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.Action;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.ActionGroup;

import java.util.ArrayList;
import java.util.Map;

final class DataLoadedAction implements Action1<ActionGroup> {
    private final DeviceDetailFragment fragment;

    DataLoadedAction(final DeviceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(final ActionGroup group) {
        if (group != null) {
            fragment.binding.setVariable(9, group);
            final Map<String, ArrayList<Action>> actions = group.getActions();
            // The adapter shares the group's map by reference. Group order follows the map's key
            // iteration order, and the notify comes only after both the map and the names are set,
            // because counts and ids read both.
            fragment.itemAdapter.childrenByGroup = actions;
            fragment.itemAdapter.groupNames.clear();
            fragment.itemAdapter.groupNames.addAll(actions
                    .keySet());
            fragment.itemAdapter.notifyDataSetChanged();
        }
    }
}
