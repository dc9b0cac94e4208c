package com.zalrivex.helpers.images;

/**
 * Marker for the app's image loader.
 */
public interface ImageLoader {
}
