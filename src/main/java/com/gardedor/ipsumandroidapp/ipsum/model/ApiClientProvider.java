package com.gardedor.ipsumandroidapp.ipsum.model;

import c.m$1;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gardedor.ipsumandroidapp.ipsum.model.deserializers.ConsumptionSetDeserializer;
import com.gardedor.ipsumandroidapp.ipsum.model.deserializers.ExtendedConsumptionSetDeserializer;
import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionEntry;
import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionTotals;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ApiClientProvider {
    c.m retrofit;
    IpsumAPI api;
    IpsumRepository model;

    public ApiClientProvider(IpsumRepository ipsumRepository) {
        this.model = ipsumRepository;
    }

    /**
     * Passing null removes the stored token.
     */
    public final void saveSsoToken(String str) {
        this.model.app.getSharedPreferences("ipsum_shared_prefs", 0).edit().putString("X-SSOToken", str).apply();
    }

    // Builds the client with logging, JSON/auth headers and logout on 401
    public final c.m createRetrofit() {
        // Built once and reused; later calls return the same instance.
        if (this.retrofit == null) {
            a.b.a_2 loggingInterceptor = new a.b.a_2();
            int level = a.b.a_2.a_3.d;
            if (level == 0) {
                throw new NullPointerException("level == null. Use Level.NONE instead.");
            }
            loggingInterceptor.a_5 = level;
            // Order matters: auth headers are added before the request goes out, and the 401 check
            // sees the response.
            a.w.a_2 clientBuilder = new a.w.a_2().a(loggingInterceptor).a(new AuthHeaderInterceptor(this)).a(new UnauthorizedInterceptor(this));
            a.w client = new a.w(clientBuilder, (byte) 0);
            // Custom deserializers decide how consumption arrays are parsed from the JSON.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(ConsumptionTotals[].class, new ExtendedConsumptionSetDeserializer())
                    .registerTypeAdapter(ConsumptionEntry[].class, new ConsumptionSetDeserializer()).create();
            c.m.a_2 builder = new c.m.a_2();
            builder.b = c.o.a((a.e_2.a_2) c.o.a(client, "client == null"), "factory == null");
            c.o.a("https://api.service.example", "baseUrl == null");
            a.s baseUrl = a.s.e("https://api.service.example");
            if (baseUrl == null) {
                throw new IllegalArgumentException("Illegal URL: " + "https://api.service.example");
            }
            c.o.a(baseUrl, "baseUrl == null");
            List<String> pathSegments = baseUrl.d;
            // The base URL must end in a slash, so relative endpoint paths resolve under it.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            builder.c_4 = baseUrl;
            c.a.a.e_2 callAdapterFactory = new c.a.a.e_2();
            builder.e.add(c.o.a(callAdapterFactory, "factory == null"));
            c.b.a.a_2 converterFactory = new c.b.a.a_2(gson);
            builder.d.add(c.o.a(converterFactory, "factory == null"));
            if (builder.c_4 == null) {
                throw new IllegalStateException("Base URL required.");
            }
            a.e_2.a_2 callFactory = builder.b;
            if (callFactory == null) {
                callFactory = new a.w();
            }
            Executor callbackExecutor = builder.f;
            if (callbackExecutor == null) {
                callbackExecutor = builder.a.b();
            }
            // The platform's default call adapter goes last, so the added factory is tried first.
            List adapterFactories = new ArrayList<>(builder.e);
            adapterFactories.add(builder.a.a(callbackExecutor));
            ArrayList converterFactories = new ArrayList<>(builder.d);
            this.retrofit = new c.m(callFactory, builder.c_4, converterFactories, adapterFactories, callbackExecutor, builder.g);
        }
        return this.retrofit;
    }

    /**
     * The proxy is created once; when eager validation is on, every non-default API method is
     * checked up front.
     */
    public final IpsumAPI getApi() {
        c.m instance = createRetrofit();
        if (this.api == null) {
            final Class<IpsumAPI> cls = IpsumAPI.class;
            c.o.a(cls);
            if (instance.d) {
                c.j platform = c.j.a();
                for (Method method : cls.getDeclaredMethods()) {
                    if (!platform.a(method)) {
                        instance.a(method);
                    }
                }
            }
            this.api = (IpsumAPI) Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new m$1(instance, cls));
        }
        return this.api;
    }

    /**
     * Null means no user is logged in.
     */
    public final String getSsoToken() {
        return this.model.app.getSharedPreferences("ipsum_shared_prefs", 0).getString("X-SSOToken", null);
    }
}
