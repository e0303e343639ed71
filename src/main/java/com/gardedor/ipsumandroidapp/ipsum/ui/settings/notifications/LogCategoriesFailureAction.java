package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

/**
 * A single shared instance handles every category load failure by logging it. It keeps no state.
 */
final class LogCategoriesFailureAction implements d.c.b_2
{
    static final d.c.b_2 INSTANCE = new LogCategoriesFailureAction();

    private LogCategoriesFailureAction()
    {}

    @Override
    public final void call( final Object o )
    {
        NotificationsFragment.logCategoriesFailure();
    }
}
