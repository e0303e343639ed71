package com.gardedor.ipsumandroidapp.ipsum.ui.common;

import android.os.Bundle;

import com.gardedor.ipsumandroidapp.ipsum.IpsumApp;
import com.gardedor.ipsumandroidapp.ipsum.model.IpsumRepository;

public abstract class BaseFragment extends android.support.v4.b.i {
    protected IpsumRepository model;
    protected d.i.b_2 subscriptions;

    /**
     * Needs the model, which is set during creation.
     */
    public final String getConfigString(String key) {
        return model.getTranslations2().getString(key);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        model = ((IpsumApp) h().getApplication()).a;
        subscriptions = new d.i.b_2();
    }

    @Override
    public void s() {
        super.s();
    }

    @Override
    public void t() {
        super.t();
        // Subscriptions are cleared when stopping. The container is fully unsubscribed in the
        // final teardown.
        subscriptions.a();
    }

    @Override
    public final void u() {
        super.u();
        subscriptions.unsubscribe();
    }
}
