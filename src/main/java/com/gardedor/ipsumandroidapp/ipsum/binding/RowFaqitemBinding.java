/*
 * Binds a FAQ row. It shows a FaqItem's question and answer, shows the answer only when expanded,
 * and sets a caller-supplied click listener on the whole row. setVariable casts its value and
 * delegates to typed setters; each setter stores its value, sets a dirty bit, notifies observers
 * and requests a rebind. executeBindings snapshots and clears the bits under the lock and applies
 * only the changes those bits call for.
 */
package com.gardedor.ipsumandroidapp.ipsum.binding;

import android.view.View;

public final class RowFaqitemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rowContainer;
    private final android.widget.TextView question;
    private final android.widget.TextView answer;
    // variables
    private com.gardedor.ipsumandroidapp.ipsum.model.remote.FaqItem mFaqItem;
    /**
     * This listener is placed on the row itself rather than read at click time, so replacing it
     * needs a rebind to take effect.
     */
    private android.view.View.OnClickListener mClickListener;
    private boolean mExpanded;
    /**
     * Bits 0x1, 0x2 and 0x4 track faqItem, clickListener and expanded, and 0x8 marks a full
     * rebind. Bits 0x10 and 0x20 are only set on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    private RowFaqitemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rowContainer = (android.widget.LinearLayout) bindings[0];
        this.rowContainer.setTag(null);
        this.question = (android.widget.TextView) bindings[1];
        this.question.setTag(null);
        this.answer = (android.widget.TextView) bindings[2];
        this.answer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A wrong type throws ClassCastException, and a null expanded
        // value throws NullPointerException when unboxed.
        if (15 == variableId) {
            setFaqItem((com.gardedor.ipsumandroidapp.ipsum.model.remote.FaqItem) variable);
        }
        else if (23 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setExpanded(((java.lang.Boolean) variable).booleanValue());
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Callers may use these typed setters directly instead of setVariable; both paths set the same
     * bits.
     */
    public final void setFaqItem(com.gardedor.ipsumandroidapp.ipsum.model.remote.FaqItem faqItem) {
        this.mFaqItem = faqItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public final void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public final void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String faqItemAnswer = null;
        int answerVisibility = 0;
        java.lang.String faqItemQuestion = null;

        // 0xc is an expanded change or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                // Expanded true gives View.VISIBLE. False gives View.GONE, which also removes the
                // answer from the layout rather than leaving a blank space.
                if(mExpanded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read expanded ? View.VISIBLE : View.GONE
                answerVisibility = ((mExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x9 is a faqItem change or a full rebind. With a null faqItem, both texts are cleared.
        if ((dirtyFlags & 0x9L) != 0) {




                if (mFaqItem != null) {
                    // read faqItem.Answer
                    faqItemAnswer = mFaqItem.getAnswer();
                    // read faqItem.Question
                    faqItemQuestion = mFaqItem.getQuestion();
                }
        }
        // 0xa is a clickListener change or a full rebind. A null listener is set as-is on the row.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rowContainer.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.answer, faqItemAnswer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.question, faqItemQuestion);
        }
        // The visibility is applied after the answer text, so both are current when the row is
        // next drawn.
        if ((dirtyFlags & 0xcL) != 0) {
            this.answer.setVisibility(answerVisibility);
        }
    }

    public static RowFaqitemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException, reporting the found tag, when the view does not carry this
        // layout's tag.
        if (!"layout/row_faqitem_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowFaqitemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): faqItem
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): expanded
        flag 3 (0x8L): null
        flag 4 (0x10L): !expanded, View.GONE
        flag 5 (0x20L): expanded, View.VISIBLE
    flag mapping end*/
}
