/*
 * A SelectBean that wraps one nullable File. The file is fixed at construction, and no setter can
 * change it.
 */
package bean;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public final class LogInfoBean extends SelectBean {


    @Nullable
    private final File file;

    public LogInfoBean(@Nullable File file) {
       this.file = file;
    }


    @Nullable
    public final File getFile() {
       return this.file;
    }
}
