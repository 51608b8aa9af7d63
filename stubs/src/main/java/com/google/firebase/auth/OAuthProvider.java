/*
 * Stand-in for firebase-auth (com.google.firebase.auth, not served by the registry): names a
 * federated provider such as "apple.com". No such provider exists here, so sign-in with it fails
 * (see FirebaseAuth.startActivityForSignInWithProvider).
 */
package com.google.firebase.auth;

public final class OAuthProvider {

    private final String providerId;

    private OAuthProvider(String providerId) {
        this.providerId = providerId;
    }

    public static Builder newBuilder(String providerId) {
        if (providerId == null || providerId.isEmpty()) {
            throw new IllegalArgumentException("Provider id must not be empty");
        }
        return new Builder(providerId);
    }

    public String getProviderId() {
        return providerId;
    }

    public static final class Builder {

        private final String providerId;
        private java.util.List<String> scopes = new java.util.ArrayList<>();

        private Builder(String providerId) {
            this.providerId = providerId;
        }

        /** The permissions asked of the provider, for example "email" and "name". */
        public Builder setScopes(java.util.List<String> scopes) {
            this.scopes = scopes == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(scopes);
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId);
        }
    }
}
