// Stands in for com.google.firebase.FirebaseCommonRegistrar (Firebase common, served only as an AAR):
// the two value helpers of its user-agent entries.
package com.google.firebase;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class FirebaseCommonRegistrar {

    private FirebaseCommonRegistrar() {
    }

    // The "android-min-sdk" value: the app's minimum SDK, or "" without application info.
    public static String minSdkVersion(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        if (info != null) {
            return String.valueOf(info.minSdkVersion);
        }
        return "";
    }

    // A user-agent safe form of a value: spaces and slashes become underscores.
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
