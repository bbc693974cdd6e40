/*
 * Adds an extension that runs a block while holding the Monitor's own lock.
 */
package app.numeric

inline fun <T> Monitor.runLocked(block: () -> T): T = synchronized(this) {
  block()
}
