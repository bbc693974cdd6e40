/*
 * Eagerly created stateless singleton; the private constructor keeps INSTANCE the only instance.
 */
package meta;

import org.jetbrains.annotations.NotNull;

public final class SharedInstance {

  @NotNull
  public static final SharedInstance INSTANCE = new SharedInstance();

  private SharedInstance() {
  }
}
