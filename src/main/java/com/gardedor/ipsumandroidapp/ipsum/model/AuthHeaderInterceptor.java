/*
 * Application interceptor that rebuilds each request with JSON headers and, when a token is
 * stored, the X-SSOToken header.
 */
package com.gardedor.ipsumandroidapp.ipsum.model;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

final class AuthHeaderInterceptor implements Interceptor {
    private final ApiClientProvider provider;

    AuthHeaderInterceptor(ApiClientProvider apiClientProvider) {
        this.provider = apiClientProvider;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Read on every request, so a token saved or cleared applies to the next call without
        // rebuilding the client.
        String ssoToken = provider.getSsoToken();
        // header() replaces rather than appends, so any Content-Type or Accept set in the API
        // declaration is overwritten. The method and body are carried over unchanged.
        Request.Builder builder = chain.request().newBuilder().header("Content-Type", "application/json").header("Accept", "application/json").method(request.method(), request.body());
        if (ssoToken != null) {
            builder.header("X-SSOToken", ssoToken);
        }
        return chain.proceed(builder.build());
    }
}
