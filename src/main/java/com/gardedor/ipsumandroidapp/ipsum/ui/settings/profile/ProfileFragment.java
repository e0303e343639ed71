/*
 * Shows and saves the editable profile form. On each resume it shows the loading view and zips the
 * field definitions with the customer's stored values from the API. It merges the values into the
 * fields off the main thread, then hands the result to callbacks on the main thread. The load
 * state decides which of the loading, error and normal views is visible and whether the save menu
 * item is enabled. Saving starts from the menu item or the advance button; both hide the keyboard
 * and need the loaded state and valid inputs before sending the non-null detail values for the
 * current customer.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.IpsumRepository;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.CorrespondenceRequest;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.CustomerInfo;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.DetailValue;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.FormField;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;
import com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile.inputviews.AbstractInputView;

import org.javatuples.Pair;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfileFragment extends BaseFragment
{
    @BindView( R.id.loading_view )
    View loadingView;
    @BindView( R.id.error_view )
    View errorView;
    @BindView( R.id.normal_view )
    View normalView;

    @BindView( R.id.profile_entries_linear_layout )
    LinearLayout profileEntriesLayout;

    @BindView( R.id.profile_advance_button )
    Button advanceButton;

    /**
     * These fields are package-visible so the mapper and callbacks can fill them; validateInputs
     * and saveProfile iterate inputViews, so it must be set before either runs.
     */
    FormField[]          formFields;
    AbstractInputView[]  inputViews;
    CustomerInfo         customerInfo;
    /**
     * Set by newInstance directly on the field; nothing here puts it into the fragment's arguments
     * bundle.
     */
    boolean              inLoginFlow;
    /**
     * Holds the last value passed to setLoadState. onCreateOptionsMenu reads it because the menu
     * may be created after the state has changed.
     */
    private int          loadState;
    private Menu         menu;

    /**
     * Constructor
     */
    public ProfileFragment()
    {
        // Required empty public constructor
    }

    /**
     * When saving profile, gather all the user inputs and send them to the server.
     */
    private void saveProfile()
    {
        //fill detailValue array, filter out null DetailValue, convert to DetailValue array.
        DetailValue[] detailValues = Stream.of( inputViews )
                .map( AbstractInputView::getDetailValue )
                .filter( detailValue -> detailValue != null )
                .toArray( DetailValue[]::new );

        //only post to server when there is at least one value.
        if ( detailValues.length > 0 )
        {
            // Without the customer's record there is no customer number to save the values to.
            if ( customerInfo == null )
            {
                // The same failure callback used for the request is called with a null error, so
                // this case and a failed request are handled alike.
                new ProfileUpdateFailedCallback( this ).call( null );
                return;
            }
            CorrespondenceRequest postMyProfileValueBody = new CorrespondenceRequest( customerInfo.getCorrespondence(), detailValues );

            // The request is kept in requests, runs on the io scheduler and reports on the main
            // thread, where the callbacks may touch views.
            requests.add( model.api.getApi()
                    .putProfileValues( customerInfo.getCustomerNumber(), postMyProfileValueBody )
                    .subscribeOn( Schedulers.io() )
                    .observeOn( AndroidSchedulers.mainThread() )
                    .subscribe( new ProfileUpdateResultCallback( this ), new ProfileUpdateFailedCallback( this ) ) );
        }
    }

    /**
     * Request each AbstractInputView to validate their input. Return true if all inputs are valid, false if any is invalid. Set the focus to the first invalid view.
     *
     * @return boolean - true if all input is valid, false if not.
     * @see AbstractInputView#isValid()
     */
    private boolean validateInputs()
    {
        boolean        valid                       = true;
        AbstractInputView firstInvalidView         = null;

        // Every view is validated, even after a failure, so each can show its own error; only the
        // first invalid one gets focus. For example, with A valid and B and C invalid, valid ends
        // false and B is focused. An empty array returns true.
        for ( final AbstractInputView inputView : inputViews )
        {
            if ( !inputView.isValid() )
            {
                valid = false;
                if ( firstInvalidView == null )
                {
                    firstInvalidView = inputView;
                }
            }
        }

        if ( !valid )
        {
            // firstInvalidView is never null here, because valid only becomes false in the branch
            // that assigns it.
            firstInvalidView.requestFocus();
        }

        return valid;
    }

    /**
     * Hides the keyboard from this window.
     *
     * @see InputMethodManager
     */
    private void hideKeyboard()
    {
        View focus = getActivity().getCurrentFocus();
        // With no focused view there is no window token, so nothing is hidden.
        if ( focus != null )
        {
            final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE );
            imm.hideSoftInputFromWindow( focus.getWindowToken(), 0 );
        }
    }

    /**
     * Create a new instance of this fragment
     */
    public static ProfileFragment newInstance( final boolean inLoginFlow )
    {
        final ProfileFragment fragment = new ProfileFragment();
        fragment.inLoginFlow = inLoginFlow;
        return fragment;
    }

    /**
     * Does nothing in the login flow, before the menu exists, or if the menu lacks the save item,
     * so any state change may call it.
     */
    private void setSaveEnabled( final boolean enabled )
    {
        if ( !inLoginFlow && menu != null )
        {
            MenuItem saveButton = menu.findItem( R.id.myprofile_save );
            if ( saveButton != null )
            {
                saveButton.setEnabled( enabled );
            }
        }
    }

    @Override
    public final View onCreateView( LayoutInflater inflater, ViewGroup container )
    {
        View view = inflater.inflate( R.layout.fragment_profile, container, false );
        ButterKnife.bind( this, view );
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu( true );
        advanceButton.setOnClickListener( new AdvanceButtonListener( this ) );
        return view;
    }

    @Override
    public final void onCreateOptionsMenu( final Menu menu, final MenuInflater inflater )
    {
        // In the login flow no menu is inflated and menu stays null, so only the advance button
        // can save.
        if ( !inLoginFlow )
        {
            this.menu = menu;
            inflater.inflate( R.menu.myprofile_menu, menu );
            // The menu may be created after loading has already finished or failed, so the item is
            // set from the stored state. A state not listed leaves the item as it was inflated.
            switch ( loadState )
            {
                case LoadState.LOADING:
                    setSaveEnabled( false );
                    break;
                case LoadState.ERROR:
                    setSaveEnabled( false );
                    break;
                case LoadState.LOADED:
                    setSaveEnabled( true );
                    break;
            }
        }
        super.onCreateOptionsMenu( menu, inflater );
    }

    @Override
    public final boolean onOptionsItemSelected( final MenuItem item )
    {
        if ( item.getItemId() == R.id.myprofile_save )
        {
            hideKeyboard();
            // If the form is not loaded or not valid this returns false, so the click counts as
            // unhandled; the keyboard is hidden either way.
            if ( loadState == LoadState.LOADED && validateInputs() )
            {
                saveProfile();
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            // Any other item, such as home, goes to the base class.
            return super.onOptionsItemSelected( item );
        }
    }

    final void onAdvance()
    {
        hideKeyboard();
        // Same guard as the save menu item, so a tap while loading or with invalid input only
        // hides the keyboard.
        if ( loadState == LoadState.LOADED && validateInputs() )
        {
            saveProfile();
        }
    }

    /**
     * Stores the state first so a later onCreateOptionsMenu sees it, then sets the save item and
     * shows exactly one of the three views. Any other value only stores the state.
     */
    public final void setLoadState( final int state )
    {
        loadState = state;
        switch ( loadState )
        {
            case LoadState.LOADING:
                setSaveEnabled( false );
                loadingView.setVisibility( View.VISIBLE );
                errorView.setVisibility( View.GONE );
                normalView.setVisibility( View.GONE );
                break;
            case LoadState.ERROR:
                setSaveEnabled( false );
                loadingView.setVisibility( View.GONE );
                errorView.setVisibility( View.VISIBLE );
                normalView.setVisibility( View.GONE );
                break;
            case LoadState.LOADED:
                setSaveEnabled( true );
                loadingView.setVisibility( View.GONE );
                errorView.setVisibility( View.GONE );
                normalView.setVisibility( View.VISIBLE );
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // Each resume reloads both requests, so coming back to the screen refreshes the values;
        // the loading view shows until a callback changes the state.
        setLoadState( LoadState.LOADING );
        // zip waits for one item from each request and pairs them as fields and values, and an
        // error in either goes to ProfileLoadErrorCallback. The mapper runs after subscribeOn on
        // the io thread, and only the callbacks switch to the main thread.
        subscriptions.add( Observable.zip(
                model.api.getApi().getMyProfileFields( IpsumRepository.getLanguageCode() ),
                model.api.getApi().getMyProfileValues(),
                Pair::new
        )
                .subscribeOn( Schedulers.io() )
                .map( new ProfileDataMapper( this ) )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new ProfileLoadedCallback( this ), new ProfileLoadErrorCallback( this ) ) );
    }
}
