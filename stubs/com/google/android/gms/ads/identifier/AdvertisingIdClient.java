/*
 * Stand-in for the advertising-id client (play-services-ads-identifier). There are no Google Play
 * services here, so getAdvertisingIdInfo logs that it was asked (tag "AdvertisingIdClient") and
 * throws GooglePlayServicesNotAvailableException(1), as the real client does on a device without
 * them.
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.io.IOException;

public class AdvertisingIdClient {

    public static Info getAdvertisingIdInfo(Context context) throws IOException, GooglePlayServicesNotAvailableException {
        Log.i("AdvertisingIdClient", "getAdvertisingIdInfo: no Google Play services");
        throw new GooglePlayServicesNotAvailableException(1);
    }

    public static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
