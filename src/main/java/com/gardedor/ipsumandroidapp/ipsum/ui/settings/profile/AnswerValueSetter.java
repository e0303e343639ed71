package com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.DetailValue;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.FormField;

/**
 * Copies the customer's stored value into a form field when the detail types match, ignoring case.
 */
final class AnswerValueSetter implements com.annimon.stream.function.Consumer<FormField>
{
    private final ProfileFragment fragment;

    AnswerValueSetter( final ProfileFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void accept( final FormField field )
    {
        // Only the first match is used. A field with no match keeps its current answer.
        for ( DetailValue detailValue : fragment.customerInfo.getDetails() )
        {
            // After finding the CustomerDetailType which is also existing in the current FormField.
            // And then use that CustomerDetail value to replace the one in current FormField, skip the for-loop.
            if ( detailValue.getDetailType().equalsIgnoreCase( field.getCustomerDetail().getCustomerDetailType() ) )
            {
                field.setAnswerValue( detailValue );
                break;
            }
        }
    }
}
