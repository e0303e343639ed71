/*
 * Accumulates consumption totals into one target object, field by field, for use as a stream
 * consumer.
 */
package com.gardedor.ipsumandroidapp.ipsum.model;

import com.annimon.stream.function.Consumer;

import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionTotals;

public final class ConsumptionTotalsAdder implements Consumer<ConsumptionTotals> {
    private final ConsumptionTotals target;

    @Override
    public final void accept(ConsumptionTotals consumptionTotals) {
        // Averages are summed just like the totals, so the target ends up holding their sum; for
        // example, averages 2.0 and 3.0 give 5.0. The target is changed in place.
        target.averageCo2 += consumptionTotals.averageCo2;
        target.averageEnergy += consumptionTotals.averageEnergy;
        target.averageMoney += consumptionTotals.averageMoney;
        target.co2 += consumptionTotals.co2;
        target.energy += consumptionTotals.energy;
        target.money += consumptionTotals.money;
    }

    public ConsumptionTotalsAdder(ConsumptionTotals consumptionTotals) {
        this.target = consumptionTotals;
    }
}
