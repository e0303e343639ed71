/*
 * Application subclass that creates the shared repository once in onCreate and hands out one
 * analytics tracker, built on first request from the global tracker configuration.
 */
package com.gardedor.ipsumandroidapp.ipsum;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.gardedor.ipsumandroidapp.ipsum.model.IpsumRepository;

/**
 * The application: holds the repository and the analytics tracker.
 */
public class IpsumApp extends Application {
    public IpsumRepository repository;
    private Tracker tracker;

    /**
     * Synchronized so that two concurrent first calls cannot each create a tracker; later calls
     * return the cached one.
     */
    public final synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
        }
        return tracker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        repository = new IpsumRepository(this);
    }
}
