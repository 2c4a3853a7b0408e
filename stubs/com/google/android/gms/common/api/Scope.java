// Stands in for com.google.android.gms.common.api.Scope (Play services base, served only as an AAR):
// an OAuth scope string with the version of its parcel form; parcels are read by the app's
// ServiceRequestCreator (kind 3).
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ServiceRequestCreator;

public final class Scope implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ServiceRequestCreator(3);

    final String scopeUri;
    final int versionCode;

    public Scope(String scopeUri, int versionCode) {
        this.scopeUri = scopeUri;
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(versionCode);
        dest.writeString(scopeUri);
    }

    @Override
    public String toString() {
        return scopeUri;
    }
}
