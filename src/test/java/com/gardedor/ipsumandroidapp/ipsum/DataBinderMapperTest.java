/*
 * Robolectric unit test driven by one table of layout id and expected binding class. Each layout
 * is inflated on its own under the app theme. The exact class of the returned binding is compared,
 * so a subclass, or a binding shared by two layouts, fails the test.
 */
package com.gardedor.ipsumandroidapp.ipsum;

import static org.junit.Assert.assertEquals;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.gardedor.ipsumandroidapp.ipsum.binding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the Android resources and framework classes that inflating the layouts
 * needs.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    /**
     * Each data-bound layout inflates through DataBindingUtil into its own binding class: the
     * mapper pairs them, and the layout carries the tags and view types the binding maps.
     */
    @Test
    public void eachBoundLayoutGetsItsOwnBinding() {
        // Rows are {layout resource id, expected binding class}, and each data-bound layout needs
        // its own row. Layout and class names do not follow one pattern: fragment_actiondetails
        // maps to ActionDetailsBinding and fragment_device_detail to DeviceDetailBinding, while
        // row_device_reduction maps to RowDeviceReductionBinding. That is why every pair is
        // written out in full.
        Object[][] pairs = {
                {R.layout.action_popup, ActionPopupBinding.class},
                {R.layout.activity_privacy_policy, ActivityPrivacyPolicyBinding.class},
                {R.layout.activity_status, ActivityStatusBinding.class},
                {R.layout.fragment_actiondetails, ActionDetailsBinding.class},
                {R.layout.fragment_device_detail, DeviceDetailBinding.class},
                {R.layout.fragment_drawer, FragmentDrawerBinding.class},
                {R.layout.fragment_home, FragmentHomeBinding.class},
                {R.layout.fragment_message, FragmentMessageBinding.class},
                {R.layout.fragment_progress, FragmentProgressBinding.class},
                {R.layout.fragment_settings, FragmentSettingsBinding.class},
                {R.layout.fragment_total_savings_page, FragmentTotalSavingsPageBinding.class},
                {R.layout.row_action, RowActionBinding.class},
                {R.layout.row_device, RowDeviceBinding.class},
                {R.layout.row_device_reduction, RowDeviceReductionBinding.class},
                {R.layout.row_device_saving, RowDeviceSavingBinding.class},
                {R.layout.row_device_simple, RowDeviceSimpleBinding.class},
                {R.layout.row_devicedetail_action_header, RowDevicedetailActionHeaderBinding.class},
                {R.layout.row_devicedetail_action_row, RowDevicedetailActionRowBinding.class},
                {R.layout.row_faqitem, RowFaqitemBinding.class},
                {R.layout.row_header, RowHeaderBinding.class},
                {R.layout.row_message, RowMessageBinding.class},
                {R.layout.row_myaction_all, RowMyactionAllBinding.class},
                {R.layout.row_myaction_header, RowMyactionHeaderBinding.class},
                {R.layout.row_myaction_row, RowMyactionRowBinding.class},
                {R.layout.row_notification, RowNotificationBinding.class},
                {R.layout.row_profile, RowProfileBinding.class},
                {R.layout.row_simple, RowSimpleBinding.class},
        };
        // Wrapping the application in AppTheme lets theme attributes used by the layouts resolve
        // while they are inflated.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Object[] pair : pairs) {
            // A null parent with attachToRoot false inflates each layout alone; the cast unboxes
            // the Integer stored in the Object row.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (int) pair[0], null, false);
            // assertEquals on the Class objects checks the exact type, not whether one can be
            // assigned to the other.
            assertEquals(pair[1], binding.getClass());
        }
    }
}
