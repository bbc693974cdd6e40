// Stand-in for the play-services marker of public API (KeepForSdk/KeepName) that the copied gms sources
// in com/google/android/gms/common/util/concurrent carry as annotation.PublicApi. No served package holds it.
package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class or member as public API to keep; it has no effect on behaviour. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface PublicApi {
}
