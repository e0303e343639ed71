package com.gardedor.ipsumandroidapp.ipsum.model;

import a.ab;
import a.z;

import java.io.IOException;

/**
 * Adds JSON content headers and, when one is stored, the SSO token to every request.
 */
final class AuthHeaderInterceptor implements a.t {
    private final ApiClientProvider provider;

    AuthHeaderInterceptor(ApiClientProvider apiClientProvider) {
        this.provider = apiClientProvider;
    }

    @Override
    public final ab a(a.t.a_2 chain) throws IOException {
        ApiClientProvider apiClientProvider = this.provider;
        z request = chain.a();
        // The token is read per request, so a logout or new login takes effect right away.
        String ssoToken = apiClientProvider.getSsoToken();
        z.a_2 builder = chain.a().a().a("Content-Type", "application/json").a("Accept", "application/json").a(request.b, request.d);
        if (ssoToken != null) {
            builder.a("X-SSOToken", ssoToken);
        }
        return chain.a(builder.a());
    }
}
