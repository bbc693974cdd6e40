/*
 * Source-only type-use marker for Java and Kotlin that itself carries ExperimentalApi, so Kotlin
 * code using it must opt in; it never reaches class files.
 */
package meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE_USE)
@ExperimentalApi
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.TYPE)
@kotlin.annotation.Retention(value = AnnotationRetention.SOURCE)
public @interface ExperimentalTypeUse {
}
