/*
 * Binds the header text view of an inflated header row to a HeaderInputView and clears it on
 * unbind. A second unbind throws IllegalStateException, since target is null by then.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile.inputviews;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class HeaderInputView_ViewBinding<T extends HeaderInputView> implements Unbinder {
    protected T target;



    public HeaderInputView_ViewBinding(final T target, View source) {
        this.target = target;
        target.headerTextView = Utils.findRequiredViewAsType(source, R.id.profiel_header_text, "field 'headerTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.headerTextView = null;

        this.target = null;
    }
}
