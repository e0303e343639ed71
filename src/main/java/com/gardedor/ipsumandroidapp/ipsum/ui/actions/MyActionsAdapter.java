/*
 * Backs a swipeable RecyclerView of grouped actions by mapping each flat position to a (group,
 * index) pair through locate, with a null index for a group header and (null, null) past the last
 * group. getItemViewType, onBindViewHolder, getItemId and both swipe result actions all use that
 * mapping, so they always agree on which action a position shows. A left swipe adds the row's
 * action to swipedItems through MarkSwipedAction, and any other swipe result removes it through
 * UnmarkSwipedAction. Each then rebinds that position, and binding reads swipedItems to rest the
 * row partly open or closed. groupedItems and newActionIds have no value until assigned, and
 * groupKeys must list only keys present in groupedItems before rows are bound.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Action;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.ClickHandler;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.SwipeableDatabindViewHolder;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.ValueConsumer;

import com.annimon.stream.Stream;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection;

import org.javatuples.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Flat list adapter: each group is one header row followed by its actions, and a single footer row
 * closes the list. Swiped state and new state are kept apart from the actions themselves.
 */
public final class MyActionsAdapter extends RecyclerView.Adapter implements SwipeableItemAdapter {
    /**
     * The three view types; getItemViewType returns only these, and onCreateViewHolder picks a
     * layout for each.
     */
    private static final int TYPE_GROUPHEADER = 0;
    private static final int TYPE_ROW = 1;
    private static final int TYPE_FOOTER = 2;
    /**
     * The three action listeners are handed unchanged to every row's binding; the adapter never
     * calls them itself.
     */
    private ValueConsumer<Action> openListener;
    private ValueConsumer<Action> doneListener;
    private ValueConsumer<Action> removeListener;
    /**
     * Bound to the footer row only.
     */
    private ClickHandler clickHandler;
    /**
     * Maps each group key to its actions; while it is null, getItemCount reports just the footer.
     */
    Map<String, ArrayList<Action>> groupedItems;
    /**
     * Display order of the groups; every key here must have an entry in groupedItems, or locate
     * and getItemCount fail on the missing list.
     */
    ArrayList<String> groupKeys;
    /**
     * Actions currently resting swiped open, matched by equals.
     */
    List<Action> swipedItems;
    /**
     * Ids of actions whose row is bound with the new flag.
     */
    ArrayList<UUID> newActionIds;
    /**
     * Key string, either a group key or an action id's text, mapped to the id drawn for it.
     */
    private HashMap<String, Long> stableIds;

    public MyActionsAdapter(
            ValueConsumer<Action> openListener,
            ValueConsumer<Action> doneListener,
            ValueConsumer<Action> removeListener,
            ClickHandler clickHandler
    ) {
        this.openListener = openListener;
        this.doneListener = doneListener;
        this.removeListener = removeListener;
        this.clickHandler = clickHandler;
        groupKeys = new ArrayList<>();
        swipedItems = new ArrayList<>();
        // With stable ids RecyclerView can match rows to their old views when positions shift;
        // getItemId supplies them through stableIds.
        setHasStableIds(true);
        stableIds = new HashMap<>();
    }

    /**
     * Draws a random id the first time a key is asked for and returns the stored one afterwards,
     * so a header or action keeps its id for the adapter's lifetime.
     */
    private long stableId(String key) {
        Long result = stableIds.get(key);
        if (result == null) {
            result = Math.abs(new Random().nextLong());
            stableIds.put(key, result);
        }
        return result;
    }

