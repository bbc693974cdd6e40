/*
 * Declares an empty final class with no fields or methods beyond the implicit default constructor.
 */
package com.github.brivelio.util;

public final class ReservedHolder {
}
