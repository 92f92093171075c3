package com.jph.takephoto.model;

/**
 * Stand-in for TakePhoto's result (com.jph.takephoto.model.TResult), because TakePhoto can't be had
 * here: the one picture taken or picked.
 */
public class TResult {

    private final TImage image;

    private TResult(TImage image) {
        this.image = image;
    }

    public static TResult of(TImage image) {
        return new TResult(image);
    }

    public TImage getImage() {
        return image;
    }
}