    /**
     * No reaction to the start of a swipe; the interface requires the method.
     */
    @Override
    public void
    onSwipeItemStarted(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onSetSwipeBackground(RecyclerView.ViewHolder holder, int position, int type) {
    }

    /**
     * Trace with group A of 2 actions and group B of 1: position 4 drops to 3 past A's header,
     * minus A's 2 leaves 1, then drops to 0 past B's header and minus B's 1 goes negative, giving
     * (1, 0); position 3 reaches 0 at B's start, giving (1, null).
     */
    private Pair<Integer, Integer> locate(int position) {
        int countAccum = position;
        for (int group = 0; group < groupKeys.size(); group++) {
            // Zero at a group's start means the position is that group's header.
            if (countAccum == 0) {
                return new Pair<>(group, null);
            }
            countAccum--;
            int indexInGroup = countAccum;
            // A negative remainder after subtracting the group's size means the position falls
            // inside this group, at indexInGroup.
            countAccum -= groupedItems.get(groupKeys.get(group)).size();

            if (countAccum < 0) {
                return new Pair<>(group, indexInGroup);
            }
        }
        // Beyond every group, which is the footer position.
        return new Pair<>(null, null);
    }

    @Override
    public int getItemCount() {
        // Without grouped data the list shows only the footer.
        if (groupedItems == null) return 1;
        // One header per group plus the footer, then every action; groups of 2 and 1 actions give
        // 2 + 1 + 3 = 6.
        int count = groupKeys.size() + 1;
        for (int group = 0; group < groupKeys.size(); group++) {
            count += groupedItems.get(groupKeys.get(group)).size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is tested first because locate returns a null index for it as well, which
        // would otherwise read as a header.
        if (position == getItemCount() - 1) return TYPE_FOOTER;
        Pair<Integer, Integer> location = locate(position);
        return location.getValue1() == null ? TYPE_GROUPHEADER : TYPE_ROW;
    }

    @Override
    public int onGetSwipeReactionType(RecyclerView.ViewHolder holder, int position, int touchX, int touchY) {
        int reactionType = SwipeableItemConstants.REACTION_CAN_NOT_SWIPE_ANY;
        // Every holder comes from onCreateViewHolder, which only makes this type, so the cast
        // holds.
        SwipeableDatabindViewHolder vh = (SwipeableDatabindViewHolder) holder;
        switch (getItemViewType(position)) {
            case TYPE_ROW: {
                // Rows only react to swipes that start inside their container view
                View container = vh.container;
                // A swiped row's container is drawn shifted by its translation, so the hit box is
                // moved with it before the touch is tested.
                int offsetX = Math.round(android.support.v4.view.ViewCompat.getTranslationX(container));
                int offsetY = Math.round(android.support.v4.view.ViewCompat.getTranslationY(container));
                int left = container.getLeft() + offsetX;
                int right = offsetX + container.getRight();
                int top = container.getTop() + offsetY;
                int bottom = container.getBottom() + offsetY;
                if (touchX >= left && touchX <= right && touchY >= top && touchY <= bottom) {
                    reactionType = SwipeableItemConstants.REACTION_CAN_SWIPE_BOTH_H;
                }
                break;
            }
            default:
                break;
        }
        return reactionType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Each of these layouts must contain a view with id container, or the holder constructor
        // throws.
        switch (viewType) {
            case TYPE_GROUPHEADER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_myaction_header, parent, false);
                break;
            case TYPE_ROW:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_myaction_row, parent, false);
                break;
            case TYPE_FOOTER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_myaction_all, parent, false);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_header, parent, false);
                break;
        }
        return new SwipeableDatabindViewHolder(view);
    }

    @SuppressWarnings("ResourceType")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SwipeableDatabindViewHolder vh = ((SwipeableDatabindViewHolder) holder);
        if (position == getItemCount() - 1) {
            // The footer binding receives only the click handler.
            vh.binding.setVariable(16, clickHandler);
        }
        else {
            Pair<Integer, Integer> location = locate(position);
            // A header shows its group key and a done/total count; 2 done out of 5 actions gives
            // "2/5".
            if (location.getValue1() == null) {
                String groupKey = groupKeys.get(location.getValue0());
                ArrayList<Action> groupItems = groupedItems.get(groupKeys.get(location.getValue0()));
                int count = groupItems.size();
                Stream<Action> doneStream = Stream.of(groupItems).filter(Action::getDone);
                long done = 0L;
                while (doneStream.iterator().hasNext()) {
                    doneStream.iterator().next();
                    done += 1L;
                }
                String countStr = done + "/" + count;
                vh.binding.setVariable(28, groupKey);
                vh.binding.setVariable(31, countStr);
            }
            else {
                // A row gets its action, the three listeners and its new flag.
                Action action = groupedItems.get(groupKeys.get(location.getValue0())).get(location.getValue1());
                vh.binding.setVariable(1, action);
                vh.binding.setVariable(3, openListener);
                vh.binding.setVariable(13, doneListener);
                vh.binding.setVariable(7, removeListener);
                // newActionIds must be set before any row is bound, or this line fails.
                vh.binding.setVariable(34, newActionIds.contains(action.getId()));
                // The swipe amount depends on swiped state: a swiped row rests partly open, and a
                // row that is not swiped rests closed.
                vh.setSwipeItemHorizontalSlideAmount(isSwiped(action) ? -0.2F : 0.0F);
                // A swipe can open a row to the left only, no further than the resting amount of a
                // swiped row, and not at all to the right.
                vh.setMaxLeftSwipeAmount(-0.2F);
                vh.setMaxRightSwipeAmount(0.0F);
            }
        }
    }

    /**
     * Checks by equals across the whole list, so the cost grows with the number of swiped rows.
     */
    public final boolean isSwiped(Action action) {
        return swipedItems.contains(action);
    }

    @Override
    public long getItemId(int position) {
        // locate runs before the type is known; for the footer its (null, null) result goes
        // unused.
        Pair<Integer, Integer> location = locate(position);
        switch (getItemViewType(position)) {
            case TYPE_GROUPHEADER:
                return stableId(groupKeys.get(location.getValue0()));
            case TYPE_ROW:
                // A row's id is keyed by the text of its action's id, so the same action keeps its
                // id wherever it moves.
                return stableId(groupedItems.get(groupKeys.get(location.getValue0())).get(location.getValue1()).getId().toString());
            case TYPE_FOOTER:
                // The single footer gets a fixed id instead of a drawn one.
                return -2L;
            default:
                return -1L;
        }
    }

    /**
     * Removes one equal entry; an action that is not swiped leaves the list unchanged.
     */
    public final void removeSwiped(Action item) {
        swipedItems.remove(item);
    }

    @Override
    public SwipeResultAction onSwipeItem(RecyclerView.ViewHolder holder, int position, int result) {
        switch (result) {
            // A left swipe marks the row; a right swipe or a cancelled one unmarks it, and with no
            // valid position no result action is returned.
            case SwipeableItemConstants.RESULT_SWIPED_LEFT:
                return new MarkSwipedAction(this, position);
            default:
                return position == RecyclerView.NO_POSITION ? null : new UnmarkSwipedAction(this, position);
        }
    }

    /**
     * This undoes a swipe mark. It acts only on rows that are currently swiped, and it notifies only
     * that position.
     */
    private static final class UnmarkSwipedAction extends SwipeResultActionDefault {
        private MyActionsAdapter adapter;
        private final int position;

        UnmarkSwipedAction(MyActionsAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        protected void
        onPerformAction() {
            super.onPerformAction();
            Pair<Integer, Integer> location = adapter.locate(position);
            // A null index means a header or footer, which carry no action to unmark.
            if (location.getValue1() != null) {
                Action action = adapter.groupedItems.get(adapter.groupKeys.get(location.getValue0())).get(location.getValue1());
                if (adapter.isSwiped(action)) {
                    adapter.removeSwiped(action);
                    // Rebinding this position applies the closed slide amount.
                    adapter.notifyItemChanged(position);
                }
            }
        }

        @Override
        protected void
        onCleanUp() {
            super.onCleanUp();
            // Releases the adapter once the swipe library has finished with the action.
            adapter = null;
        }
    }

    /**
     * This marks a row swiped. The swiped check stops duplicates from being added to swipedItems.
     */
    private static final class MarkSwipedAction extends SwipeResultActionMoveToSwipedDirection {
        private MyActionsAdapter adapter;
        private final int position;

        MarkSwipedAction(MyActionsAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        protected void
        onPerformAction() {
            super.onPerformAction();

            Pair<Integer, Integer> location = adapter.locate(position);
            // Headers and footer carry no action, so only rows are marked.
            if (location.getValue1() != null) {
                Action action = adapter.groupedItems.get(adapter.groupKeys.get(location.getValue0())).get(location.getValue1());
                if (!adapter.isSwiped(action)) {
                    adapter.swipedItems.add(action);
                    // Rebinding this position applies the partly open resting amount.
                    adapter.notifyItemChanged(position);
                }
            }
        }

        @Override
        protected void
        onCleanUp() {
            super.onCleanUp();
            adapter = null;
        }
    }
}
