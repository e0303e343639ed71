/*
 * Application interceptor that passes each request on, and when the response is HTTP 401 logs out
 * through the owning repository. The response is returned unchanged.
 */
package com.gardedor.ipsumandroidapp.ipsum.model;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

final class UnauthorizedInterceptor implements Interceptor {
    private final ApiClientProvider provider;

    UnauthorizedInterceptor(ApiClientProvider apiClientProvider) {
        this.provider = apiClientProvider;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == 401) {
            // Runs on the request's network thread, not the main thread, so logout and its relay
            // emissions happen off the main thread.
            provider.model.logout();
        }
        return response;
    }
}
