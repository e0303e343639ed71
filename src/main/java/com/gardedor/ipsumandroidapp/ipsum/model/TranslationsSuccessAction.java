/*
 * Success handler for the translations request: it publishes the server copy through the relay,
 * replacing the asset or empty translations.
 */
package com.gardedor.ipsumandroidapp.ipsum.model;

import rx.functions.Action1;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.Translations;

final class TranslationsSuccessAction implements Action1<Translations> {
    private final IpsumRepository model;

    TranslationsSuccessAction(IpsumRepository ipsumRepository) {
        this.model = ipsumRepository;
    }

    @Override
    public final void call(Translations translations) {
        this.model.translations.call(translations);
    }
}
