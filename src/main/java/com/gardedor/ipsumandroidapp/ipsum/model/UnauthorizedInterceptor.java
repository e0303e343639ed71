package com.gardedor.ipsumandroidapp.ipsum.model;

import a.ab;

import java.io.IOException;

/**
 * Any 401 response logs the user out; the response is still passed back to the caller.
 */
final class UnauthorizedInterceptor implements a.t {
    private final ApiClientProvider provider;

    UnauthorizedInterceptor(ApiClientProvider apiClientProvider) {
        this.provider = apiClientProvider;
    }

    @Override
    public final ab a(a.t.a_2 chain) throws IOException {
        ApiClientProvider apiClientProvider = this.provider;
        ab response = chain.a(chain.a());
        if (response.b == 401) {
            apiClientProvider.model.logout();
        }
        return response;
    }
}
