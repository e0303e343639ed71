/*
 * Formats raw stored amounts as two-decimal strings with units, each optionally preceded by a
 * direction word and a space, with a null direction adding nothing. Numbers follow the default
 * locale's decimal mark.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.util;

public final class UnitFormatter {
    public static String formatCo2(final float co2mg, final String direction) {
        final String dir = direction == null ? "" : direction + " ";
        // Above one million milligrams (1 kg) the amount is shown in kg, up to it in g.
        if (co2mg > 1000 * 1000) {
            return dir + String.format("%.2f kg CO\u2082", co2mg/1000/1000);
        }
        else {
            return dir + String.format("%.2f g CO\u2082", co2mg/1000);
        }
    }

    public static String formatEuro(final float microEuros, final String direction) {
        final String dir = direction == null ? "" : direction + " ";
        // Amounts are in millionths of a euro; 1,500,000 gives 1.50.
        return dir + String.format("\u20ac %.2f", microEuros/1000/1000);
    }

    public static String formatKwh(final float wattSeconds, final String direction) {
        final String dir = direction == null ? "" : direction + " ";
        // 3,600,000 watt-seconds is 1,000 Wh, shown as 1.00 kWh.
        final float wattHours = wattSeconds / 3600;
        final float kilowattHours = wattHours / 1000;
        return dir + String.format("%.2f kWh", kilowattHours);
    }

    public static String formatCubicMeters(final float cubicCentimeters, final String direction) {
        final String dir = direction == null ? "" : direction + " ";
        // A million cubic centimetres make one cubic metre, so 2,500,000 shows as 2.50.
        return dir + String.format("%.2f \u33a5", cubicCentimeters/1000/1000);
    }
}
