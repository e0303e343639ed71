/*
 * Gson model of a report that lists savings and the Action entries under myActions.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.report;

import com.google.gson.annotations.SerializedName;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Action;

import java.util.ArrayList;

public final class ActionsReport {

    @SerializedName("savings")
    public ArrayList<Saving> savings;

    @SerializedName("myActions")
    public ArrayList<Action> myActions;

}
