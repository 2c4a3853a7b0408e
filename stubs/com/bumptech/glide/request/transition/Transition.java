// Stands in for com.bumptech.glide.request.transition.Transition (Glide, served only as an AAR):
// the animation handed with a loaded resource; this stand-in never animates and passes null.
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
