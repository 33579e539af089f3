// Stand-in for android-image-cropper's CropImageView (not served): only its size option type.
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    public enum RequestSizeOptions {
        /** Shrinks to fit inside the requested size, keeping proportions; never enlarges. */
        RESIZE_INSIDE
    }
}
