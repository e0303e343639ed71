package com.gardedor.ipsumandroidapp.ipsum.ui.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rx.subscriptions.CompositeSubscription;

import com.gardedor.ipsumandroidapp.ipsum.IpsumApp;
import com.gardedor.ipsumandroidapp.ipsum.model.IpsumRepository;

public abstract class BaseFragment extends Fragment {
    protected IpsumRepository model;
    protected CompositeSubscription subscriptions;
    /** Requests whose answer touches the screen; released when the fragment is detached, not at pause. */
    protected final CompositeSubscription requests = new CompositeSubscription();

    /**
     * Needs the model, which is set during creation.
     */
    public final String getConfigString(String key) {
        return model.getTranslations().getString(key);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        model = ((IpsumApp) getActivity().getApplication()).repository;
        subscriptions = new CompositeSubscription();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    /**
     * Makes the fragment's view; each fragment gives its own.
     */
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Subscriptions are cleared when stopping. The container is fully unsubscribed in the
        // final teardown.
        subscriptions.clear();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // An answer that came after this would find no context, view or activity to show itself in.
        requests.clear();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
    }
}
