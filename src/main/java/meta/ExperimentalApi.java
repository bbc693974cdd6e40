/*
 * Kotlin opt-in marker: Kotlin callers of declarations carrying it must opt in explicitly, and it
 * stays visible at runtime.
 */
package meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.RequiresOptIn;

@Retention(RetentionPolicy.RUNTIME)
@RequiresOptIn(message = "This feature is experimental and requires explicit opt-in")
public @interface ExperimentalApi {
}
