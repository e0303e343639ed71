package com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile;

import com.b.a.i;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.CustomerInfo;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.FormField;

/**
 * Merges the customer's stored values into the form fields. It runs off the main thread, before
 * observeOn.
 */
final class ProfileDataMapper implements d.c.e_2
{
    private final ProfileFragment fragment;

    ProfileDataMapper( final ProfileFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final Object call( final Object o )
    {
        final org.a.a_2 data = (org.a.a_2) o;
        final FormField[] fields = (FormField[]) data.a;

        final CustomerInfo[] customers = (CustomerInfo[]) data.b;

        if ( customers != null )
        {
            // Only the first customer is used. An empty array here would throw.
            fragment.customerInfo = customers[0];

            if ( fragment.customerInfo != null )
            {
                // With no details the fields are returned without change.
                if ( fragment.customerInfo.getDetails().length > 0 )
                {
                    i.a( fields ).a( new AnswerValueSetter( fragment ) );
                }
            }
        }
        return fields;
    }
}
