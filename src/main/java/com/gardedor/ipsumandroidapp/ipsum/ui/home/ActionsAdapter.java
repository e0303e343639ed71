/*
 * Backs an expandable RecyclerView list of named groups, each holding a list of Action rows.
 * groupNames fixes the order of the groups, and childrenByGroup maps each name to its children.
 * Both are filled from outside: DataLoadedAction swaps in the map, rebuilds the names from its
 * keys and then notifies. Group headers and child rows are bound through the data binding of a
 * SwipeableBindingViewHolder. Item ids are stable: each key string gets one cached random number.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Action;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.SwipeableBindingViewHolder;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.ValueConsumer;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class ActionsAdapter extends AbstractExpandableItemAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder> {
    /**
     * Each name here must be a key of childrenByGroup, because every position lookup below goes
     * from name to list and throws NullPointerException on a missing key.
     */
    ArrayList<String> groupNames;
    Map<String, ArrayList<Action>> childrenByGroup;

    private ValueConsumer<Action> rowListener;

    /**
     * Cache from key string to id; entries are never removed, so a key keeps the same id for the
     * adapter's lifetime.
     */
    private HashMap<String, Long> stableIds;

    public ActionsAdapter(final ValueConsumer<Action>
                                  rowListener) {
        this.rowListener = rowListener;
        groupNames = new ArrayList<>();
        childrenByGroup = new HashMap<>();
        // Set in the constructor, before any observer can be registered, since RecyclerView
        // refuses to change this flag once an observer is registered.
        setHasStableIds(true);
        stableIds = new HashMap<>();
    }

    /**
     * Returns the cached id for the key, or draws a new one from nextInt(Integer.MAX_VALUE >> 4),
     * which is 0 to 134217726, and stores it. Math.abs changes nothing because nextInt with a
     * bound is never negative.
     */
    private long stableId(final String key) {
        final Long id;
        if ((id = stableIds.get(key)) != null) {
            return id;
        } else {
            long random = Math.abs(new Random().nextInt(Integer.MAX_VALUE >> 4));
            stableIds.put(key, random);
            return random;
        }
    }

    // stable id of a child row
    @Override
    public final long getChildId(final int groupPosition, final int childPosition) {
        // A child's key is its Action id rendered with toString, found by group name and then by
        // index.
        return stableId(childrenByGroup.get(groupNames.get(groupPosition)).get(childPosition)
                .getId().toString());
    }

    // number of groups
    @Override
    public final int getGroupCount() {
        // Counts map keys, not groupNames; the two agree only while groupNames was filled from
        // this map's key set. The null check gives 0 if null was assigned.
        return (childrenByGroup != null ? childrenByGroup.size() : 0);
    }

    // stable id of a group header
    @Override
    public final long getGroupId(final int groupPosition) {
        return stableId(groupNames.get(groupPosition));
    }

    // creates a group header holder
    @Override
    public final RecyclerView.ViewHolder onCreateGroupViewHolder(final ViewGroup viewGroup, final int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout
                .row_devicedetail_action_header, viewGroup, false);
        return new SwipeableBindingViewHolder(v);
    }

    // creates a child row holder
    @Override
    public final RecyclerView.ViewHolder onCreateChildViewHolder(final ViewGroup viewGroup, final int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout
                .row_devicedetail_action_row, viewGroup, false);
        return new SwipeableBindingViewHolder(v);
    }

    // binds a group header
    @Override
    public final void onBindGroupViewHolder(final RecyclerView.ViewHolder viewHolder, final int position, final int viewType) {
        SwipeableBindingViewHolder holder = (SwipeableBindingViewHolder) viewHolder;
        holder.binding.setVariable(21, groupNames.get(position));
        int expandStateFlags = holder.getExpandStateFlags();
        // Marked clickable on every bind, so that onCheckCanExpandOrCollapseGroup accepts taps on
        // this header.
        holder.itemView.setClickable(true);
        // refresh the expanded indicator from the holder's state flags
        if ((ExpandableItemConstants.STATE_FLAG_IS_UPDATED & expandStateFlags) != 0) {
            // Only runs when the library flags the expand state as updated; otherwise the value
            // bound earlier stays in place.
            boolean expanded = (expandStateFlags & ExpandableItemConstants.STATE_FLAG_IS_EXPANDED) != 0;
            holder.binding.setVariable(18, expanded);
        }

    }

    // binds a child row
    @Override
    public final void onBindChildViewHolder(final RecyclerView.ViewHolder viewHolder, int groupPosition,
                                      int childPosition, int viewType) {
        SwipeableBindingViewHolder holder = (SwipeableBindingViewHolder) viewHolder;
        // Same name-then-index lookup as getChildCount, so childPosition must be below that count.
        final Action action = childrenByGroup.get(groupNames.get(groupPosition)).get(childPosition);
        holder.binding.setVariable(1, action);
        // Each row gets the shared listener passed to the constructor; what triggers it is defined
        // in the row layout.
        holder.binding.setVariable(16, rowListener);
    }

    // number of children in a group
    @Override
    public final int getChildCount(final int groupPosition) {
        return childrenByGroup.get(groupNames.get(groupPosition)).size();
    }

    // whether a row reacts to user input
    @Override
    public final boolean onCheckCanExpandOrCollapseGroup(final RecyclerView.ViewHolder viewHolder, int groupPosition, int x, int y, boolean expand) {
        SwipeableBindingViewHolder holder = (SwipeableBindingViewHolder) viewHolder;
        // A tap expands or collapses the group only when the header view is both enabled and
        // clickable.
        return holder.itemView.isEnabled() && holder.itemView.isClickable();
    }
}
