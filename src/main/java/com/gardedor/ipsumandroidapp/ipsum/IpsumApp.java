package com.gardedor.ipsumandroidapp.ipsum;

import android.app.Application;

import com.google.android.gms.b.e_2;
import com.google.android.gms.b.i;
import com.gardedor.ipsumandroidapp.ipsum.model.IpsumRepository;

/**
 * Private constructor, so the static with() method is the only way to get a Builder.
 */
public class IpsumApp extends Application {
    public IpsumRepository repository;
    private i client;

    /**
     * Created on the first call and reused after that. Synchronized so concurrent callers share
     * one instance.
     */
    public final synchronized i getClient() {
        if (client == null) {
            client = e_2.a(this).b();
        }
        return client;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Built once per process, before any activity starts.
        repository = new IpsumRepository(this);
    }
}
