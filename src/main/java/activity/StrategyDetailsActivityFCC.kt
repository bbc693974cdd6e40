/*
 * Shows a fixed "param error" message through the project's toast extension.
 */
package activity

import utils.toast

private fun showParamError() {
    "param error".toast()
}
