// Stand-in for a GuardedBy-style concurrency annotation (javax.annotation.concurrent.GuardedBy), named
// threading.ThreadGuarded in app/packages/PackageManagerProvider.java. No served package holds it.
package threading;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Documents that the annotated member is only touched under its object's lock; no effect on behaviour. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ThreadGuarded {
}
