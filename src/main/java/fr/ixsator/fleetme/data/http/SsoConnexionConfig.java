/*
 * Holds the client settings used for SSO token calls. These include the fixed OAuth 2.0 grant
 * types, the client type and the scope, plus a client id and device token given at construction.
 * Providers are queried on every getter call for the app version, the user agent and the phone's
 * unique id, so those values are never cached.
 */
package fr.ixsator.fleetme.data.http;

import fr.ixsator.fleetme.data.infrastructure.AppVersionProvider;
import fr.ixsator.fleetme.data.infrastructure.PhoneDataProvider;
import fr.ixsator.fleetme.data.infrastructure.UserAgentProvider;

public class SsoConnexionConfig {

    /**
     * Static and null, so every instance shares it and getClientSecret always returns null.
     */
    public static final String clientSecret = null;
    public final String clientId;
    public final PhoneDataProvider phoneDataProvider;
    public final UserAgentProvider userAgentProvider;
    public final AppVersionProvider appVersionProvider;
    public final String deviceToken;

    public SsoConnexionConfig(String clientId,
                              PhoneDataProvider phoneDataProvider,
                              UserAgentProvider userAgentProvider,
                              AppVersionProvider appVersionProvider,
                              String deviceToken) {
        this.clientId = clientId;
        this.phoneDataProvider = phoneDataProvider;
        this.userAgentProvider = userAgentProvider;
        this.appVersionProvider = appVersionProvider;
        this.deviceToken = deviceToken;
    }

    /**
     * The standard OAuth 2.0 grant_type value for a username-and-password login.
     */
    public String getPasswordGrantType() {
        return "password";
    }

    /**
     * The standard OAuth 2.0 grant_type value for exchanging a refresh token for new tokens.
     */
    public String getRefreshGrantType() {
        return "refresh_token";
    }

    /**
     * Asks the provider on every call, passing true. The result is not stored.
     */
    public String getAppVersion() {
        return appVersionProvider.getVersion(true);
    }

    public String getUserAgent() {
        return userAgentProvider.getUserAgent();
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getClientType() {
        return "app";
    }

    /**
     * This device's secret, sent as client_secret with every token call: the phone's unique id,
     * which the server keeps as the password of the device credential that UserLogoutUseCase
     * looks up and deletes.
     */
    public String getDeviceToken() {
        return phoneDataProvider.getUniqueId();
    }

    public String getScope() {
        // Space-separated scopes. offline_access is the standard OpenID Connect scope for
        // requesting a refresh token.
        return "fleetme.api offline_access";
    }
}
