/*
 * Copies the four client descriptors from NetworkConfig's shared client info into final fields at
 * construction, so a built Metadata keeps the values read at that moment.
 */
package com.teldaro.internal.network.requests;

import com.teldaro.internal.network.NetworkConfig;

/**
 * The client a report or an answer comes from, as NetworkConfig.clientInfo describes it when
 * this is built.
 */
public final class Metadata {
    private final String sdkVersion;
    private final String osVersion;
    private final String appVersion;
    private final String deviceType;

    public Metadata() {
        // Each new instance reads the config again. RecordError and SurveyAnswer default to a new
        // Metadata, so their metadata reflects the client info at the time they are built.
        NetworkConfig.ClientInfo clientInfo = NetworkConfig.INSTANCE.getClientInfo();
        this.sdkVersion = clientInfo.getSdkVersion();
        this.osVersion = clientInfo.getOsVersion();
        this.appVersion = clientInfo.getAppVersion();
        this.deviceType = clientInfo.getDeviceType();
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceType() {
        return deviceType;
    }
}
