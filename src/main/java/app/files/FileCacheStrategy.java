/*
 * Strategy that decides whether a file is cacheable and which file to use for it.
 */
package app.files;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public interface FileCacheStrategy {
    boolean isCacheable(@NotNull File file);

    @NotNull
    File resolveFile(@NotNull File file);
}
