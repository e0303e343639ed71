package com.gardedor.ipsumandroidapp.ipsum.ui;

/**
 * Shows the unread count as a badge on tab 3; zero or below hides it.
 */
final class CountBadgeCallback implements d.c.b_2 {
    private final TabbedActivity activity;

    CountBadgeCallback(TabbedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object reviews) {
        TabbedActivity activity0 = activity;
        // Would fail on a null value.
        Integer total = (Integer) reviews;

        if (total.intValue() > 0) {
            activity0.bottomNavigation.a(Integer.toString(total.intValue()), 3);
        } else {
            activity0.bottomNavigation.a("", 3);
        }
    }

}
