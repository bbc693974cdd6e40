// Stand-in for the play-services KeepForSdk annotation, named sdkannotation.KeepForApi in
// app/packages/PackageManagerProvider.java (a copy of the gms Wrappers class). No served package holds it.
package sdkannotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class or member that the shrinker must keep for SDK callers; no effect on behaviour. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface KeepForApi {
}
