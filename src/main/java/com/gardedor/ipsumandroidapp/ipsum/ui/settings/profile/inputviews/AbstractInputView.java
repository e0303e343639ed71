package com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile.inputviews;

import android.content.Context;
import android.text.Editable;
import android.widget.RelativeLayout;

import com.jakewharton.rxrelay.PublishRelay;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.DetailValue;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.FormField;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;

import java.util.concurrent.TimeUnit;

/**
 * An abstract input view to use.
 */
public abstract class AbstractInputView extends RelativeLayout {
  /**
   * text changes.
   */
  protected PublishRelay<Editable> textChanges;

  /**
   * subscription to text.
   */
  protected Subscription subscription;

  /**
   * The row's value has been set or changed.
   */
  boolean touched = false;

  /**
   * entry.
   */
  FormField entry;

  /**
   * Constructor.
   *
   * @param context Context to use.
   * @param e       Form Field entry.
   */
  public AbstractInputView(final Context context, final FormField e) {
    super(context);
    // The entry is stored before the text stream is set up, so getEntry and getDetailValue always
    // have it.
    entry = e;

    // Edits pushed into textChanges reach onTextEdited only through the chain built next. The
    // returned subscription is kept in a field so it can be reached later.
    textChanges = PublishRelay.create();
    // text edits are delayed on a background scheduler and delivered on the main thread
    subscription = textChanges
        .debounce(300, TimeUnit.MILLISECONDS)
        .onBackpressureLatest()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onTextEdited);
  }

  /**
   * Fills in the given detail value and returns it.
   */
  public abstract DetailValue fillDetailValue(DetailValue detailValue);

  /**
   * Handles the edited text.
   * @param text text.
   */
  public abstract void onTextEdited(Editable text);

  /**
   * Returns a boolean as to whether we are valid or not.
   *
   * @return true if the view is valid, and false otherwise.
   */
  public abstract boolean isValid();

  /**
   * Gets a detail value.
   *
   * @return A detail value from this.
   */
  public DetailValue getDetailValue() {
    DetailValue detailValue = new DetailValue();
    // This needs entry and its customer detail to be non-null, or it throws.
    detailValue.setDetailType(entry.getCustomerDetail().getCustomerDetailType());
    // The detail type is set here before fillDetailValue runs, so subclasses only fill in the
    // remaining data.
    return fillDetailValue(detailValue);
  }

  /**
   * Getter for entry.
   *
   * @return Returns an entry passed into constructor.
   */
  public FormField getEntry() {
    return entry;
  }
}
