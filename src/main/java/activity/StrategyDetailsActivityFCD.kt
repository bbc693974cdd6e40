/*
 * Shows a fixed "server error" message through the project's toast extension.
 */
package activity

import utils.toast

private fun showServerError() {
    "server error".toast()
}
