/*
 * Backs the inbox list with a swipeable RecyclerView adapter. Each row binds its Message and the
 * two ValueConsumer callbacks into a data-bound layout. A left swipe adds the message to
 * selectedMessages, and any other swipe result removes it; each change calls notifyItemChanged so
 * the rebind draws the row at the matching offset. Item ids are random longs kept per message
 * UUID, so stable ids hold across list changes. Binding the last row calls the end-of-list
 * handler.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.inbox;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Message;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.ClickHandler;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.SwipeableDatabindViewHolder;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.ValueConsumer;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public final class InboxAdapter extends RecyclerView.Adapter implements SwipeableItemAdapter {

    /**
     * Package-visible so the swipe actions can read it; binding and getItemId index into it by
     * adapter position.
     */
    ArrayList<Message> messages;
    /**
     * Messages whose rows are swiped open; membership, matched with Message.equals, decides the
     * slide offset in onBindViewHolder.
     */
    List<Message> selectedMessages;
    /**
     * Maps a message UUID to its item id; entries are only ever added, so a message keeps its id
     * for the adapter's lifetime.
     */
    private HashMap<UUID, Long> stableIds;
    private ValueConsumer<Message> openListener;
    private ValueConsumer<Message> deleteListener;
    private final ClickHandler endOfListListener;

    public InboxAdapter(ValueConsumer<Message> openListener, ValueConsumer<Message> deleteListener, ClickHandler endOfListListener) {
        super();
        this.openListener = openListener;
        this.deleteListener = deleteListener;
        this.endOfListListener = endOfListListener;
        selectedMessages = new ArrayList<>();
        stableIds = new HashMap<>();
        messages = new ArrayList<>();
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        // messages is package-visible and can be replaced, so a null list counts as zero rows.
        return messages != null ? messages.size() : 0;
    }

    @Override
    public final int onGetSwipeReactionType(RecyclerView.ViewHolder viewHolder, int position, int touchX, int touchY) {
        SwipeableDatabindViewHolder holder = (SwipeableDatabindViewHolder) viewHolder;
        View v = holder.container;
        // Adding 0.2 and then truncating turns a translation of 12.85 into 13, while 12.5 stays
        // 12; the result moves the layout bounds to where the container is drawn.
        int translationX = (int) (ViewCompat.getTranslationX(v) + .2f);
        int translationY = (int) (ViewCompat.getTranslationY(v) + .2f);
        // Example: a container laid out from 0 to 300 and translated by 13 gives bounds 13 to 313,
        // with both edges counting as inside.
        int left = v.getLeft() + translationX;
        int right = v.getRight() + translationX;
        int top = v.getTop() + translationY;
        int bottom = v.getBottom() + translationY;

        boolean touchOutsideSafeArea = touchX < left || touchX > right || touchY < top || touchY > bottom;
        // Swipe reaction flags apply only while the touch lies on the row's container.
        return  touchOutsideSafeArea
                ? SwipeableItemConstants.REACTION_CAN_NOT_SWIPE_ANY
                : SwipeableItemConstants.REACTION_CAN_SWIPE_BOTH_H;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // The parent supplies the row's layout params; attachToRoot is false because RecyclerView
        // adds the view itself.
        View view = layoutInflater.inflate(R.layout.row_message, viewGroup, false);
        return new SwipeableDatabindViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SwipeableDatabindViewHolder dvh = (SwipeableDatabindViewHolder) viewHolder;
        Message thisMessage = messages.get(position);
        // Data binding variable ids of the row layout.
        dvh.binding.setVariable(20, thisMessage);
        dvh.binding.setVariable(3, openListener);
        dvh.binding.setVariable(7, deleteListener);
        // The left limit equals the open offset used below, and the zero right limit keeps the row
        // from sliding right at all.
        dvh.setMaxLeftSwipeAmount(-.2f);
        dvh.setMaxRightSwipeAmount(0);
        // Rows whose message is selected are drawn at the open offset, -0.2, the same value
        // setMaxLeftSwipeAmount gets.
        dvh.setSwipeItemHorizontalSlideAmount(isSelected(thisMessage) ? -.2f : 0f);
        // Fires on every bind of the last position, including rebinds from notifyItemChanged, so
        // it can run more than once for the same list; with 10 messages it fires when position 9
        // binds.
        if (position == getItemCount() - 1) {
            endOfListListener.onAction();
        }
    }

    public final boolean isSelected(Message thisMessage) {
        return selectedMessages.contains(thisMessage);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are created on first request; a message seen again, even at a new position, gets its
        // stored id back.
        Long stableId = stableIds.get(messages.get(position).getId());
        if (stableId == null) {
            stableId = Math.abs(new Random().nextLong());
            stableIds.put(messages.get(position).getId(), stableId);
        }
        return stableId;
    }

    /**
     * No work is needed when a swipe starts or for its background; both methods exist to satisfy
     * SwipeableItemAdapter.
     */
    @Override
    public final void onSwipeItemStarted(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public final void onSetSwipeBackground(RecyclerView.ViewHolder holder, int position, int type) {
    }

    @Override
    public final SwipeResultAction onSwipeItem(RecyclerView.ViewHolder holder, int position, int dir) {
        // Only a left swipe selects; every other result deselects, and NO_POSITION on that path
        // yields no action.
        switch (dir) {
            case SwipeableItemConstants.RESULT_SWIPED_LEFT:
                return new SelectAction(this, position);
            default:
                return position != RecyclerView.NO_POSITION ? new DeselectAction(this, position) : null;
        }
    }

    /**
     * Keeps the row at its swiped-out position after the gesture and records the message as
     * selected.
     */
    private static final class SelectAction extends SwipeResultActionMoveToSwipedDirection {

        private InboxAdapter adapter;
        private final int position;

        SelectAction(InboxAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        protected final void onPerformAction() {
            super.onPerformAction();
            Message thisMessage = adapter.messages.get(position);
            // The check keeps selectedMessages free of duplicates; the notify rebinds the row so
            // it is drawn at the open offset.
            if (!adapter.isSelected(thisMessage)) {
                adapter.selectedMessages.add(thisMessage);
                adapter.notifyItemChanged(position);
            }
        }

        @Override
        protected final void onCleanUp() {
            super.onCleanUp();
            // Drops the adapter reference when done; onPerformAction must not run after
            // this.
            adapter = null;
        }
    }

    /**
     * Returns the row to its resting place and drops the message from the selection.
     */
    private static final class DeselectAction extends SwipeResultActionDefault {

        private InboxAdapter adapter;
        private final int position;

        DeselectAction(InboxAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        protected final void onPerformAction() {
            super.onPerformAction();
            Message thisMessage = adapter.messages.get(position);
            if (adapter.isSelected(thisMessage)) {
                adapter.selectedMessages.remove(thisMessage);
                adapter.notifyItemChanged(position);
            }
        }

        @Override
        protected final void onCleanUp() {
            super.onCleanUp();
            adapter = null;
        }
    }
}
