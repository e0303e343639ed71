package com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseActivity;

/**
 * Provides edit for of myprofile values.
 * Best opened with Henson.
 *
 * @see Henson
 */
public class ProfileActivity extends BaseActivity
{
    @BindView( R.id.toolbar_profile )
    Toolbar toolbar;

    /**
     * When true, the activity is shown as part of the login flow.
     * When false, back navigation and the save option are shown.
     */
    boolean inLoginFlow = true;

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_profile );
        // Extras must be injected before inLoginFlow is read below. A missing "inLoginFlow" extra
        // makes this throw.
        com.f2prateek.dart.Dart.inject( this );
        ButterKnife.bind( this );
        setSupportActionBar( toolbar );
        // Back navigation is shown only outside the login flow.
        if ( !inLoginFlow )
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled( true );
            getSupportActionBar().setDisplayShowHomeEnabled( true );
            toolbar.setNavigationIcon( getResources().getDrawable( R.drawable.ic_arrow_back_black_24dp ) );
            toolbar.setNavigationOnClickListener( new BackNavigationListener( this ) );
        }
        // The fragment receives the same flag, which decides whether it shows the save menu.
        ProfileFragment fragment = ProfileFragment.newInstance( inLoginFlow );
        getSupportFragmentManager().beginTransaction().replace( R.id.profile_activity_container, fragment ).commit();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }
}
