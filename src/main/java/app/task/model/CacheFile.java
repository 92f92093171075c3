/*
 * Mutable name-and-file pair; both constructors leave the fields null.
 */
package app.task.model;

import java.io.File;

public final class CacheFile {

    public String name;

    public File file;

    public CacheFile() {}

    public CacheFile(int i) {}

}
