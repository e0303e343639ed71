/*
 * Central app model that holds shared state in BehaviorRelays, which replay their latest value to
 * new subscribers, and fills them from the remote API. The constructor seeds translations from a
 * bundled JSON asset, then starts the translation, status and measurement requests. Each request
 * runs on the IO scheduler, and its success action writes the result into a relay on the main
 * thread. logout resets every relay, clears the chart caches, the SSO token and the Firebase
 * tokens, then publishes loggedIn false. Demo mode and the token are stored in the private
 * preferences file ipsum_shared_prefs.
 */
package com.gardedor.ipsumandroidapp.ipsum.model;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.content.Context;
import android.os.Build;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.google.gson.Gson;
import com.gardedor.ipsumandroidapp.ipsum.IpsumApp;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Action;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.ClientDescriptor;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.FaqItem;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Installation;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.PowerBoxStatus;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Translations;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class IpsumRepository {
    /**
     * Stops loadMeasurements from starting overlapping requests. It is set there and reset by the
     * success and failure actions on the main thread.
     */
    boolean measurementSetPending;
    IpsumApp app;
    public ApiClientProvider api;
    public ChartDataCache cache;
    public ArrayList<String> pendingTokens;
    public BehaviorRelay<PowerBoxStatus> statusSubject;
    /**
     * Null before the first load and after logout; the measurement getters check for null and for
     * an empty array.
     */
    public BehaviorRelay<Installation[]> measurementSets;
    public BehaviorRelay<Installation> latestMeasurement;
    public BehaviorRelay<Translations> translations;
    public BehaviorRelay<List<FaqItem>> contracts;
    /**
     * The relay holds a mutable list, which markActionSeen edits in place and then re-publishes.
     */
    public BehaviorRelay<ArrayList<UUID>> newActionIds;
    public BehaviorRelay<Integer> unreadCount;
    public BehaviorRelay<Boolean> pushReceived;
    public BehaviorRelay<Boolean> loggedIn;

    /**
     * The relay is seeded with an empty Translations, so a value exists before the asset or server
     * copy arrives.
     */
    public final Translations getTranslations() {
        return this.translations.getValue();
    }

    /**
     * A null token is ignored. The device name and SDK level, for example ANDROID_SDK_28, are sent
     * with the token, and the result is only logged.
     */
    public final void sendPushToken(String token) {
        if (token != null) {
            this.api.getApi().sendPushToken(new ClientDescriptor("FCM", "REGISTRATION_TOKEN", token, Build.DEVICE, "ANDROID_SDK_".concat(String.valueOf(Build.VERSION.SDK_INT)))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(PushTokenSuccessAction.INSTANCE, PushTokenFailureAction.INSTANCE);
        }
    }

    public final void markActionSeen(Action action) {
        if (action != null) {
            // The same list instance is edited and re-emitted, so subscribers holding the old
            // reference see the removal too. An id that is not in the list causes no emission.
            ArrayList<UUID> ids = this.newActionIds.getValue();
            if (ids.contains(action.getId())) {
                ids.remove(action.getId());
                this.newActionIds.call(ids);
            }
        }
    }

    public final void setDemoMode(boolean demoMode) {
        this.app.getSharedPreferences("ipsum_shared_prefs", Context.MODE_PRIVATE).edit().putBoolean("key_demo_mode", demoMode).apply();
    }

    public final void logout() {
        this.pendingTokens = new ArrayList<>();
        // Subscribers see nulls, an unread count of zero and an empty action list.
        this.measurementSets.call(null);
        this.unreadCount.call(0);
        this.statusSubject.call(null);
        this.contracts.call(null);
        this.latestMeasurement.call(null);
        this.newActionIds.call(new ArrayList<>());
        // Deleting Firebase tokens is a blocking call, so it is moved onto the IO scheduler.
        Observable.just(true).observeOn(Schedulers.io()).subscribe(TokenResetAction.INSTANCE);
        // The server's answer to the logout request is ignored
        this.api.getApi().logout(this.api.getSsoToken()).enqueue(new Callback<ResponseBody>() {
            @Override
            public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public final void onFailure(Call<ResponseBody> call, Throwable error) {
            }
        });
        this.cache.hourCache.clear();
        this.cache.dayCache.clear();
        this.cache.weekCache.clear();
        this.cache.monthCache.clear();
        this.cache.yearCache.clear();
        // Once the token is cleared, getSsoToken returns null: loadMeasurements stops sending, and
        // later requests carry no token header. loggedIn is published last.
        this.api.saveSsoToken(null);
        this.loggedIn.call(Boolean.FALSE);
    }

    public final void loadMeasurements() {
        // Loads only when a token is stored and no request is in flight; otherwise the call is
        // dropped, not queued.
        if (this.api.getSsoToken() != null && !this.measurementSetPending) {
            this.measurementSetPending = true;
            this.api.getApi().getMeasurementSet().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MeasurementSetSuccessAction(this), new MeasurementSetFailureAction(this));
        }
    }

    public final void loadStatus() {
        // Unlike loadMeasurements, this has no token or in-flight check, so repeated calls send
        // parallel requests.
        this.api.getApi().getStatus(getLanguageCode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StatusSuccessAction(this), StatusFailureAction.INSTANCE);
    }

    public final boolean isDemoMode() {
        return this.app.getSharedPreferences("ipsum_shared_prefs", Context.MODE_PRIVATE).getBoolean("key_demo_mode", false);
    }

    public IpsumRepository(IpsumApp ipsumApp) {
        String json;
        this.app = ipsumApp;
        // The provider is created early so that its stored token can seed the loggedIn relay
        // further down.
        this.api = new ApiClientProvider(this);
        this.cache = new ChartDataCache();
        this.pendingTokens = new ArrayList<>();
        this.statusSubject = BehaviorRelay.create();
        this.measurementSets = BehaviorRelay.create();
        this.latestMeasurement = BehaviorRelay.create();
        this.translations = BehaviorRelay.create(new Translations());
        try {
            InputStream asset = this.app.getAssets().open("defaultTranslations.json");
            // available() is used as the asset size. An IOException leaves json null, so the empty
            // seed stays in place.
            byte[] bytes = new byte[asset.available()];
            asset.read(bytes);
            asset.close();
            json = new String(bytes, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            json = null;
        }
        if (json != null) {
            this.translations.call(new Gson().fromJson(json, Translations.class));
        }
        this.contracts = BehaviorRelay.create();
        this.newActionIds = BehaviorRelay.create(new ArrayList<>());
        this.unreadCount = BehaviorRelay.create();
        this.pushReceived = BehaviorRelay.create();
        // loggedIn starts as true exactly when a token from an earlier session is stored.
        this.loggedIn = BehaviorRelay.create(this.api.getSsoToken() != null);
        // Requests start only after every relay exists, because the success actions write into
        // them. Server translations replace the asset copy when they arrive.
        this.api.getApi().getTranslations(getLanguageCode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TranslationsSuccessAction(this), TranslationsFailureAction.INSTANCE);
        loadStatus();
        loadMeasurements();
    }

    public final Installation getElectricityMeasurement() {
        // Returns null when there is no data; otherwise returns the first installation whose
        // source is ELECTRICITY, or null when none matches.
        if (this.measurementSets.getValue() == null || this.measurementSets.getValue().length <= 0) {
            return null;
        }
        Optional<Installation> electricity = Stream.of(this.measurementSets.getValue()).filter(ElectricityFilter.INSTANCE).findFirst();
        if (electricity.isPresent()) {
            return electricity.get();
        }
        return null;
    }

    public final Installation getGasMeasurement() {
        if (this.measurementSets.getValue() == null || this.measurementSets.getValue().length <= 0) {
            return null;
        }
        Optional<Installation> gas = Stream.of(this.measurementSets.getValue()).filter(GasFilter.INSTANCE).findFirst();
        if (gas.isPresent()) {
            return gas.get();
        }
        return null;
    }

    /**
     * Maps the device language to the code sent to the API: nl gives NL, and any other language
     * gives EN, so de also gives EN.
     */
    public static String getLanguageCode() {
        return Locale.getDefault().getLanguage().equalsIgnoreCase("nl") ? "NL" : "EN";
    }
}
