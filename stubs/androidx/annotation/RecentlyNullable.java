// Stand-in for androidx.annotation.RecentlyNullable, an annotation of the platform SDK stubs that neither
// the androidx.annotation artifact nor android-all holds. Used by the copied gms sources.
package androidx.annotation;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.ElementType.PARAMETER;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The value may be null (recently annotated API, so Kotlin reports misuse as a warning). */
@Retention(RetentionPolicy.CLASS)
@Target({METHOD, PARAMETER, FIELD})
public @interface RecentlyNullable {
}
