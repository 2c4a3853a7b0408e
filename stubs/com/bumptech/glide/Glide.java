// Stands in for com.bumptech.glide.Glide (the Glide image loader, served only as an AAR):
// the entry point that hands out a request manager for a Context.
package com.bumptech.glide;

import android.content.Context;

import unnamed.GlideRequestManager;

public final class Glide {

    private Glide() {
    }

    public static GlideRequestManager with(Context context) {
        return new GlideRequestManager(context);
    }
}
