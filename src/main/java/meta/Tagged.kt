/*
 * Repeatable marker for classes and properties, kept only in source.
 */
package meta

@Repeatable
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class Tagged
