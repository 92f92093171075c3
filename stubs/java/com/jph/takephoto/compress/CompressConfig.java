package com.jph.takephoto.compress;

/**
 * Stand-in for TakePhoto's compression settings (com.jph.takephoto.compress.CompressConfig), because
 * TakePhoto can't be had here: the largest size in bytes a compressed picture may have.
 */
public class CompressConfig {

    private final int maxSize;

    private CompressConfig(Builder builder) {
        this.maxSize = builder.maxSize;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public static class Builder {
        private int maxSize = 100 * 1024;

        public Builder setMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public CompressConfig create() {
            return new CompressConfig(this);
        }
    }
}
