/*
 * Shared error callback that ignores the thrown value and only calls the fragment's static
 * category-failure logger.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

final class LogCategoriesFailureAction implements rx.functions.Action1
{
    static final rx.functions.Action1 INSTANCE = new LogCategoriesFailureAction();

    private LogCategoriesFailureAction()
    {}

    @Override
    public final void call( final Object throwable )
    {
        NotificationsFragment.logCategoriesFailure();
    }
}
