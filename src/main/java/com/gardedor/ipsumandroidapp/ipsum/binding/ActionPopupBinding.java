/*
 * Binds a popup layout that holds finish, remove and cancel buttons to an Action item, a
 * Translations label source and three ClickHandler callbacks. setVariable stores each value, sets
 * one bit in dirtyFlags and requests a rebind. executeBindings later copies and clears those bits
 * under the lock and updates only the views whose inputs changed. Button clicks arrive through
 * _internalCallbackOnClick, keyed by listener id, and call whichever handler is set at click time,
 * so handlers can be swapped without attaching new listeners.
 */
package com.gardedor.ipsumandroidapp.ipsum.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.Action;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Translations;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.ClickHandler;

public final class ActionPopupBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private ClickHandler finishAction;
    private ClickHandler cancelAction;
    private Translations labels;
    private Action item;
    private ClickHandler removeAction;
    /**
     * Bit map of pending work: 0x1 finishAction, 0x2 cancelAction, 0x4 labels, 0x8 item, 0x10
     * removeAction, 0x20 full refresh. The higher bits are branch markers set during
     * executeBindings. The -1 start value is replaced by 0x20 when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final Button finishButton;
    private final Button removeButton;
    private final Button cancelButton;
    private final View.OnClickListener finishListener;
    private final View.OnClickListener cancelListener;
    private final View.OnClickListener removeListener;

    private ActionPopupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 3 hold the root and the three buttons; each view's tag is then cleared and
        // the root tag is pointed at this binding.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.finishButton = ((Button) bindings[1]);
        this.finishButton.setTag(null);
        this.removeButton = ((Button) bindings[2]);
        this.removeButton.setTag(null);
        this.cancelButton = ((Button) bindings[3]);
        this.cancelButton.setTag(null);
        this.setRootTag(root);
        // These listener ids must match the cases in _internalCallbackOnClick (1 finish, 2 remove,
        // 3 cancel), even though the listeners are created in a different order.
        this.finishListener = new OnClickListener(this, 1);
        this.cancelListener = new OnClickListener(this, 3);
        this.removeListener = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    public static ActionPopupBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from the expected layout and throws instead of casting the
        // wrong views.
        if (!"layout/action_popup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActionPopupBinding(bindingComponent, view);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                if (finishAction != null) {
                    finishAction.onAction();
                }
                break;
            }
            case 2: {
                if (removeAction != null) {
                    removeAction.onAction();
                }
                break;
            }
            case 3: {
                if (cancelAction != null) {
                    cancelAction.onAction();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean itemDone = null;
        int finishButtonVisibility = 0;
        boolean itemSelected = false;
        String finishText;
        String removeText;
        // 0x24 covers a labels change or a full refresh; with no labels, both texts become null
        // rather than keeping stale values.
        if (((dirtyFlags & 0x24) != 0) && (labels != null)) {
            finishText = labels.getString("FINISH");
            removeText = labels.getString("REMOVE_ACTION");
        } else {
            finishText = null;
            removeText = null;
        }
        // 0x28 covers an item change or a full refresh; a null item counts as not selected.
        if (((dirtyFlags & 0x28) != 0)) {
            if (item != null) {
                // read item.selected
                itemSelected = item.getSelected();
            }
            if (((dirtyFlags & 0x28) != 0)) {
                if (itemSelected) {
                    dirtyFlags |= 0x80;
                } else {
                    dirtyFlags |= 0x40;
                }
            }
        }
        // done is read only for a selected item, because the 0x80 bit is set only in that branch.
        if ((((dirtyFlags & 0x80) != 0) && (item != null))) {
            // read item.done
            itemDone = item.getDone();
        }
        if (((dirtyFlags & 0x28) != 0)) {
            // the finish button is hidden once a selected action is done
            boolean finishHidden = DynamicUtil.safeUnbox(Boolean.valueOf(itemSelected ? itemDone.booleanValue() : false));
            if (((dirtyFlags & 0x28) != 0)) {
                if (finishHidden) {
                    dirtyFlags |= 0x200;
                } else {
                    dirtyFlags |= 0x100;
                }
            }
            finishButtonVisibility = finishHidden ? View.GONE : View.VISIBLE;
        }
        if (((dirtyFlags & 0x28) != 0)) {
            this.finishButton.setVisibility(finishButtonVisibility);
        }
        if (((dirtyFlags & 0x24) != 0)) {
            TextViewBindingAdapter.setText(this.finishButton, finishText);
            TextViewBindingAdapter.setText(this.removeButton, removeText);
        }
        // Click listeners are attached only on a full refresh, because they read the handler
        // fields at click time and need no rebinding when a handler changes.
        if (((dirtyFlags & 0x20) != 0)) {
            this.finishButton.setOnClickListener(this.finishListener);
            this.removeButton.setOnClickListener(this.removeListener);
            this.cancelButton.setOnClickListener(this.cancelListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (13 == variableId) {
            this.finishAction = (ClickHandler) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            this.notifyPropertyChanged(13);
            super.requestRebind();
            return true;
        } else if (2 == variableId) {
            this.cancelAction = (ClickHandler) variable;
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            this.notifyPropertyChanged(2);
            super.requestRebind();
            return true;
        } else if (32 == variableId) {
            this.labels = (Translations) variable;
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            this.notifyPropertyChanged(32);
            super.requestRebind();
            return true;
        } else if (1 == variableId) {
            this.item = (Action) variable;
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            this.notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        } else if (7 == variableId) {
            this.removeAction = (ClickHandler) variable;
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            this.notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        } else {
            return false;
        }
    }
}
