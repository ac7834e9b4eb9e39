// Stand-in for ChatKit (com.stfalcon.chatkit), which no registry serves: loads a picture from a URL into a view, supplied by the app.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
