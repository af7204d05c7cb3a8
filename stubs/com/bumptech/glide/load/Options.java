// Stand-in for the image loader's options.
package com.bumptech.glide.load;

/**
 * Empty, unlike Glide's Options, which stores option values.
 */
public class Options {
}
