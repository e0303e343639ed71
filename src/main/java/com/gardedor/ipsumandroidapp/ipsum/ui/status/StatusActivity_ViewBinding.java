package com.gardedor.ipsumandroidapp.ipsum.ui.status;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import com.gardedor.ipsumandroidapp.ipsum.R;

/**
 * View binding for {@link StatusActivity}.
 * @param <T> StatusActivity class.
 */
public class StatusActivity_ViewBinding<T extends StatusActivity>
    implements Unbinder {
  /**
   * Target here.
   */
  protected T target;

  /**
   * Constructor for view binding.
   * @param t target.
   * @param source source.
   */
  public StatusActivity_ViewBinding(final T t, final View source) {
    this.target = t;

    // This fills the toolbar field that onCreate relies on. The layout must contain
    // toolbar_status.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_status, "field 'toolbar'",
        Toolbar.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;

    this.target = null;
  }
}
