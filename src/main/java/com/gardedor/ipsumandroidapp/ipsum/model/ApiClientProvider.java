/*
 * Lazily builds one Retrofit client and one IpsumAPI proxy per provider, and keeps the SSO token
 * in the app's private shared preferences. getApi calls createRetrofit first, so both objects are
 * created on first use and then reused. The interceptors installed on the client read the token
 * through getSsoToken. They also reach back through the model field to log out when a response is
 * 401.
 */
package com.gardedor.ipsumandroidapp.ipsum.model;

import android.content.Context;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gardedor.ipsumandroidapp.ipsum.model.deserializers.ConsumptionSetDeserializer;
import com.gardedor.ipsumandroidapp.ipsum.model.deserializers.ExtendedConsumptionSetDeserializer;
import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionEntry;
import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionTotals;


public final class ApiClientProvider {
    /**
     * Null until the first createRetrofit call, then reused by every later call.
     */
    Retrofit retrofit;
    IpsumAPI api;
    /**
     * Owning repository: its app supplies the shared preferences, and UnauthorizedInterceptor
     * calls its logout.
     */
    IpsumRepository model;

    public ApiClientProvider(IpsumRepository ipsumRepository) {
        this.model = ipsumRepository;
    }

    /**
     * Written asynchronously with apply. Passing null, as logout does, removes the key, because
     * SharedPreferences.Editor treats a null string as remove.
     */
    public final void saveSsoToken(String token) {
        this.model.app.getSharedPreferences("ipsum_shared_prefs", Context.MODE_PRIVATE).edit().putString("X-SSOToken", token).apply();
    }

    // Builds the client with logging, JSON/auth headers and logout on 401
    public final Retrofit createRetrofit() {
        if (this.retrofit == null) {
            // Added first, so as an application interceptor it logs each request before
            // AuthHeaderInterceptor sets its headers.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
            // The order matters: headers are set before the request proceeds, so the 401 check
            // sees the response to a request that already carries them.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(loggingInterceptor).addInterceptor(new AuthHeaderInterceptor(this)).addInterceptor(new UnauthorizedInterceptor(this)).build();
            // Arrays of the two consumption types go to the custom deserializers; all other types
            // use default Gson mapping.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(ConsumptionTotals[].class, new ExtendedConsumptionSetDeserializer())
                    .registerTypeAdapter(ConsumptionEntry[].class, new ConsumptionSetDeserializer()).create();
            // The base URL is a setting (system property "ipsum.baseUrl") that defaults to the service.
            this.retrofit = new Retrofit.Builder().client(client).baseUrl(System.getProperty("ipsum.baseUrl", "https://api.service.example"))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).build();
        }
        return this.retrofit;
    }

    public final IpsumAPI getApi() {
        // Makes sure the Retrofit instance exists before the proxy is created from it.
        Retrofit instance = createRetrofit();
        if (this.api == null) {
            this.api = instance.create(IpsumAPI.class);
        }
        return this.api;
    }

    /**
     * Null when no token has been saved or after logout; callers treat null as logged out.
     */
    public final String getSsoToken() {
        return this.model.app.getSharedPreferences("ipsum_shared_prefs", Context.MODE_PRIVATE).getString("X-SSOToken", null);
    }
}
