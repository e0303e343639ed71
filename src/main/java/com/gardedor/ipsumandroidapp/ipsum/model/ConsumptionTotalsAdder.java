package com.gardedor.ipsumandroidapp.ipsum.model;

import com.annimon.stream.function.Consumer;

import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionTotals;

/**
 * Sums every field of each visited entry into one target, which is mutated in place; the target
 * keeps any values it held before the first call.
 */
public final class ConsumptionTotalsAdder implements Consumer {
    private final ConsumptionTotals target;

    @Override
    public final void accept(Object obj) {
        ConsumptionTotals consumptionTotals2 = this.target;
        ConsumptionTotals consumptionTotals = (ConsumptionTotals) obj;
        // All six fields are added, so the averages become sums too; divide afterwards if a mean
        // is wanted.
        consumptionTotals2.averageCo2 += consumptionTotals.averageCo2;
        consumptionTotals2.averageEnergy += consumptionTotals.averageEnergy;
        consumptionTotals2.averageMoney += consumptionTotals.averageMoney;
        consumptionTotals2.co2 += consumptionTotals.co2;
        consumptionTotals2.energy += consumptionTotals.energy;
        consumptionTotals2.money += consumptionTotals.money;
    }

    public ConsumptionTotalsAdder(ConsumptionTotals consumptionTotals) {
        this.target = consumptionTotals;
    }
}
