/*
 * Keeps the Context and Picasso given to its constructor in final fields, as the concrete type for
 * the ImageLoader marker interface.
 */
package com.zalrivex.helpers.images;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * ImageLoader backed by a Picasso instance.
 */
public class PicassoImageLoader implements ImageLoader {

    private final Context context;
    private final Picasso picasso;

    public PicassoImageLoader(Context context, Picasso picasso) {
        this.context = context;
        this.picasso = picasso;
    }
}
