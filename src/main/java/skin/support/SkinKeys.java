/*
 * Defines a single public static string constant, skinKey.
 */
package skin.support;

public class SkinKeys {
	public static final String skinKey = "skins";
}
