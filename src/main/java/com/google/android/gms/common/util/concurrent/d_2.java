package com.google.android.gms.common.util.concurrent;

/**
 * Wrapper for {@link Runnable} implementations that sets the thread priority before running.
 */
final class d_2 implements Runnable
{
    private final Runnable a;
    private final int b;

    public d_2(Runnable delegate, int priority) 
	{
        // The priority parameter is discarded and b is always 0.
        this.a = delegate;
        this.b = 0;
    }

    @Override
    public final void run() 
	{
        // Sets the priority of the thread running this wrapper, not the caller's thread, before
        // delegating.
        android.os.Process.setThreadPriority(b);
        a.run();
    }
}
