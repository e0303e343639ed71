/*
 * Holds a set of UI text strings read from JSON through Gson and hands them out by key. The public
 * constants are the lookup keys; each constant's value is also the @SerializedName of the field
 * that getString reads for it, so a constant, a field and a switch case together form one entry.
 * getString returns that field, substituting "UNKNOWN" when the key is unrecognized or the JSON
 * carried no value, so any non-null key yields a non-null string. No setters exist, so an instance
 * gets its values through deserialization.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.remote;

import com.google.gson.annotations.SerializedName;

public class Translations {
    /**
     * Constant names and values can differ: INTRODUCTION_0 holds "INTRODUCTION_00_HTML", so
     * callers must pass the constant rather than a string built from its name;
     * getString("INTRODUCTION_0") falls through to the default and returns "UNKNOWN".
     */
    public static final String INTRODUCTION_0 = "INTRODUCTION_00_HTML";
    /**
     * Values must stay distinct compile-time constants because getString uses them as case labels;
     * two constants with the same value would stop the switch from compiling.
     */
    public static final String ALL_ACTIONS = "ALL_ACTIONS";
    public static final String ABOUT = "ABOUT";
    public static final String INTRODUCTION_1 = "INTRODUCTION_01_HTML";
    public static final String SKIP = "SKIP";
    public static final String BACK = "BACK";
    public static final String MY_USE = "MY_USE";
    public static final String NO_MESSAGES_YET = "NO_MESSAGES_YET";
    public static final String INBOX = "INBOX";
    public static final String ERROR_TITLE = "ERROR_TITLE";
    public static final String DISCLAIMER = "DISCLAIMER";
    public static final String INTRODUCTION_12 = "INTRODUCTION_12_HTML";
    public static final String INTRODUCTION_13 = "INTRODUCTION_13_HTML";
    public static final String INTRODUCTION_14 = "INTRODUCTION_14_HTML";
    public static final String EDIT = "EDIT";
    public static final String MY_PROGRESS = "MY_PROGRESS";
    public static final String INTRODUCTION_15 = "INTRODUCTION_15_HTML";
    public static final String INTRODUCTION_16 = "INTRODUCTION_16_HTML";
    public static final String INTRODUCTION_17 = "INTRODUCTION_17_HTML";
    public static final String MY_ACTIONS = "MY_ACTIONS";
    public static final String HARDWARE_INSTALLATION = "HARDWARE_INSTALLATION";
    public static final String FINISH = "FINISH";
    public static final String INTRODUCTION_2 = "INTRODUCTION_02_HTML";
    /**
     * getString returns the text under keys ending in _HTML exactly as received, with no HTML
     * processing; any rendering is up to the caller.
     */
    public static final String SAVING_PER_APPLIANCE_EXPLANATION_HTML = "SAVING_PER_APPLIANCE_EXPLANATION_HTML";
    public static final String INTRODUCTION_18 = "INTRODUCTION_18_HTML";
    public static final String MORE = "MORE";
    public static final String NOTIFICATION_SETTINGS = "NOTIFICATION_SETTINGS";
    /**
     * Separate from the numbered INTRODUCTION_n keys: its value has no _HTML suffix and its case
     * reads the single introduction field.
     */
    public static final String INTRODUCTION = "INTRODUCTION";
    public static final String GAS_ABBREVIATION = "GAS_ABBREVIATION";
    public static final String COMPARE_YOUR_CONSUMPTION_WITH = "COMPARE_YOUR_CONSUMPTION_WITH";
    public static final String INTRODUCTION_19 = "INTRODUCTION_19_HTML";
    public static final String SAVING_PER_APPLIANCE = "SAVING_PER_APPLIANCE";
    public static final String PRIVACY = "PRIVACY";
    public static final String INTRODUCTION_3 = "INTRODUCTION_03_HTML";
    public static final String YOU_COULD_SAVE = "YOU_COULD_SAVE";
    public static final String ELECTRICITY_ABBREVIATION = "ELECTRICITY_ABBREVIATION";
    public static final String FAQ = "FAQ";
    public static final String ERROR_DESCRIPTION = "ERROR_DESCRIPTION";
    public static final String RESTART_ACTION = "RESTART_ACTION";
    public static final String NEXT = "NEXT";
    public static final String I_WILL_DO_IT = "I_WILL_DO_IT";
    public static final String INTRODUCTION_4 = "INTRODUCTION_04_HTML";
    public static final String INTRODUCTION_5 = "INTRODUCTION_05_HTML";
    public static final String NOTIFICATION_PREFERENCES_DESCRIPTION = "NOTIFICATION_PREFERENCES_DESCRIPTION";
    public static final String INTRODUCTION_6 = "INTRODUCTION_06_HTML";
    public static final String INTRODUCTION_7 = "INTRODUCTION_07_HTML";
    public static final String MY_PROFILE = "MY_PROFILE";
    public static final String INTRODUCTION_8 = "INTRODUCTION_08_HTML";
    public static final String LOGOUT = "LOGOUT";
    public static final String YOUR_CHOSEN_ACTIONS_DESCRIPTION = "YOUR_CHOSEN_ACTIONS_DESCRIPTION";
    public static final String FINISHED_REMARK = "FINISHED_REMARK";
    public static final String INTRODUCTION_9 = "INTRODUCTION_09_HTML";
    public static final String OPTIONS = "OPTIONS";
    public static final String INTRODUCTION_10 = "INTRODUCTION_10_HTML";
    public static final String INTRODUCTION_11 = "INTRODUCTION_11_HTML";
    public static final String REMOVE_ACTION = "REMOVE_ACTION";
    public static final String YOUR_CHOSEN_ACTIONS = "YOUR_CHOSEN_ACTIONS";
    public static final String NAVIGATE_TO_APPLIANCE_CONSUMPTION = "NAVIGATE_TO_APPLIANCE_CONSUMPTION";

    /**
     * Gson leaves a field null when its key is absent from the JSON or its value is JSON null;
     * getString turns that null into "UNKNOWN".
     */
    @SerializedName("ALL_ACTIONS")
    private String allActions;

    @SerializedName("I_WILL_DO_IT")
    private String iWillDoIt;

    @SerializedName("NAVIGATE_TO_APPLIANCE_CONSUMPTION")
    private String navigateToApplianceConsumption;

    @SerializedName("SAVING_PER_APPLIANCE")
    private String savingPerAppliance;

    @SerializedName("YOUR_CHOSEN_ACTIONS")
    private String yourChosenActions;

    @SerializedName("COMPARE_YOUR_CONSUMPTION_WITH")
    private String compareYourConsumptionWith;

    @SerializedName("YOUR_CHOSEN_ACTIONS_DESCRIPTION")
    private String yourChosenActionsDescription;

    /**
     * An empty string in the JSON is kept as an empty string, not replaced by "UNKNOWN", since
     * getString tests only for null.
     */
    @SerializedName("SAVING_PER_APPLIANCE_EXPLANATION_HTML")
    private String savingPerApplianceExplanationHtml;

    @SerializedName("DISCLAIMER")
    private String disclaimer;

    @SerializedName("NOTIFICATION_PREFERENCES_DESCRIPTION")
    private String notificationPreferencesDescription;

    @SerializedName("PRIVACY")
    private String privacy;

    @SerializedName("OPTIONS")
    private String options;

    @SerializedName("INBOX")
    private String inbox;

    @SerializedName("ERROR_DESCRIPTION")
    private String errorDescription;

    @SerializedName("ABOUT")
    private String about;

    @SerializedName("MORE")
    private String more;

    @SerializedName("SKIP")
    private String skip;

    @SerializedName("NEXT")
    private String next;

    @SerializedName("FINISH")
    private String finish;

    @SerializedName("YOU_COULD_SAVE")
    private String youCouldSave;

    @SerializedName("MY_USE")
    private String myUse;

    @SerializedName("EDIT")
    private String edit;

    @SerializedName("LOGOUT")
    private String logout;

    @SerializedName("FAQ")
    private String faq;

    @SerializedName("MY_ACTIONS")
    private String myActions;

    @SerializedName("ELECTRICITY_ABBREVIATION")
    private String electricityAbbreviation;

    @SerializedName("BACK")
    private String back;

    @SerializedName("FINISHED_REMARK")
    private String finishedRemark;

    @SerializedName("MY_PROGRESS")
    private String myProgress;

    @SerializedName("NOTIFICATION_SETTINGS")
    private String notificationSettings;

    @SerializedName("MY_PROFILE")
    private String myProfile;

    @SerializedName("HARDWARE_INSTALLATION")
    private String hardwareInstallation;

    @SerializedName("GAS_ABBREVIATION")
    private String gasAbbreviation;

    @SerializedName("ERROR_TITLE")
    private String errorTitle;

    @SerializedName("REMOVE_ACTION")
    private String removeAction;

    @SerializedName("RESTART_ACTION")
    private String restartAction;

    @SerializedName("NO_MESSAGES_YET")
    private String noMessagesYet;


    /**
     * The introduction texts are one field per JSON key rather than an array, so each index from
     * 00 to 19 needs its own field and case; a JSON key such as INTRODUCTION_20_HTML has no field,
     * so Gson drops it and getString cannot return it.
     */
    @SerializedName("INTRODUCTION")
    private String introduction;

    @SerializedName("INTRODUCTION_00_HTML")
    private String introduction00Html;

    @SerializedName("INTRODUCTION_01_HTML")
    private String introduction01Html;

    @SerializedName("INTRODUCTION_02_HTML")
    private String introduction02Html;

    @SerializedName("INTRODUCTION_03_HTML")
    private String introduction03Html;

    @SerializedName("INTRODUCTION_04_HTML")
    private String introduction04Html;

    @SerializedName("INTRODUCTION_05_HTML")
    private String introduction05Html;

    @SerializedName("INTRODUCTION_06_HTML")
    private String introduction06Html;

    @SerializedName("INTRODUCTION_07_HTML")
    private String introduction07Html;

    @SerializedName("INTRODUCTION_08_HTML")
    private String introduction08Html;

    @SerializedName("INTRODUCTION_09_HTML")
    private String introduction09Html;

    @SerializedName("INTRODUCTION_10_HTML")
    private String introduction10Html;

    @SerializedName("INTRODUCTION_11_HTML")
    private String introduction11Html;

    @SerializedName("INTRODUCTION_12_HTML")
    private String introduction12Html;

    @SerializedName("INTRODUCTION_13_HTML")
    private String introduction13Html;

    @SerializedName("INTRODUCTION_14_HTML")
    private String introduction14Html;

    @SerializedName("INTRODUCTION_15_HTML")
    private String introduction15Html;

    @SerializedName("INTRODUCTION_16_HTML")
    private String introduction16Html;

    @SerializedName("INTRODUCTION_17_HTML")
    private String introduction17Html;

    @SerializedName("INTRODUCTION_18_HTML")
    private String introduction18Html;

    @SerializedName("INTRODUCTION_19_HTML")
    private String introduction19Html;


    /**
     * Compares key against the constants' values in a String switch and returns the matching
     * field, or "UNKNOWN" when that field is null or no case matches. Matching is exact and
     * case-sensitive, so "next" does not match NEXT. A null key throws NullPointerException,
     * because a Java String switch evaluates key.hashCode() first. Nothing is cached or modified,
     * so repeated calls give the same result.
     */
    public String getString(String key) {
        // Each branch below assigns translation exactly once before its break, so it is definitely
        // assigned when the switch ends.
        String translation;

        switch (key) {
            // Trace: with JSON {"INTRODUCTION":"Welcome"}, introduction is "Welcome" and
            // getString(INTRODUCTION) returns it; if the JSON lacks that key, the field stays null
            // and the result is "UNKNOWN".
            case INTRODUCTION:
                translation = introduction == null ? "UNKNOWN" : introduction;
                break;
            // These cases map the one-digit constants onto two-digit fields: INTRODUCTION_0
            // matches through its value "INTRODUCTION_00_HTML" and reads introduction00Html,
            // INTRODUCTION_5 reads introduction05Html.
            case INTRODUCTION_0:
                translation = introduction00Html == null ? "UNKNOWN" : introduction00Html;
                break;
            case INTRODUCTION_1:
                translation = introduction01Html == null ? "UNKNOWN" : introduction01Html;
                break;
            case INTRODUCTION_2:
                translation = introduction02Html == null ? "UNKNOWN" : introduction02Html;
                break;
            case INTRODUCTION_3:
                translation = introduction03Html == null ? "UNKNOWN" : introduction03Html;
                break;
            case INTRODUCTION_4:
                translation = introduction04Html == null ? "UNKNOWN" : introduction04Html;
                break;
            case INTRODUCTION_5:
                translation = introduction05Html == null ? "UNKNOWN" : introduction05Html;
                break;
            case INTRODUCTION_6:
                translation = introduction06Html == null ? "UNKNOWN" : introduction06Html;
                break;
            case INTRODUCTION_7:
                translation = introduction07Html == null ? "UNKNOWN" : introduction07Html;
                break;
            case INTRODUCTION_8:
                translation = introduction08Html == null ? "UNKNOWN" : introduction08Html;
                break;
            case INTRODUCTION_9:
                translation = introduction09Html == null ? "UNKNOWN" : introduction09Html;
                break;
            case INTRODUCTION_10:
                translation = introduction10Html == null ? "UNKNOWN" : introduction10Html;
                break;
            case INTRODUCTION_11:
                translation = introduction11Html == null ? "UNKNOWN" : introduction11Html;
                break;
            case INTRODUCTION_12:
                translation = introduction12Html == null ? "UNKNOWN" : introduction12Html;
                break;
            case INTRODUCTION_13:
                translation = introduction13Html == null ? "UNKNOWN" : introduction13Html;
                break;
            case INTRODUCTION_14:
                translation = introduction14Html == null ? "UNKNOWN" : introduction14Html;
                break;
            case INTRODUCTION_15:
                translation = introduction15Html == null ? "UNKNOWN" : introduction15Html;
                break;
            case INTRODUCTION_16:
                translation = introduction16Html == null ? "UNKNOWN" : introduction16Html;
                break;
            case INTRODUCTION_17:
                translation = introduction17Html == null ? "UNKNOWN" : introduction17Html;
                break;

            case INTRODUCTION_18:
                translation = introduction18Html == null ? "UNKNOWN" : introduction18Html;
                break;
            // Last introduction case; any higher-numbered introduction key has no case and reaches
            // the default.
            case INTRODUCTION_19:
                translation = introduction19Html == null ? "UNKNOWN" : introduction19Html;
                break;

            // Case order has no effect on the result because labels are distinct exact matches; a
            // new case can go anywhere before the default.
            case ALL_ACTIONS:
                translation = allActions == null ? "UNKNOWN" : allActions;
                break;
            case I_WILL_DO_IT:
                translation = iWillDoIt == null ? "UNKNOWN" : iWillDoIt;
                break;

            case SAVING_PER_APPLIANCE:
                translation = savingPerAppliance == null ? "UNKNOWN" : savingPerAppliance;
                break;
            case YOUR_CHOSEN_ACTIONS:
                translation = yourChosenActions == null ? "UNKNOWN" : yourChosenActions;
                break;
            case COMPARE_YOUR_CONSUMPTION_WITH:
                translation = compareYourConsumptionWith == null ? "UNKNOWN" : compareYourConsumptionWith;
                break;
            case YOUR_CHOSEN_ACTIONS_DESCRIPTION:
                translation = yourChosenActionsDescription == null ? "UNKNOWN" : yourChosenActionsDescription;
                break;
            // The explanation markup is returned as stored; the null check is the only change ever
            // applied to it.
            case SAVING_PER_APPLIANCE_EXPLANATION_HTML:
                translation = savingPerApplianceExplanationHtml == null ? "UNKNOWN" : savingPerApplianceExplanationHtml;
                break;
            case DISCLAIMER:
                translation = disclaimer == null ? "UNKNOWN" : disclaimer;
                break;
            case NOTIFICATION_PREFERENCES_DESCRIPTION:
                translation = notificationPreferencesDescription == null ? "UNKNOWN" : notificationPreferencesDescription;
                break;
            case PRIVACY:
                translation = privacy == null ? "UNKNOWN" : privacy;
                break;
            case OPTIONS:
                translation = options == null ? "UNKNOWN" : options;
                break;
            case INBOX:
                translation = inbox == null ? "UNKNOWN" : inbox;
                break;
            // The fallback text is the literal "UNKNOWN" for every key, so a caller cannot tell a
            // missing entry from text that is literally "UNKNOWN" without looking at the JSON
            // itself.
            case ERROR_DESCRIPTION:
                translation = errorDescription == null ? "UNKNOWN" : errorDescription;
                break;
            case ABOUT:
                translation = about == null ? "UNKNOWN" : about;
                break;
            case MORE:
                translation = more == null ? "UNKNOWN" : more;
                break;
            case SKIP:
                translation = skip == null ? "UNKNOWN" : skip;
                break;
            case NEXT:
                translation = next == null ? "UNKNOWN" : next;
                break;
            case FINISH:
                translation = finish == null ? "UNKNOWN" : finish;
                break;
            case YOU_COULD_SAVE:
                translation = youCouldSave == null ? "UNKNOWN" : youCouldSave;
                break;
            case MY_USE:
                translation = myUse == null ? "UNKNOWN" : myUse;
                break;
            case EDIT:
                translation = edit == null ? "UNKNOWN" : edit;
                break;
            case LOGOUT:
                translation = logout == null ? "UNKNOWN" : logout;
                break;
            case FAQ:
                translation = faq == null ? "UNKNOWN" : faq;
                break;
            case MY_ACTIONS:
                translation = myActions == null ? "UNKNOWN" : myActions;
                break;
            // Abbreviations are looked up like any other key; no shortening happens here, the
            // result is whatever the JSON held under ELECTRICITY_ABBREVIATION.
            case ELECTRICITY_ABBREVIATION:
                translation = electricityAbbreviation == null ? "UNKNOWN" : electricityAbbreviation;
                break;
            case BACK:
                translation = back == null ? "UNKNOWN" : back;
                break;

            case FINISHED_REMARK:
                translation = finishedRemark == null ? "UNKNOWN" : finishedRemark;
                break;
            case MY_PROGRESS:
                translation = myProgress == null ? "UNKNOWN" : myProgress;
                break;
            case NOTIFICATION_SETTINGS:
                translation = notificationSettings == null ? "UNKNOWN" : notificationSettings;
                break;
            case MY_PROFILE:
                translation = myProfile == null ? "UNKNOWN" : myProfile;
                break;
            case HARDWARE_INSTALLATION:
                translation = hardwareInstallation == null ? "UNKNOWN" : hardwareInstallation;
                break;
            case GAS_ABBREVIATION:
                translation = gasAbbreviation == null ? "UNKNOWN" : gasAbbreviation;
                break;
            case ERROR_TITLE:
                translation = errorTitle == null ? "UNKNOWN" : errorTitle;
                break;
            case REMOVE_ACTION:
                translation = removeAction == null ? "UNKNOWN" : removeAction;
                break;
            case RESTART_ACTION:
                translation = restartAction == null ? "UNKNOWN" : restartAction;
                break;

            case NO_MESSAGES_YET:
                translation = noMessagesYet == null ? "UNKNOWN" : noMessagesYet;
                break;
            // This constant is declared last while its field sits near the top; the order of
            // constants, fields and cases does not matter, only that their values match.
            case NAVIGATE_TO_APPLIANCE_CONSUMPTION:
                translation = navigateToApplianceConsumption == null ? "UNKNOWN" : navigateToApplianceConsumption;
                break;
            // Reached for any key that is none of the constants' values, including an empty string
            // or a constant's name in place of its value; it gives the same "UNKNOWN" as a missing
            // translation.
            default:
                translation = "UNKNOWN";
        }

        // Holds either the field's text or "UNKNOWN", never null.
        return translation;
    }
}
