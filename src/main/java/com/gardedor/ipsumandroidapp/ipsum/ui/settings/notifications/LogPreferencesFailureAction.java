/*
 * Shared error callback that ignores the thrown value and only calls the detail fragment's static
 * preference-failure logger.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

final class LogPreferencesFailureAction implements rx.functions.Action1
{
    static final rx.functions.Action1 INSTANCE = new LogPreferencesFailureAction();

    private LogPreferencesFailureAction()
    {}

    @Override
    public final void call( final Object throwable )
    {
        NotificationDetailFragment.logPreferencesFailure();
    }
}
