/*
 * Maps layout resource ids and layout tag strings to generated binding classes for a fixed set of
 * layouts, and maps binding-property ids to their names. A caller can turn a root view's tag such
 * as "layout/row_device_0" into an R.layout id with getLayoutId. It then passes that id to
 * getDataBinder, which switches on it and calls the matching binding class's static bind(view,
 * component). convertBrIdToString indexes a constant name table. The methods share no mutable
 * state, and unknown input yields null or 0 rather than an exception.
 */
package android.databinding;

import android.view.View;

import com.gardedor.ipsumandroidapp.ipsum.binding.ActionDetailsBinding;
import com.gardedor.ipsumandroidapp.ipsum.binding.ActionPopupBinding;
import com.gardedor.ipsumandroidapp.ipsum.binding.ActivityPrivacyPolicyBinding;
import com.gardedor.ipsumandroidapp.ipsum.binding.ActivityStatusBinding;
import com.gardedor.ipsumandroidapp.ipsum.binding.DeviceDetailBinding;
import com.gardedor.ipsumandroidapp.ipsum.binding.FragmentDrawerBinding;
import com.gardedor.ipsumandroidapp.ipsum.binding.FragmentHomeBinding;
import com.gardedor.ipsumandroidapp.ipsum.binding.FragmentMessageBinding;
import com.gardedor.ipsumandroidapp.ipsum.binding.FragmentProgressBinding;
import com.gardedor.ipsumandroidapp.ipsum.binding.FragmentSettingsBinding;
import com.gardedor.ipsumandroidapp.ipsum.binding.FragmentTotalSavingsPageBinding;
import com.gardedor.ipsumandroidapp.ipsum.binding.RowActionBinding;
import com.gardedor.ipsumandroidapp.ipsum.binding.RowDeviceBinding;
import com.gardedor.ipsumandroidapp.ipsum.binding.RowDeviceReductionBinding;
import com.gardedor.ipsumandroidapp.ipsum.binding.RowDeviceSavingBinding;
import com.gardedor.ipsumandroidapp.ipsum.binding.RowDeviceSimpleBinding;
import com.gardedor.ipsumandroidapp.ipsum.binding.RowDevicedetailActionHeaderBinding;
import com.gardedor.ipsumandroidapp.ipsum.binding.RowDevicedetailActionRowBinding;
import com.gardedor.ipsumandroidapp.ipsum.binding.RowFaqitemBinding;
import com.gardedor.ipsumandroidapp.ipsum.binding.RowHeaderBinding;
import com.gardedor.ipsumandroidapp.ipsum.binding.RowMessageBinding;
import com.gardedor.ipsumandroidapp.ipsum.binding.RowMyactionAllBinding;
import com.gardedor.ipsumandroidapp.ipsum.binding.RowMyactionHeaderBinding;
import com.gardedor.ipsumandroidapp.ipsum.binding.RowMyactionRowBinding;
import com.gardedor.ipsumandroidapp.ipsum.binding.RowNotificationBinding;
import com.gardedor.ipsumandroidapp.ipsum.binding.RowProfileBinding;
import com.gardedor.ipsumandroidapp.ipsum.binding.RowSimpleBinding;

class DataBinderMapper {
	final static int TARGET_MIN_SDK = 21;

	/**
	 * No-argument constructor with nothing to set up, since all lookup data here is static or
	 * compile-time constant.
	 */
	public DataBinderMapper() {}

	/**
	 * Treats the id as a direct index into InnerBrLookup.sKeys. For example, id 0 gives "_all", id
	 * 8 gives "device" and id 34 gives "unread", while -1 or 35 gives null.
	 */
	String convertBrIdToString(int id) {
		// The range check keeps out-of-table ids from raising ArrayIndexOutOfBoundsException and
		// turns them into null instead.
		return (id >= 0 && id < InnerBrLookup.sKeys.length) ? InnerBrLookup.sKeys[id] : null;
	}

