// Stand-in for the play-services "keep for SDK" marker (KeepForSdk) that the copied gms sources in
// com/google/android/gms/dynamic carry as annotation.Keep. No served package holds it under this name.
package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class or member that the shrinker must keep; it has no effect on behaviour. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Keep {
}
