// Stands in for com.google.android.material.carousel.CarouselLayoutManager (Material Components,
// served only as an AAR): lays a RecyclerView's items out in one horizontally scrolling row.
package com.google.android.material.carousel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CarouselLayoutManager extends LinearLayoutManager {

    public CarouselLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }
}
