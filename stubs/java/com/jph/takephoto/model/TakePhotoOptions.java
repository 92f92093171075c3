package com.jph.takephoto.model;

/**
 * Stand-in for TakePhoto's options (com.jph.takephoto.model.TakePhotoOptions), because TakePhoto
 * can't be had here: whether to turn a picture upright from its EXIF orientation, and whether to use
 * the library's own gallery (this stand-in has none and always asks the system's picker).
 */
public class TakePhotoOptions {

    private final boolean correctImage;
    private final boolean withOwnGallery;

    private TakePhotoOptions(Builder builder) {
        this.correctImage = builder.correctImage;
        this.withOwnGallery = builder.withOwnGallery;
    }

    public boolean isCorrectImage() {
        return correctImage;
    }

    public boolean isWithOwnGallery() {
        return withOwnGallery;
    }

    public static class Builder {
        private boolean correctImage;
        private boolean withOwnGallery;

        public Builder setCorrectImage(boolean correctImage) {
            this.correctImage = correctImage;
            return this;
        }

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            this.withOwnGallery = withOwnGallery;
            return this;
        }

        public TakePhotoOptions create() {
            return new TakePhotoOptions(this);
        }
    }
}
