package com.gardedor.ipsumandroidapp.ipsum.model;

import a.ac;

import android.os.Build;

import com.b.a.h;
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
     * Guards loadMeasurements against a second request while one is in flight; the success and
     * failure actions both reset it.
     */
    boolean measurementSetPending;
    IpsumApp app;
    public ApiClientProvider api;
    public ChartDataCache cache;
    public ArrayList<String> pendingTokens;
    public com.e.a.a_2<PowerBoxStatus> statusSubject;
    public com.e.a.a_2<Installation[]> measurementSets;
    public com.e.a.a_2<Installation> latestMeasurement;
    public com.e.a.a_2<Translations> translations;
    public com.e.a.a_2<List<FaqItem>> contracts;
    public com.e.a.a_2<ArrayList<UUID>> dismissedIds;
    public com.e.a.a_2<Integer> unreadCount;
    public com.e.a.a_2<Boolean> refreshing;
    public com.e.a.a_2<Boolean> loggedIn;

    public final Translations getTranslations() {
        return this.translations.b();
    }

    /**
     * A null token is ignored; otherwise the device name and SDK level are sent along, e.g.
     * "ANDROID_SDK_33".
     */
    public final void sendPushToken(String str) {
        if (str != null) {
            this.api.getApi().sendPushToken(new ClientDescriptor("FCM", "REGISTRATION_TOKEN", str, Build.DEVICE, "ANDROID_SDK_".concat(String.valueOf(Build.VERSION.SDK_INT)))).b(d.h.a_2.c()).a(d.a.b.a_2.a()).a(PushTokenSuccessAction.INSTANCE, PushTokenFailureAction.INSTANCE);
        }
    }

    /**
     * Only acts when the action's id is already in the list; the list is published again so
     * subscribers see the change.
     */
    public final void dismissMessage(Action action) {
        if (action != null) {
            ArrayList<UUID> arrayList = this.dismissedIds.b();
            if (arrayList.contains(action.getId())) {
                arrayList.remove(action.getId());
                this.dismissedIds.call(arrayList);
            }
        }
    }

    public final void setDemoMode(boolean z) {
        this.app.getSharedPreferences("ipsum_shared_prefs", 0).edit().putBoolean("key_demo_mode", z).apply();
    }

    public final void logout() {
        this.pendingTokens = new ArrayList<>();
        // Clearing every subject before the token is dropped means no screen keeps showing the
        // previous account's data.
        this.measurementSets.call(null);
        this.measurementSets.call(null);
        this.statusSubject.call(null);
        this.contracts.call(null);
        this.latestMeasurement.call(null);
        this.dismissedIds.call(new ArrayList<>());
        // Firebase tokens are deleted on a background thread because that call blocks.
        d.d_2.b(Boolean.valueOf(true)).a(d.h.a_2.c()).a(TokenResetAction.INSTANCE);
        // The server's answer to the logout request is ignored
        this.api.getApi().logout().a(new c.d_2<c.l<ac>>() {
            @Override
            public final void a(c.l<c.l<ac>> response) {
            }

            @Override
            public final void a(Throwable th) {
            }
        });
        this.cache.hourCache.clear();
        this.cache.dayCache.clear();
        this.cache.weekCache.clear();
        this.cache.monthCache.clear();
        this.cache.yearCache.clear();
        // Removing the token here stops the auth interceptor from sending it on any later request.
        this.api.saveSsoToken(null);
        this.loggedIn.call(Boolean.FALSE);
    }

    /**
     * Needs a stored token; without one, or with a request pending, nothing is sent.
     */
    public final void loadMeasurements() {
        if (this.api.getSsoToken() != null && !this.measurementSetPending) {
            this.measurementSetPending = true;
            this.api.getApi().getMeasurementSet().b(d.h.a_2.c()).a(d.a.b.a_2.a()).a(new MeasurementSetSuccessAction(this), new MeasurementSetFailureAction(this));
        }
    }

    public final void loadStatus() {
        this.api.getApi().getStatus(getLanguageCode()).b(d.h.a_2.c()).a(d.a.b.a_2.a()).a(new StatusSuccessAction(this), StatusFailureAction.INSTANCE);
    }

    public final boolean isDemoMode() {
        return this.app.getSharedPreferences("ipsum_shared_prefs", 0).getBoolean("key_demo_mode", false);
    }

    public IpsumRepository(IpsumApp ipsumApp) {
        String str;
        this.app = ipsumApp;
        this.api = new ApiClientProvider(this);
        this.cache = new ChartDataCache();
        this.pendingTokens = new ArrayList<>();
        this.statusSubject = com.e.a.a_2.a();
        this.measurementSets = com.e.a.a_2.a();
        this.latestMeasurement = com.e.a.a_2.a();
        // Starts from an empty Translations so subscribers always get a value, then bundled
        // defaults, then the server's copy.
        this.translations = com.e.a.a_2.a(new Translations());
        try {
            InputStream open = this.app.getAssets().open("defaultTranslations.json");
            // available() is taken as the whole asset size and read in one call.
            byte[] bArr = new byte[open.available()];
            open.read(bArr);
            open.close();
            str = new String(bArr, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            str = null;
        }
        // If the asset can't be read, the empty Translations stays in place.
        if (str != null) {
            this.translations.call(new Gson().fromJson(str, Translations.class));
        }
        this.contracts = com.e.a.a_2.a();
        this.dismissedIds = com.e.a.a_2.a(new ArrayList());
        this.unreadCount = com.e.a.a_2.a();
        this.refreshing = com.e.a.a_2.a();
        // Login state at start is just whether a token is stored.
        this.loggedIn = com.e.a.a_2.a(Boolean.valueOf(this.api.getSsoToken() != null));
        this.api.getApi().getTranslations(getLanguageCode()).b(d.h.a_2.c()).a(d.a.b.a_2.a()).a(new TranslationsSuccessAction(this), TranslationsFailureAction.INSTANCE);
        loadStatus();
        loadMeasurements();
    }

    /**
     * Returns the first installation whose source is electricity, or null when there are no sets
     * or no match.
     */
    public final Installation getElectricityMeasurement() {
        if (this.measurementSets.b() == null || this.measurementSets.b().length <= 0) {
            return null;
        }
        h a2 = com.b.a.i.a(this.measurementSets.b()).a(ElectricityFilter.INSTANCE).a();
        if (a2.c()) {
            return (Installation) a2.b();
        }
        return null;
    }

    /**
     * Same as the electricity lookup, for gas.
     */
    public final Installation getGasMeasurement() {
        if (this.measurementSets.b() == null || this.measurementSets.b().length <= 0) {
            return null;
        }
        h a2 = com.b.a.i.a(this.measurementSets.b()).a(GasFilter.INSTANCE).a();
        if (a2.c()) {
            return (Installation) a2.b();
        }
        return null;
    }

    /**
     * Any language other than Dutch falls back to "EN".
     */
    public static String getLanguageCode() {
        return Locale.getDefault().getLanguage().equalsIgnoreCase("nl") ? "NL" : "EN";
    }
}
