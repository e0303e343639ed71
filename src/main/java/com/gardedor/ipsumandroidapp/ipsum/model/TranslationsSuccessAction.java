package com.gardedor.ipsumandroidapp.ipsum.model;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.Translations;

/**
 * Replaces the bundled defaults with the server's translations.
 */
final class TranslationsSuccessAction implements d.c.b_2 {
    private final IpsumRepository model;

    TranslationsSuccessAction(IpsumRepository ipsumRepository) {
        this.model = ipsumRepository;
    }

    @Override
    public final void call(Object obj) {
        this.model.translations.call((Translations) obj);
    }
}
