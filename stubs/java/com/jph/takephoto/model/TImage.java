package com.jph.takephoto.model;

/**
 * Stand-in for TakePhoto's picture record (com.jph.takephoto.model.TImage), because TakePhoto can't
 * be had here: the path of the (cropped) picture and of its compressed copy.
 */
public class TImage {

    private String originalPath;
    private String compressPath;

    private TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public static TImage of(String originalPath) {
        return new TImage(originalPath);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
