// Stand-in for the image loader's BitmapDrawable resource over a bitmap resource.
package com.bumptech.glide.load.resource.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Resource;

public class LazyBitmapDrawableResource implements Resource<BitmapDrawable> {
    private final Resources resources;
    private final Resource<Bitmap> bitmap;

    private LazyBitmapDrawableResource(Resources resources, Resource<Bitmap> bitmap) {
        this.resources = resources;
        this.bitmap = bitmap;
    }

    /**
     * Never returns null; Glide's obtain returns null for a null bitmap resource.
     */
    public static Resource<BitmapDrawable> obtain(Resources resources, Resource<Bitmap> bitmap) {
        return new LazyBitmapDrawableResource(resources, bitmap);
    }

    @Override
    public BitmapDrawable get() {
        return new BitmapDrawable(resources, bitmap.get());
    }
}
