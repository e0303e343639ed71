/*
 * Holds one consumption comparison as Gson reads it from JSON: a title, a description, a unit, and
 * integer readings for total, reference and potential improvement, bounded by a lower and an upper
 * limit. The normalized getters subtract the lower limit, so a chart scale starts at zero. All
 * fields are read-only except the potential improvement.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.remote;

import com.google.gson.annotations.SerializedName;

public final class ConsumptionComparison {
    @SerializedName("description")
    private String description;
    @SerializedName("lowerLimitConsumption")
    private int lowerLimitConsumption;
    @SerializedName("upperLimitConsumption")
    private int upperLimitConsumption;
    @SerializedName("potentialConsumptionImprovement")
    private int potentialConsumptionImprovement;
    @SerializedName("referenceConsumption")
    private int referenceConsumption;
    @SerializedName("title")
    private String title;
    @SerializedName("totalConsumption")
    private int totalConsumption;
    @SerializedName("unit")
    private String unit;

    public final String getDescription() {
        return description;
    }

    /**
     * Joins the number and the unit with no space between them. For example, 42 and "kWh" give
     * "42kWh".
     */
    public final String getImprovementValueString() {
        return Integer.toString(potentialConsumptionImprovement) + unit;
    }

    public final int getLowerLimitConsumption() {
        return lowerLimitConsumption;
    }

    /**
     * The lower limit is subtracted here too. For example, improvement 150 with lower limit 100
     * gives 50.
     */
    public final int getNormalizedPotentialConsumptionImprovement() {
        return potentialConsumptionImprovement - lowerLimitConsumption;
    }

    public final int getNormalizedReferenceConsumption() {
        return referenceConsumption - lowerLimitConsumption;
    }

    /**
     * With lower 100 and total 300 this returns 200, measured on the same zero-based scale as the
     * other normalized getters.
     */
    public final int getNormalizedTotalConsumption() {
        return totalConsumption - lowerLimitConsumption;
    }

    /**
     * This is the width of the range. For example, lower 100 and upper 500 give 400.
     */
    public final int getNormalizedUpperLimitConsumption() {
        return upperLimitConsumption - lowerLimitConsumption;
    }

    public final int getPotentialConsumptionImprovement() {
        return potentialConsumptionImprovement;
    }

    public final int getReferenceConsumption() {
        return referenceConsumption;
    }

    public final String getTitle() {
        return title;
    }

    public final int getTotalConsumption() {
        return totalConsumption;
    }

    public final String getUnit() {
        return unit;
    }

    public final int getUpperLimitConsumption() {
        return upperLimitConsumption;
    }

    /**
     * This is the only setter, and its value feeds both getImprovementValueString and
     * getNormalizedPotentialConsumptionImprovement.
     */
    public final void setPotentialConsumptionImprovement(int potentialConsumptionImprovement) {
        this.potentialConsumptionImprovement = potentialConsumptionImprovement;
    }
}
