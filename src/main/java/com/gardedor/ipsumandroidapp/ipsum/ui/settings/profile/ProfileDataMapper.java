/*
 * Runs on the zipped profile responses. It takes the form fields and the customer records and
 * keeps the first customer on the fragment. If that customer has details, AnswerValueSetter fills
 * each field's answer, and the same field array is returned.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile;

import com.annimon.stream.Stream;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.CustomerInfo;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.FormField;

final class ProfileDataMapper implements rx.functions.Func1<org.javatuples.Pair<FormField[], CustomerInfo[]>, FormField[]>
{
    private final ProfileFragment fragment;

    ProfileDataMapper( final ProfileFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final FormField[] call( final org.javatuples.Pair<FormField[], CustomerInfo[]> data )
    {
        final FormField[] fields = data.getValue0();

        final CustomerInfo[] customers = data.getValue1();

        if ( customers != null )
        {
            // Only the first customer record is used; any others are ignored.
            fragment.customerInfo = customers[0];

            if ( fragment.customerInfo != null )
            {
                // AnswerValueSetter reads fragment.customerInfo, so the assignment above must come
                // before the stream runs.
                if ( fragment.customerInfo.getDetails().length > 0 )
                {
                    Stream.of( fields ).forEach( new AnswerValueSetter( fragment ) );
                }
            }
        }
        return fields;
    }
}
