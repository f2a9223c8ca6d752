/*
 * Implements ImageLoader on top of Picasso. Every method builds a RequestCreator from a Uri, path
 * or resource id and adds any requested transform, fit, placeholder or error image. It then hands
 * the result to an ImageView or, for the two Bitmap methods, returns it directly or through an
 * Observable. The only state besides the Picasso instance is the callback field, which
 * loadBitmapAsync fills with a Target on each subscription and which that Target clears after
 * delivering its bitmap.
 */
package com.renbemex.lolsumo.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;

public class PicassoImageLoader implements ImageLoader {

    private final Picasso picasso;

    // Kept until the bitmap arrives so the pending target stays reachable.
    private Target callback;

    public PicassoImageLoader(Context context) {
        // Picasso.get() returns the process-wide singleton, so every loader instance shares one
        // Picasso cache and dispatcher.
        picasso = Picasso.get();
    }

    @Override
    public Bitmap loadBitmap(Uri imageUri) throws IOException {
        RequestCreator requestCreator = picasso.load(imageUri);

        // RequestCreator.get() blocks until the bitmap is decoded, and Picasso throws
        // IllegalStateException if it is called on the main thread.
        return requestCreator.get();
    }

    @Override
    public Observable<Bitmap> loadBitmapAsync(final int resId) {
        // Nothing starts until subscription. Each subscriber causes a new Picasso load and a new
        // Target stored in the shared field.
        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(final ObservableEmitter<Bitmap> emitter) throws Exception {
                callback = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        // The value goes out before completion, and the field is cleared only
                        // after both, and only while it still holds this target, so a later
                        // load's target stays referenced until its own delivery is done.
                        emitter.onNext(bitmap);
                        emitter.onComplete();
                        if (callback == this) {
                            callback = null;
                        }
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                        // Errors reach the subscriber through onError, and no value is emitted on
                        // this path.
                        emitter.onError(e);
                    }
                };
                // The request starts inside subscribe, and Picasso delivers the result to the
                // Target on the main thread after this method has returned.
                picasso.load(resId)
                        .into(callback);

            }
        });
    }

    @Override
    public void load(Uri imageUri, ImageView target) {
        RequestCreator requestCreator = picasso.load(imageUri);

        // into(ImageView) is asynchronous, so the call returns before the image is shown.
        requestCreator.into(target);
    }

    @Override
    public void loadResource(int resId, ImageView target) {
        RequestCreator requestCreator = picasso.load(resId);

        requestCreator.into(target);
    }

    /**
     * This is the same as loadTransformed except for the extra fit() step after the transform.
     */
    @Override
    public void loadWithTransform(Uri imageUri, ImageView target, Transformation transform) {
        RequestCreator requestCreator = picasso.load(imageUri);

        requestCreator.transform(transform).fit().into(target);
    }

    @Override
    public void loadResourceWithTransform(final Integer resId, final ImageView target, final Transformation transformation) {
        // resId is unboxed, so a null id throws NullPointerException before Picasso is reached.
        // fit() then waits for the view's measured size before resizing.
        RequestCreator requestCreator = picasso.load(resId.intValue());

        requestCreator.transform(transformation)
                .fit()
                .into(target);
    }

    @Override
    public void loadTransformed(Uri imageUri, ImageView target, Transformation transformation) {
        RequestCreator requestCreator = picasso.load(imageUri);

        requestCreator.transform(transformation).into(target);
    }

    @Override
    public void loadPathWithPlaceholder(String imagePath, ImageView target, Integer placeholderId) {
        RequestCreator requestCreator = picasso.load(imagePath);

        // intValue() makes a null placeholderId throw NullPointerException.
        requestCreator.placeholder(placeholderId.intValue())
                .into(target);
    }

    @Override
    public void loadWithPlaceholder(Uri imageUri, ImageView target, Integer placeholderId) {
        RequestCreator requestCreator = picasso.load(imageUri);

        // placeholderId is unboxed to match placeholder(int), so a null id throws
        // NullPointerException here too.
        requestCreator.placeholder(placeholderId)
                .into(target);
    }

    /**
     * placeholderId is unboxed, so a null id throws NullPointerException. errorId is passed on
     * boxed.
     */
    @Override
    public void loadPathWithPlaceholderAndError(String imagePath, ImageView target, Integer placeholderId, Integer errorId) {
        RequestCreator requestCreator = picasso.load(imagePath);

        requestCreator.placeholder(placeholderId.intValue())
                .error(errorId)
                .into(target);
    }

}
