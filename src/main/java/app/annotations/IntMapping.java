package app.annotations;

import androidx.annotation.NonNull;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source retention: tools read it from source, and it is absent at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface IntMapping {
    /**
     * @return the mapping entries of the int values
     */
    @NonNull
    IntMappingEntry[] intMapping() default {};

    /**
     * Required, as the only member without a default.
     */
    @NonNull
    String value();

    /**
     * A single int value together with its name.
     */
    @Target({})
    @Retention(RetentionPolicy.SOURCE)
    @interface IntMappingEntry {
        int value();

        /**
         * @return the name of this mapping
         */
        @NonNull
        String name();

        int mask() default 0;
    }
}
