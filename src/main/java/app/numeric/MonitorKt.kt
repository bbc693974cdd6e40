/*
 * Monitor serves as a lock object; runSynchronized runs a block inside its lock.
 */
package app.numeric

class Monitor {
  inline fun <T> runSynchronized(block: () -> T): T = synchronized(this, block)
}
