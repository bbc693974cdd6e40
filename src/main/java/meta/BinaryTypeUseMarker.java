/*
 * Marks type uses in both Java and Kotlin; CLASS and BINARY retention keep it in class files but
 * hide it from runtime reflection.
 */
package meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE_USE)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.TYPE)
@kotlin.annotation.Retention(value = AnnotationRetention.BINARY)
public @interface BinaryTypeUseMarker {
}
