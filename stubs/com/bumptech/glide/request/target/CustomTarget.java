// Stands in for com.bumptech.glide.request.target.CustomTarget (Glide, served only as an AAR):
// the base of the app's own targets (action bar and menu item icons, layout backgrounds), which
// receive the loaded image in onResourceReady on the main thread.
package com.bumptech.glide.request.target;

import com.bumptech.glide.request.transition.Transition;

public abstract class CustomTarget<T> {

    public abstract void onResourceReady(T resource, Transition<? super T> transition);
}
