// Stand-in for the image loader's resource: holds one value.
package com.bumptech.glide.load.engine;

/**
 * Only get here; Glide's Resource also has getResourceClass, getSize and recycle.
 */
public interface Resource<Z> {
    Z get();
}