	/**
	 * Builds the binding object for one root view of the given layout. A layoutId that no case
	 * matches, including the 0 that getLayoutId returns for an unknown tag, falls through and
	 * returns null. Callers must therefore check the result before using it.
	 */
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
		ViewDataBinding viewDataBinding = null;

		// Case labels in a Java switch must be constant expressions, so each R.layout field named
		// here has to be a compile-time constant.
		switch (layoutId) {
			case com.gardedor.ipsumandroidapp.ipsum.R.layout.action_popup:
				viewDataBinding = ActionPopupBinding.bind(view, bindingComponent);
				break;
			case com.gardedor.ipsumandroidapp.ipsum.R.layout.activity_privacy_policy:
				viewDataBinding = ActivityPrivacyPolicyBinding.bind(view, bindingComponent);
				break;
			case com.gardedor.ipsumandroidapp.ipsum.R.layout.activity_status:
				viewDataBinding = ActivityStatusBinding.bind(view, bindingComponent);
				break;
			// The binding class names do not always follow the layout name. fragment_actiondetails
			// binds through ActionDetailsBinding, and fragment_device_detail binds through
			// DeviceDetailBinding. Any new layout must be paired with its exact binding class.
			case com.gardedor.ipsumandroidapp.ipsum.R.layout.fragment_actiondetails:
				viewDataBinding = ActionDetailsBinding.bind(view, bindingComponent);
				break;
			case com.gardedor.ipsumandroidapp.ipsum.R.layout.fragment_device_detail:
				viewDataBinding = DeviceDetailBinding.bind(view, bindingComponent);
				break;
			case com.gardedor.ipsumandroidapp.ipsum.R.layout.fragment_drawer:
				viewDataBinding = FragmentDrawerBinding.bind(view, bindingComponent);
				break;
			case com.gardedor.ipsumandroidapp.ipsum.R.layout.fragment_home:
				viewDataBinding = FragmentHomeBinding.bind(view, bindingComponent);
				break;
			case com.gardedor.ipsumandroidapp.ipsum.R.layout.fragment_message:
				viewDataBinding = FragmentMessageBinding.bind(view, bindingComponent);
				break;
			case com.gardedor.ipsumandroidapp.ipsum.R.layout.fragment_progress:
				viewDataBinding = FragmentProgressBinding.bind(view, bindingComponent);
				break;
			case com.gardedor.ipsumandroidapp.ipsum.R.layout.fragment_settings:
				viewDataBinding = FragmentSettingsBinding.bind(view, bindingComponent);
				break;
			case com.gardedor.ipsumandroidapp.ipsum.R.layout.fragment_total_savings_page:
				viewDataBinding = FragmentTotalSavingsPageBinding.bind(view, bindingComponent);
				break;
			case com.gardedor.ipsumandroidapp.ipsum.R.layout.row_action:
				viewDataBinding = RowActionBinding.bind(view, bindingComponent);
				break;
			case com.gardedor.ipsumandroidapp.ipsum.R.layout.row_device:
				viewDataBinding = RowDeviceBinding.bind(view, bindingComponent);
				break;
			case com.gardedor.ipsumandroidapp.ipsum.R.layout.row_device_reduction:
				viewDataBinding = RowDeviceReductionBinding.bind(view, bindingComponent);
				break;
			case com.gardedor.ipsumandroidapp.ipsum.R.layout.row_device_saving:
				viewDataBinding = RowDeviceSavingBinding.bind(view, bindingComponent);
				break;
			case com.gardedor.ipsumandroidapp.ipsum.R.layout.row_device_simple:
				viewDataBinding = RowDeviceSimpleBinding.bind(view, bindingComponent);
				break;
			case com.gardedor.ipsumandroidapp.ipsum.R.layout.row_devicedetail_action_header:
				viewDataBinding = RowDevicedetailActionHeaderBinding.bind(view, bindingComponent);
				break;
			case com.gardedor.ipsumandroidapp.ipsum.R.layout.row_devicedetail_action_row:
				viewDataBinding = RowDevicedetailActionRowBinding.bind(view, bindingComponent);
				break;
			case com.gardedor.ipsumandroidapp.ipsum.R.layout.row_faqitem:
				viewDataBinding = RowFaqitemBinding.bind(view, bindingComponent);
				break;
			case com.gardedor.ipsumandroidapp.ipsum.R.layout.row_header:
				viewDataBinding = RowHeaderBinding.bind(view, bindingComponent);
				break;
			case com.gardedor.ipsumandroidapp.ipsum.R.layout.row_message:
				viewDataBinding = RowMessageBinding.bind(view, bindingComponent);
				break;
			case com.gardedor.ipsumandroidapp.ipsum.R.layout.row_myaction_all:
				viewDataBinding = RowMyactionAllBinding.bind(view, bindingComponent);
				break;
			case com.gardedor.ipsumandroidapp.ipsum.R.layout.row_myaction_header:
				viewDataBinding = RowMyactionHeaderBinding.bind(view, bindingComponent);
				break;
			case com.gardedor.ipsumandroidapp.ipsum.R.layout.row_myaction_row:
				viewDataBinding = RowMyactionRowBinding.bind(view, bindingComponent);
				break;
			case com.gardedor.ipsumandroidapp.ipsum.R.layout.row_notification:
				viewDataBinding = RowNotificationBinding.bind(view, bindingComponent);
				break;
			case com.gardedor.ipsumandroidapp.ipsum.R.layout.row_profile:
				viewDataBinding = RowProfileBinding.bind(view, bindingComponent);
				break;
			case com.gardedor.ipsumandroidapp.ipsum.R.layout.row_simple:
				viewDataBinding = RowSimpleBinding.bind(view, bindingComponent);
				break;
		}

