package com.gardedor.ipsumandroidapp.ipsum.model.enums;

import com.gardedor.ipsumandroidapp.ipsum.R;

/** Describes different time laps or periods which are supported in the user experience. */
@SuppressWarnings({"SameReturnValue", "DefaultFileTemplate"})
public enum Period {

    /** Smallest time period*/
    MINUTE,
    HOUR, DAY, WEEK, MONTH, YEAR;

    /** Returns an array of period values which make sense to the view user (thus omitting {@link #MINUTE}.
     *
     * @return an array with all value except {@link #MINUTE}
     * */
    public static Period[] pickerValues() {
        // Order runs finest to coarsest. MINUTE is left out, so callers get five entries and never
        // see the one value that has no label in getNameResId.
        return new Period[]{HOUR, DAY, WEEK, MONTH, YEAR};
    }
    /**
     * Get the API name for use in URLs.
     *
     * @return the name in uppercase letter as used in the API.
     */
    public final String getApiName() {
        String result;

        // Each string equals the constant's own name(). Renaming a constant does not change the
        // URL value unless this switch is edited too.
        switch (this) {
            case MINUTE:
                result = "MINUTE";
                break;
            case HOUR:
                result = "HOUR";
                break;
            case DAY:
                result = "DAY";
                break;
            case WEEK:
                result = "WEEK";
                break;
            case MONTH:
                result = "MONTH";
                break;
            case YEAR:
                result = "YEAR";
                break;
            // Every constant is covered above, so this branch is reached only if a new constant is
            // added without a case here.
            default:
                result = "";
                break;
        }

        return result;
    }

    /**
     * Get the localized label according to the enum value.
     *
     * @return the resource ID of the label, 0 for {@link #MINUTE}
     */
    public final int getNameResId() {
        // Stays 0 for MINUTE, which has no string resource. Callers must not pass 0 to a resource
        // lookup.
        int result = 0;

        switch (this) {
            case HOUR:
                result = R.string.Period_hour;
                break;
            case DAY:
                result = R.string.Period_day;
                break;
            case WEEK:
                result = R.string.Period_week;
                break;
            case MONTH:
                result = R.string.Period_month;
                break;
            case YEAR:
                result = R.string.Period_year;
                break;
            default:
                break;
        }

        return result;
    }
    // Steps down to a finer view, but not one level at a time. WEEK, MONTH and YEAR all drop
    // straight to DAY, and only DAY and HOUR step by one. MINUTE maps to itself, so repeated calls
    // stop there.
    public final Period levelLower() {
        Period result;

        switch (this) {
            case MINUTE:
                result = MINUTE;
                break;
            case HOUR:
                result = MINUTE;
                break;
            case DAY:
                result = HOUR;
                break;
            case WEEK:
                result = DAY;
                break;
            case MONTH:
                result = DAY;
                break;
            case YEAR:
                result = DAY;
                break;
            default:
                result = MINUTE;
                break;
        }

        return result;
    }
    // Coarser neighbour in declaration order. YEAR maps to itself, so repeated calls settle on
    // YEAR and never wrap around.
    public final Period nextLevel() {
        Period result;

        switch (this) {
            case MINUTE:
                result = HOUR;
                break;
            case HOUR:
                result = DAY;
                break;
            case DAY:
                result = WEEK;
                break;
            case WEEK:
                result = MONTH;
                break;
            case MONTH:
                result = YEAR;
                break;
            case YEAR:
                result = YEAR;
                break;
            default:
                result = MINUTE;
                break;
        }

        return result;
    }

    // Strict one-step inverse of nextLevel, unlike levelLower: MONTH gives WEEK and YEAR gives
    // MONTH. MINUTE maps to itself.
    public final Period previousLevel(){
        Period result;

        switch (this) {
            case MINUTE:
                result = MINUTE;
                break;
            case HOUR:
                result = MINUTE;
                break;
            case DAY:
                result = HOUR;
                break;
            case WEEK:
                result = DAY;
                break;
            case MONTH:
                result = WEEK;
                break;
            case YEAR:
                result = MONTH;
                break;
            default:
                result = MINUTE;
                break;
        }

        return result;
    }
}
