/*
 * The fragment copies its granularity and date-time from the relay's current value, sets the three
 * pickers to them, and gives each picker a listener built with this fragment. It then computes the
 * toolbar subtitle once by hand. Later changes update the subtitle through onGranularitySelected
 * and onDateTimeChanged, which rebuild it from the stored granularity. The relay must already hold
 * a value when onCreateView runs.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.home.graph;

import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import com.annimon.stream.Stream;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.enums.Period;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.TimePeriod;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseFragment;

import org.threeten.bp.ZonedDateTime;

import java.util.Arrays;

/**
 * Period picker shown in the bottom sheet: a granularity, a date and a time, starting from the
 * period in periodListener. Saving hands the picked period back to periodListener.
 */
public final class DayPickerFragment extends BaseFragment {
    /**
     * It must hold a value before onCreateView, which calls getValue() twice there without a null
     * check.
     */
    public BehaviorRelay<TimePeriod> periodListener;
    /**
     * The granularity being edited; onGranularitySelected replaces it and the subtitle uses it.
     */
    Period granularity;
    /**
     * Starts at the relay's date-time; onDateTimeChanged reads its parameter and does not write
     * this field.
     */
    ZonedDateTime dateTime;
    /**
     * Kept so onDateTimeChanged can set the subtitle after the view is built.
     */
    private Toolbar toolbar;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_day_picker, container, false);
        granularity = periodListener.getValue().getGranularity();
        dateTime = periodListener.getValue().getDateTime();

        toolbar = view.findViewById(R.id.day_picker_toolbar);
        toolbar.inflateMenu(R.menu.day_picker_menu);
        toolbar.setOnMenuItemClickListener(new DayPickerMenuListener(this));

        NumberPicker granularityPicker = view.findViewById(R.id.day_picker_granularity);
        granularityPicker.setMinValue(0);
        // Picker indices 0 to length-1 map one to one onto the entries of Period.pickerValues().
        granularityPicker.setMaxValue(Period.pickerValues().length - 1);
        // The labels come from mapping each picker value through DayPickerLabelMapper, in the same
        // order, so label i names entry i.
        granularityPicker.setDisplayedValues(Stream.of(Period.pickerValues())
                .map(new DayPickerLabelMapper(this)).toArray(String[]::new));
        // The starting index is the current granularity's position in the same array that sets the
        // picker's range.
        granularityPicker.setValue(Arrays.asList(Period.pickerValues()).indexOf(granularity));
        granularityPicker.setOnValueChangedListener(new DayPickerValueListener(this));

        // DatePicker months are zero-based.
        DatePicker datePicker = view.findViewById(R.id.day_picker_date);
        // For example, a date-time in March has month value 3 and is passed as 2.
        datePicker.init(dateTime.getYear(), dateTime.getMonthValue() - 1, dateTime.getDayOfMonth(),
                new DayPickerDateListener(this));

        TimePicker timePicker = view.findViewById(R.id.day_picker_time);
        // The 24-hour view matches ZonedDateTime's hour, which runs from 0 to 23.
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(dateTime.getHour());
        timePicker.setCurrentMinute(dateTime.getMinute());
        timePicker.setOnTimeChangedListener(new DayPickerTimeListener(this));

        // Without this call the subtitle would stay empty until a picker changes.
        onDateTimeChanged(dateTime);
        return view;
    }

    /**
     * Shows the period that saving would pick as the toolbar's subtitle.
     */
    final void onDateTimeChanged(ZonedDateTime dateTime) {
        // A TimePeriod is built from the stored granularity and the given date-time only to get
        // its text.
        toolbar.setSubtitle(new TimePeriod(granularity, dateTime).getText(getContext()));
    }

    /**
     * Stores the new granularity, then refreshes the subtitle with the date-time loaded at
     * creation.
     */
    final void onGranularitySelected(Period granularity) {
        this.granularity = granularity;
        onDateTimeChanged(dateTime);
    }
}
