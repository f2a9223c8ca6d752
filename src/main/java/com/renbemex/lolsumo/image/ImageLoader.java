/*
 * Defines image loading into an ImageView from a Uri, a string path or a resource id, optionally
 * with a transformation, a placeholder or an error image. It also offers two ways to get a bare
 * Bitmap: loadBitmap returns one synchronously and may throw IOException, and loadBitmapAsync
 * delivers one through an RxJava Observable.
 */
package com.renbemex.lolsumo.image;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Transformation;

import io.reactivex.Observable;

import java.io.IOException;

public interface ImageLoader {

    Bitmap loadBitmap(Uri imageUri) throws IOException;

    Observable<Bitmap> loadBitmapAsync(int resId);

    void loadResource(int resId, ImageView target);

    void load(Uri imageUri, ImageView target);

    void loadWithTransform(Uri imageUri, ImageView target, Transformation transform);

    void loadWithPlaceholder(Uri imageUri, ImageView target, Integer placeholderId);

    void loadResourceWithTransform(final Integer resId, final ImageView target, final Transformation transformation);

    void loadPathWithPlaceholder(String imagePath, ImageView target, Integer placeholderId);

    void loadPathWithPlaceholderAndError(String imagePath, ImageView target, Integer placeholderId, Integer errorId);

    void loadTransformed(final Uri imageUri, final ImageView target, final Transformation transformation);
}
