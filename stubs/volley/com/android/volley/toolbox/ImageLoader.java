// Stand-in for Volley's ImageLoader: loads nothing; each request ends in onErrorResponse.
package com.android.volley.toolbox;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.VolleyError;

public class ImageLoader {

    /** As the real loader does, answers at once with no bitmap, then (later, on the main thread) with the outcome. */
    public ImageContainer get(String requestUrl, final ImageListener listener) {
        ImageContainer container = new ImageContainer(requestUrl);
        listener.onResponse(container, true);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onErrorResponse(new VolleyError("No image loader in this build"));
            }
        });
        return container;
    }

    public interface ImageListener {
        void onResponse(ImageContainer response, boolean isImmediate);

        void onErrorResponse(VolleyError error);
    }

    public static class ImageContainer {
        private final String requestUrl;

        ImageContainer(String requestUrl) {
            this.requestUrl = requestUrl;
        }

        /**
         * Always null here; Volley's container holds the bitmap once it has loaded or when the
         * cache already has it.
         */
        public Bitmap getBitmap() {
            return null;
        }
    }
}
