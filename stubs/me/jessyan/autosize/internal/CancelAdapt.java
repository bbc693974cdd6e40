// Stand-in for AndroidAutoSize (me.jessyan.autosize.internal.CancelAdapt): marks an activity or
// fragment that keeps the system density instead of the adapted one.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