		// Stays null when the switch matched no case, because the variable starts as null and only
		// a case assigns it.
		return viewDataBinding;
	}

	/**
	 * The overload for several root views returns null for every layoutId. None of the layouts
	 * listed above is bound through this path.
	 */
	ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
		return null;
	}

	/**
	 * Accepts only the exact tag strings below, each of the form "layout/<name>_0". For example,
	 * "layout/fragment_home_0" gives R.layout.fragment_home. "layout/fragment_home_1", a
	 * differently prefixed tag, or null gives 0.
	 */
	int getLayoutId(String tag) {
		// Switching on a null String throws NullPointerException, so this guard routes a null tag
		// straight to the 0 result.
		if (null != tag) {
			// A String switch matches on content with equals, so the order of these cases has no
			// effect on the result. Each layout in getDataBinder must also appear here, or views
			// carrying its tag resolve to 0 and get no binding.
			switch (tag) {
				case "layout/activity_privacy_policy_0":
					return com.gardedor.ipsumandroidapp.ipsum.R.layout.activity_privacy_policy;
				case "layout/row_action_0":
					return com.gardedor.ipsumandroidapp.ipsum.R.layout.row_action;
				case "layout/action_popup_0":
					return com.gardedor.ipsumandroidapp.ipsum.R.layout.action_popup;
				case "layout/row_header_0":
					return com.gardedor.ipsumandroidapp.ipsum.R.layout.row_header;
				case "layout/row_devicedetail_action_header_0":
					return com.gardedor.ipsumandroidapp.ipsum.R.layout.row_devicedetail_action_header;
				case "layout/row_device_saving_0":
					return com.gardedor.ipsumandroidapp.ipsum.R.layout.row_device_saving;
				case "layout/row_faqitem_0":
					return com.gardedor.ipsumandroidapp.ipsum.R.layout.row_faqitem;
				case "layout/fragment_home_0":
					return com.gardedor.ipsumandroidapp.ipsum.R.layout.fragment_home;
				case "layout/fragment_device_detail_0":
					return com.gardedor.ipsumandroidapp.ipsum.R.layout.fragment_device_detail;
				case "layout/row_message_0":
					return com.gardedor.ipsumandroidapp.ipsum.R.layout.row_message;
				case "layout/row_profile_0":
					return com.gardedor.ipsumandroidapp.ipsum.R.layout.row_profile;
				case "layout/fragment_actiondetails_0":
					return com.gardedor.ipsumandroidapp.ipsum.R.layout.fragment_actiondetails;
				case "layout/row_notification_0":
					return com.gardedor.ipsumandroidapp.ipsum.R.layout.row_notification;
				case "layout/row_simple_0":
					return com.gardedor.ipsumandroidapp.ipsum.R.layout.row_simple;
				case "layout/fragment_total_savings_page_0":
					return com.gardedor.ipsumandroidapp.ipsum.R.layout.fragment_total_savings_page;
				case "layout/activity_status_0":
					return com.gardedor.ipsumandroidapp.ipsum.R.layout.activity_status;
				case "layout/row_devicedetail_action_row_0":
					return com.gardedor.ipsumandroidapp.ipsum.R.layout.row_devicedetail_action_row;
				case "layout/row_myaction_all_0":
					return com.gardedor.ipsumandroidapp.ipsum.R.layout.row_myaction_all;
				case "layout/row_myaction_row_0":
					return com.gardedor.ipsumandroidapp.ipsum.R.layout.row_myaction_row;
				case "layout/row_device_0":
					return com.gardedor.ipsumandroidapp.ipsum.R.layout.row_device;
				case "layout/fragment_drawer_0":
					return com.gardedor.ipsumandroidapp.ipsum.R.layout.fragment_drawer;
				case "layout/row_device_reduction_0":
					return com.gardedor.ipsumandroidapp.ipsum.R.layout.row_device_reduction;
				case "layout/fragment_settings_0":
					return com.gardedor.ipsumandroidapp.ipsum.R.layout.fragment_settings;
				case "layout/fragment_progress_0":
					return com.gardedor.ipsumandroidapp.ipsum.R.layout.fragment_progress;
				case "layout/row_device_simple_0":
					return com.gardedor.ipsumandroidapp.ipsum.R.layout.row_device_simple;
				case "layout/fragment_message_0":
					return com.gardedor.ipsumandroidapp.ipsum.R.layout.fragment_message;
				case "layout/row_myaction_header_0":
					return com.gardedor.ipsumandroidapp.ipsum.R.layout.row_myaction_header;
			}
		}
		// 0 signals "no match". getDataBinder has no case for 0, so an unknown tag ends as a null
		// binding rather than an exception.
		return 0;
	}

	/**
	 * Holds the property names for convertBrIdToString. As a static nested class, it is
	 * initialised by the JVM on first access, so the array is built only when a name is first
	 * looked up.
	 */
	private static class InnerBrLookup {
		/**
		 * An entry's position is its numeric id. Inserting or removing a name shifts the id of
		 * every later entry, so this order must match the ids that callers pass in. There are 35
		 * entries, which gives valid ids 0 to 34.
		 */
		static String sKeys[] = {
			"_all",
			"action",
			"cancelHandler",
			"clickHandler",
			"compareColor",
			"compareConsumption",
			"cpbStatus",
			"deleteHandler",
			"device",
			"deviceDetails",
			"deviceImprovementDetails",
			"deviceName",
			"deviceValue",
			"doneHandler",
			"explainHandler",
			"faqItem",
			"handler",
			"holder",
			"isExpanded",
			"isOpened",
			"message",
			"name",
			"notificationCategory",
			"onClickListener",
			"percentage",
			"presenter",
			"profileName",
			"progressObject",
			"title",
			"totalColor",
			"totalSavingsItem",
			"totals",
			"translations",
			"unit",
			"unread"
		};
	}
}
