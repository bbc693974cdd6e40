/*
 * An empty final class that declares no fields and no methods.
 */
package base;

public final class BaseUtils {
}
