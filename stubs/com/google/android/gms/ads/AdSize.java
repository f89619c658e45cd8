// Stand-in for the AdMob SDK, which no registry serves: only the members this app calls.
package com.google.android.gms.ads;

public class AdSize {

    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
